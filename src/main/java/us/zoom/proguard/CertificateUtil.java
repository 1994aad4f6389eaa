/*
 * Parses DER-encoded X.509 certificates and checks a server chain in three stages, returning an
 * int code instead of throwing for certificate problems. verifyServerCertificates parses every
 * entry with parseCertificate, checks the leaf's validity dates, then passes the whole chain and
 * host to the platform's default X509 trust manager through X509TrustManagerExtensions. The first
 * stage that fails decides the code. A null or empty chain is a caller error and throws instead.
 * No state is kept between calls.
 */
package us.zoom.proguard;

import android.net.http.X509TrustManagerExtensions;

import java.io.ByteArrayInputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X.509 parsing and server chain checks against the platform's trusted roots.
 */
public final class CertificateUtil {
    public static final int VERIFY_OK = 0;
    public static final int VERIFY_NO_TRUSTED_ROOT = -2;
    public static final int VERIFY_EXPIRED = -3;
    public static final int VERIFY_NOT_YET_VALID = -4;
    public static final int VERIFY_UNABLE_TO_PARSE = -5;

    private CertificateUtil() {
    }

    public static X509Certificate parseCertificate(byte[] der) throws CertificateException, NoSuchAlgorithmException {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * Checks certChain (leaf first, DER) as the chain of a server at host for the given key
     * exchange authType. Returns VERIFY_OK or the first failure found.
     */
    public static int verifyServerCertificates(byte[][] certChain, String authType, String host)
            throws KeyStoreException, NoSuchAlgorithmException {
        // There is no leaf at index 0 to check, so this case throws IllegalArgumentException
        // rather than returning a code.
        if (certChain == null || certChain.length == 0) {
            throw new IllegalArgumentException("Expected a non-empty certificate chain");
        }
        X509Certificate[] chain = new X509Certificate[certChain.length];
        try {
            for (int i = 0; i < certChain.length; i++) {
                chain[i] = parseCertificate(certChain[i]);
            }
        } catch (CertificateException e) {
            // One unparseable entry anywhere fails the whole chain before any date check, for
            // example a bad third entry of three.
            return VERIFY_UNABLE_TO_PARSE;
        }
        try {
            // Only chain[0]'s dates are checked here, which gives an out-of-date leaf its own code
            // ahead of the trust check.
            chain[0].checkValidity();
        } catch (CertificateExpiredException e) {
            return VERIFY_EXPIRED;
        } catch (CertificateNotYetValidException e) {
            return VERIFY_NOT_YET_VALID;
        }
        try {
            new X509TrustManagerExtensions(platformTrustManager()).checkServerTrusted(chain, authType, host);
        } catch (CertificateException e) {
            // Every rejection by the trust manager, whatever its cause, maps to this single code.
            return VERIFY_NO_TRUSTED_ROOT;
        }
        return VERIFY_OK;
    }

    private static X509TrustManager platformTrustManager() throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null key store makes the factory use the platform's default trusted roots.
        factory.init((KeyStore) null);
        // The first X509TrustManager found is used; if there is none, the KeyStoreException
        // reaches the caller of verifyServerCertificates.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("No X509TrustManager in the platform");
    }
}
