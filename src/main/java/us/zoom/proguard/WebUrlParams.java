package us.zoom.proguard;

import android.net.Uri;

/**
 * Where the whiteboard page is and how it opens.
 */
public class WebUrlParams {
    private final String baseUrl;
    private final int mode;

    public WebUrlParams(String baseUrl, int mode) {
        this.baseUrl = baseUrl;
        this.mode = mode;
    }

    /** The page's address; keepCurrentPage asks the page to stay on the document page it shows. */
    public String toUrl(boolean keepCurrentPage) {
        Uri.Builder url = Uri.parse(baseUrl).buildUpon().appendQueryParameter("mode", String.valueOf(mode));
        if (keepCurrentPage) {
            url.appendQueryParameter("keepCurrentPage", "true");
        }
        return url.build().toString();
    }
}
