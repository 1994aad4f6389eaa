/*
 * Creates throwaway RSA certificates with Bouncy Castle and checks the status codes
 * AndroidNetworkLibrary returns for chains handed to it as DER byte arrays. Through the checked
 * entry points, an empty chain gives -1 and a chain whose root isn't trusted gives -2. Unparsable
 * bytes give -5, an expired leaf -3 and a not-yet-valid leaf -4. The revocation check reports 0
 * for these parsable chains.
 */
package us.zoom.net

import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.BasicConstraints
import org.bouncycastle.asn1.x509.Extension
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AndroidNetworkLibraryTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24L * 3600 * 1000
    private val rootKeys = keys()
    /**
     * A self-signed CA made fresh for each test instance, so it can't be in the platform's trust
     * store.
     */
    private val root = certificate("CN=Test Root", rootKeys, "CN=Test Root", rootKeys, ca = true)
    private val leafKeys = keys()

    private fun keys(): KeyPair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()

    /**
     * The serial comes from nanoTime so certificates differ. basicConstraints is marked critical
     * and carries the CA flag only when asked. By default the validity window runs from one day
     * ago to one day ahead, and the result is signed with the issuer's private key.
     */
    private fun certificate(
        subject: String, subjectKeys: KeyPair, issuer: String, issuerKeys: KeyPair,
        ca: Boolean = false, from: Long = System.currentTimeMillis() - day, to: Long = System.currentTimeMillis() + day
    ): ByteArray = JcaX509v3CertificateBuilder(
        X500Name(issuer), BigInteger.valueOf(System.nanoTime()), Date(from), Date(to), X500Name(subject), subjectKeys.public
    ).addExtension(Extension.basicConstraints, true, BasicConstraints(ca))
        .build(JcaContentSignerBuilder("SHA256withRSA").build(issuerKeys.private)).encoded

    /**
     * Issued by the test root to "meeting.test", the same host name passed to both checks.
     */
    private fun leaf(from: Long = System.currentTimeMillis() - day, to: Long = System.currentTimeMillis() + day) =
        certificate("CN=meeting.test", leafKeys, "CN=Test Root", rootKeys, from = from, to = to)

    private fun verify(vararg chain: ByteArray) =
        AndroidNetworkLibrary.verifyServerCertificates(arrayOf(*chain), "RSA", "meeting.test").status

    private fun revoked(vararg chain: ByteArray) =
        AndroidNetworkLibrary.verifyServerCertificateRevoked(arrayOf(*chain), "RSA", "meeting.test").status

    @Test(expected = IllegalArgumentException::class)
    fun emptyChainThrows() {
        // Calling this entry point directly with no chain throws instead of returning a status.
        AndroidNetworkLibrary.verifyServerCertificateRevoked(arrayOf())
    }

    @Test
    fun emptyChainIsAFailureThroughTheCheckedEntryPoints() {
        assertEquals(-1, revoked())
        assertEquals(-1, verify())
    }

    @Test
    fun selfSignedChainIsNotTrustedAndNotRevoked() {
        // The chain parses and is well formed, yet fails trust because its root is unknown; the
        // revocation check alone still passes.
        assertEquals(-2, verify(leaf(), root))
        assertEquals(0, revoked(leaf(), root))
    }

    @Test
    fun oneCertificateChainIsNotRevokedButNotTrusted() {
        assertEquals(0, revoked(root))
        assertEquals(-2, verify(root))
    }

    @Test
    fun unparsableCertificateGivesMinusFive() {
        val garbage = byteArrayOf(1, 2, 3)
        assertEquals(-5, verify(garbage, root))
        assertEquals(-5, revoked(garbage, root))
    }

    @Test
    fun expiredAndNotYetValidLeavesAreToldApart() {
        val now = System.currentTimeMillis()
        // A window that ended a day ago gives -3, and one starting a day ahead gives -4, so the
        // two failures stay distinguishable.
        assertEquals(-3, verify(leaf(now - 3 * day, now - day), root))
        assertEquals(-4, verify(leaf(now + day, now + 3 * day), root))
    }
}
