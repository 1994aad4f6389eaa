package us.zoom.proguard;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * What a web page's host hears from its WebView.
 */
public interface WebViewClientListener {

    /** True when the host handles url itself, so the WebView does not load it. */
    default boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return false;
    }

    /** True when the host dealt with the loss of the WebView's renderer; false lets the app crash. */
    default boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        return false;
    }

    void onPageStarted(WebView webView, String url, Bitmap favicon);

    void onPageFinished(WebView webView, String url);

    void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse);

    void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error);
}
