package us.zoom.net;

/**
 * The status of a certificate chain check: 0 when trusted, a negative code otherwise.
 */
public class AndroidCertVerifyResult {
    private final int status;

    public AndroidCertVerifyResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
