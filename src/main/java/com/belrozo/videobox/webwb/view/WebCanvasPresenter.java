/*
 * Drives one WebView for the whiteboard. A Builder fixes the WebView listener, the file-chooser
 * listener and a mode. attachView finds the WebView in a root view, init configures it, and the
 * load methods then use it. The WebView's client callbacks go to webViewListener and file choosing
 * goes to fileChooserListener. The public onX methods log, decide URL overrides, and drop the
 * WebView when its renderer is lost. After release or a renderer loss the field is null, so loads
 * and resume do nothing until attachView and init run again.
 */
package com.belrozo.videobox.webwb.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import meetingengine.MeetingEngine;
import us.zoom.proguard.FileChooserListener;
import us.zoom.proguard.LogUtil;
import us.zoom.proguard.WebUrlParams;
import us.zoom.proguard.WebViewClientListener;
import us.zoom.videomeetings.R;

/**
 * Drives the whiteboard's WebView: loads the meeting's whiteboard address and content and hands the WebView's
 * callbacks to its listeners. The page reaches the app through the bridge
 * "zmWhiteboard": content requests and exported images go to the activity's WebWbViewModel.
 */
public class WebCanvasPresenter {
    /**
     * One name is used both to add the bridge in init and to remove it in destroyWebView.
     */
    public static final String BRIDGE = "zmWhiteboard";
    private static final String TAG = "WebCanvasPresenter";

    private final WebViewClientListener webViewListener;
    private final FileChooserListener fileChooserListener;
    /**
     * This is copied unchanged into every WebUrlParams that createUrlParams builds; it is 0 when
     * the Builder never set it.
     */
    private final int mode;
    /**
     * This is null until attachView and null again after destroyWebView, so every method checks it
     * first.
     */
    @Nullable
    private WebView webView;

    private WebCanvasPresenter(Builder builder) {
        webViewListener = builder.webViewListener;
        fileChooserListener = builder.fileChooserListener;
        mode = builder.mode;
    }

    public void attachView(View root) {
        // If the root has no view with this id, the field stays null and init does nothing.
        webView = root.findViewById(R.id.webView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void init() {
        if (webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels this navigation in the WebView; returning false lets the
                // WebView load the URL itself.
                return webViewListener.shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                webViewListener.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webViewListener.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                webViewListener.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                webViewListener.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                webViewListener.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Returning true tells the WebView the app has dealt with the loss of its
                // renderer; with false Android ends the app's process.
                return webViewListener.onRenderProcessGone(view, detail);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits the app to calling filePathCallback later, with null to
                // cancel. If it is never called, the page cannot open another chooser.
                fileChooserListener.handleFileChooser(filePathCallback, fileChooserParams);
                return true;
            }
        });
        // The view model is looked up through the WebView's context, so it is the activity's
        // shared one only when that context is the activity itself. With any other context no
        // bridge is added, and the page has no zmWhiteboard object.
        if (webView.getContext() instanceof FragmentActivity) {
            WebWbViewModel viewModel = new ViewModelProvider((FragmentActivity) webView.getContext()).get(WebWbViewModel.class);
            webView.addJavascriptInterface(new Bridge(viewModel), BRIDGE);
        }
    }

    /** The whiteboard address of the running meeting, or null when there is none or the fragment is gone. */
    @Nullable
    public WebUrlParams createUrlParams(Fragment fragment) {
        String url = MeetingEngine.getInstance().getWhiteboardUrl();
        // A missing URL and a fragment that is no longer added both give null.
        if (url == null || !fragment.isAdded()) {
            return null;
        }
        return new WebUrlParams(url, mode);
    }

    public void loadUrl(WebUrlParams params, boolean keepCurrentPage) {
        if (webView != null) {
            webView.loadUrl(params.toUrl(keepCurrentPage));
        }
    }

    public void loadContentUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /** The whiteboard opens web addresses inside the page; any other scheme is not loaded. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String scheme = Uri.parse(url).getScheme();
        return !"http".equals(scheme) && !"https".equals(scheme);
    }

    /** The renderer is gone with the page: the WebView is dropped, so the app goes on without it. */
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // A null detail is logged as didCrash=false.
        LogUtil.i(TAG, "onRenderProcessGone didCrash=%b", detail != null && detail.didCrash());
        destroyWebView();
        return true;
    }

    public void onPageStarted() {
        LogUtil.i(TAG, "onPageStarted");
    }

    public void onPageFinished() {
        LogUtil.i(TAG, "onPageFinished");
    }

    public void onReceivedError(WebResourceRequest request, WebResourceError error) {
        LogUtil.i(TAG, "onReceivedError %s mainFrame=%b", error.getDescription(), request.isForMainFrame());
    }

    public void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {
        LogUtil.i(TAG, "onReceivedHttpError %d mainFrame=%b", errorResponse.getStatusCode(), request.isForMainFrame());
    }

    public void onReceivedSslError(SslError error) {
        LogUtil.i(TAG, "onReceivedSslError %s", error);
    }

    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    public void release(@Nullable Activity activity) {
        LogUtil.i(TAG, "release activity=%s", activity);
        // The activity is only written to the log; the WebView is destroyed whatever it is.
        destroyWebView();
    }

    private void destroyWebView() {
        if (webView == null) {
            return;
        }
        // Loading is stopped and the bridge removed first, so the page can no longer call the app.
        // The view is then taken out of its parent before destroy, as Android expects for a
        // WebView.
        webView.stopLoading();
        webView.removeJavascriptInterface(BRIDGE);
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        webView = null;
    }

    /** What the whiteboard page calls in the app. */
    static final class Bridge {
        private final WebWbViewModel viewModel;

        Bridge(WebWbViewModel viewModel) {
            this.viewModel = viewModel;
        }

        /**
         * JavascriptInterface methods run on a WebView background thread, which is why the view
         * model posts its values instead of setting them.
         */
        @JavascriptInterface
        public void openContent(int code, String url) {
            viewModel.postContent(code, url);
        }

        @JavascriptInterface
        public void exportImage(String fileName, String base64Image) {
            // DEFAULT decoding also accepts line breaks in the text. Input that is not valid
            // Base64 makes decode throw IllegalArgumentException inside this call.
            viewModel.postExportFile(fileName, Base64.decode(base64Image, Base64.DEFAULT));
        }
    }

    /**
     * build copies the fields without checking them, so unset listeners stay null and an unset
     * mode stays 0.
     */
    public static class Builder {
        private WebViewClientListener webViewListener;
        private FileChooserListener fileChooserListener;
        private int mode;

        public Builder setWebViewListener(WebViewClientListener listener) {
            webViewListener = listener;
            return this;
        }

        public Builder setFileChooserListener(FileChooserListener listener) {
            fileChooserListener = listener;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public WebCanvasPresenter build() {
            return new WebCanvasPresenter(this);
        }
    }
}
