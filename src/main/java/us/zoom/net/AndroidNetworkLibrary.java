/*
 * Checks a DER-encoded server certificate chain for revocation and reports the outcome as
 * AndroidCertVerifyResult codes; a separate entry point hands ordinary chain verification to
 * CertificateUtil. The byte arrays are parsed into X509Certificate objects. The last certificate
 * becomes the only PKIX trust anchor and the rest form a CertPath, which a PKIX CertPathValidator
 * checks with revocation enabled. Most setup failures are logged and answered with VERIFY_OK, and
 * only a validator message starting with "Certificate has been revoked" produces -7. The
 * three-argument overloads catch every Throwable and return -1 instead.
 */
package us.zoom.net;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import us.zoom.proguard.AppLogger;
import us.zoom.proguard.CertificateUtil;
import us.zoom.proguard.TextBuilder;

class AndroidNetworkLibrary {
    private static final String TAG = "AndroidNetworkLibrary";

    /**
     * Throws IllegalArgumentException for a null or empty chain or a null leaf, and lets
     * KeyStoreException propagate; the three-argument overload absorbs both.
     */
    public static AndroidCertVerifyResult verifyServerCertificateRevoked(byte[][] certChain) throws KeyStoreException {
        if (certChain == null || certChain.length == 0 || certChain[0] == null) {
            throw new IllegalArgumentException(TextBuilder.newBuilder("Expected non-null and non-empty certificate chain passed as |certChain|. |certChain|=")
                    .append(Arrays.deepToString(certChain)).toString());
        }
        X509Certificate[] certificates = new X509Certificate[certChain.length];
        try {
            for (int i = 0; i < certChain.length; i++) {
                certificates[i] = CertificateUtil.parseCertificate(certChain[i]);
            }
            // A single certificate leaves nothing to build a path from, so it is reported as
            // VERIFY_OK without any revocation check.
            if (certificates.length <= 1) {
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            }
            // Example: with three certificates, length is 2, certificates[2] is the anchor, and
            // certificates[0] and certificates[1] form the path in leaf-first order; the anchor
            // stays out of certList because a PKIX path does not include its trust anchor.
            int length = certificates.length - 1;
            // The last certificate of the chain is used as the trust anchor
            Set<TrustAnchor> trustAnchors = Collections.singleton(new TrustAnchor(certificates[length], null));
            CertificateFactory certificateFactory = null;
            try {
                certificateFactory = CertificateFactory.getInstance("X.509");
            } catch (CertificateException e) {
                AppLogger.warn(TAG, e.getCause(), "CertificateException in X509Util");
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            }
            ArrayList<X509Certificate> certList = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                certList.add(certificates[i]);
            }
            CertPath certPath = null;
            try {
                certPath = certificateFactory.generateCertPath(certList);
            } catch (CertificateException e) {
                AppLogger.warn(TAG, e.getCause(), "CertificateException in X509Util");
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            }
            PKIXParameters pkixParameters = null;
            try {
                pkixParameters = new PKIXParameters(trustAnchors);
            } catch (InvalidAlgorithmParameterException e) {
                AppLogger.warn(TAG, e.getCause(), "InvalidAlgorithmParameterException in X509Util");
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            }
            // Security.setProperty changes process-wide properties, so these OCSP settings also
            // apply to every later validation in the process.
            pkixParameters.setRevocationEnabled(true);
            Security.setProperty("ocsp.enable", "true");
            Security.setProperty("com.sun.security.ocsp.timeout", "2");
            CertPathValidator certPathValidator = null;
            try {
                certPathValidator = CertPathValidator.getInstance("PKIX");
            } catch (NoSuchAlgorithmException e) {
                AppLogger.warn(TAG, e.getCause(), "NoSuchAlgorithmException in X509Util");
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            }
            PKIXCertPathValidatorResult validatorResult = null;
            try {
                validatorResult = (PKIXCertPathValidatorResult) certPathValidator.validate(certPath, pkixParameters);
            } catch (InvalidAlgorithmParameterException e) {
                AppLogger.warn(TAG, e.getCause(), "InvalidAlgorithmParameterException in X509Util");
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            } catch (CertPathValidatorException e) {
                AppLogger.warn(TAG, e.getCause(), "CertPathValidatorException in X509Util");
                // Any validator failure other than revocation counts as VERIFY_OK; on revocation,
                // control falls through with validatorResult still null.
                if (e.getMessage() == null || !e.getMessage().startsWith("Certificate has been revoked")) {
                    return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
                }
            }
            // validatorResult is non-null only when validate returned normally, so reaching -7
            // means the revoked branch above was taken.
            if (validatorResult != null) {
                return new AndroidCertVerifyResult(CertificateUtil.VERIFY_OK);
            }
            return new AndroidCertVerifyResult(-7);
        } catch (CertificateException | NoSuchAlgorithmException e) {
            return new AndroidCertVerifyResult(CertificateUtil.VERIFY_UNABLE_TO_PARSE);
        }
    }

    /**
     * Catching Throwable turns the IllegalArgumentException and KeyStoreException of the
     * one-argument form, and any runtime error, into result -1.
     */
    public static AndroidCertVerifyResult verifyServerCertificateRevoked(byte[][] certChain, String authType, String host) {
        try {
            return verifyServerCertificateRevoked(certChain);
        } catch (Throwable e) {
            AppLogger.error(TAG, e, "verifyServerCertificates exception");
            return new AndroidCertVerifyResult(-1);
        }
    }

    /**
     * Passes authType and host through to CertificateUtil and wraps its int code; any Throwable is
     * logged and becomes -1.
     */
    public static AndroidCertVerifyResult verifyServerCertificates(byte[][] certChain, String authType, String host) {
        try {
            return new AndroidCertVerifyResult(CertificateUtil.verifyServerCertificates(certChain, authType, host));
        } catch (Throwable e) {
            AppLogger.error(TAG, e, "verifyServerCertificates exception");
            return new AndroidCertVerifyResult(-1);
        }
    }
}
