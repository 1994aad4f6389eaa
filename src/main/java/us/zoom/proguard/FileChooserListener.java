package us.zoom.proguard;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

/**
 * Answers a web page's file input.
 */
public interface FileChooserListener {

    /** The page asks for files; filePathCallback must get exactly one answer, null included. */
    void handleFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);

    /** Answers the pending request with result (null: nothing chosen). */
    void fileChooserCallback(Uri[] result);
}
