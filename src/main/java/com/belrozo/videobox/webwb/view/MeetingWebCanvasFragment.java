/*
 * Shows a web canvas inside a meeting scene, and subclasses supply the scene. onCreateView builds
 * a WebCanvasPresenter with this fragment as both its WebView listener and its file-chooser
 * listener. It then wires view-model and conference events, hooks the host activity's lifecycle,
 * and loads the first URL; most WebView callbacks are passed to the presenter when it exists.
 * Content events load pages, export events save images to the album through a permission round
 * trip, and a cloud-document UI event reloads while keeping the current page. onDestroyView undoes
 * the view-bound state: the WebCanvasState flag, activity helper, guide, queued handler work,
 * presenter and content observer.
 */
package com.belrozo.videobox.webwb.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.webwb.viewmodel.WebWbViewModel;

import java.util.HashMap;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.proguard.ActivityStarter;
import us.zoom.proguard.ConfStateHelper;
import us.zoom.proguard.ErrorReporter;
import us.zoom.proguard.FileChooserListener;
import us.zoom.proguard.FragmentKeys;
import us.zoom.proguard.InsideSceneFragment;
import us.zoom.proguard.LogUtil;
import us.zoom.proguard.ObserverHandle;
import us.zoom.proguard.OldWhiteboardGuide;
import us.zoom.proguard.PermissionDeniedDialog;
import us.zoom.proguard.ToastHelper;
import us.zoom.proguard.WebCanvasActivityHelper;
import us.zoom.proguard.WebCanvasState;
import us.zoom.proguard.WebUrlParams;
import us.zoom.proguard.WebViewClientListener;
import us.zoom.proguard.WhiteboardImageSaver;
import us.zoom.proguard.WhiteboardManager;
import us.zoom.switchscene.ui.data.MainInsideScene;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.ZmPermissionUIUtils;
import us.zoom.videomeetings.R;

public abstract class MeetingWebCanvasFragment extends InsideSceneFragment<MainInsideScene> implements WebViewClientListener, FileChooserListener {

    public final static String LOG_TAG = "MeetingWebCanvasFragment";
    private static final int DEFAULT_MODE = 2;
    /**
     * Main-looper handler for save-result toasts and the delayed guide hide; onDestroyView drops
     * everything still queued on it.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Matched in onActivityResult to recognise the picker's result. Image saving uses its own
     * request code, 1031, which handlePermissionResult handles separately.
     */
    public static final int REQUEST_CODE_CHOOSE_FILE = 100022;
    public static final int REQUEST_CODE_STORAGE_PERMISSION = 31011;

    private WebCanvasPresenter presenter;
    /**
     * The WebView's pending chooser callback, answered at most once: fileChooserCallback nulls it
     * after delivery.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Kept after handleFileChooser so the picker can still be launched once storage permission is
     * granted.
     */
    private Intent chooserIntent;

    private WebWbViewModel viewModel;
    /**
     * The content event is observed without a lifecycle owner, so this handle is the only way to
     * unsubscribe, which onDestroyView does.
     */
    private ObserverHandle<Pair<Integer, String>> viewModelObserver;

    /**
     * 15000 ms, that is 15 s, the old-whiteboard guide stays up before hideGuideRunnable hides it.
     */
    private final int guideDelayMillis = 15000;

    /**
     * Static and stateless, so any activity it is added to keeps no reference to a fragment
     * instance.
     */
    private static final DefaultLifecycleObserver HOST_DESTROY_OBSERVER = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(LifecycleOwner owner) {
            WebCanvasState.setHostActive(false);
        }
    };

    public MeetingWebCanvasFragment() {
    }

    /**
     * 由子类创建对应的scene
     */
    abstract MainInsideScene getInsideScene();

    @Override
    protected String getTAG() {
        return LOG_TAG;
    }

    @Override
    protected void initLiveData() {
    }

    @Override
    protected void registerUIs() {
    }

    @Override
    protected void unRegisterUIs() {
    }

    @Override
    protected String getFragmentTAG() {
        return "cloud_document_fragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_fragment_meetingwb_main, container, false);
        // Built before loadUrl runs, since loadUrl returns without effect while the presenter is
        // null.
        presenter = new WebCanvasPresenter.Builder()
                .setWebViewListener(this) // WebView回调的监听实现
                .setFileChooserListener(this) // 文件选择回调的监听实现
                .setMode(DEFAULT_MODE) //设置默认模式
                .build();
        presenter.attachView(view);
        presenter.init();
        initView(view);
        observeViewModel();
        setupActivityLifecycle();
        // false requests a fresh load; the CLOUD_DOCUMENT_UI_CHANGED handler later calls this with
        // true to keep the current page.
        loadUrl(false);
        return view;
    }

    /**
     * Two flows share this: REQUEST_CODE_STORAGE_PERMISSION resumes the file picker, and 1031
     * resumes a parked image save. In either, the first denied permission answers any pending
     * chooser with null. If no rationale will be shown, it opens the denied dialog, then stops
     * without checking the rest.
     */
    private void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    fileChooserCallback(null);
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;

                    // A false result after a denial usually means the system will not ask the user
                    // again, so the dialog is the remaining way to explain the denial.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        PermissionDeniedDialog.show(activity.getSupportFragmentManager(), permissions[i]);
                    }
                    return;
                }
            }
            // Runs only if the callback and intent from handleFileChooser are still pending; a
            // null delivery earlier would have cleared the callback.
            if (filePathCallback != null && chooserIntent != null) {
                startChooseFile();
            }
        } else if (requestCode == 1031) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    fileChooserCallback(null);
                    FragmentActivity activity = getActivity();
                    if (activity == null) return;

                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                        PermissionDeniedDialog.show(activity.getSupportFragmentManager(), permissions[i]);
                    }
                    return;
                }
            }
            // Picks up the image saveImage parked while permission was being requested.
            WhiteboardImageSaver.ImageData pendingImage = WhiteboardImageSaver.getPendingImage();
            if (pendingImage != null) {
                saveToAlbum(pendingImage);
            }
        }
    }

    private void saveImage(String fileName, byte[] imageByteArray) {
        WhiteboardImageSaver.ImageData imageData = new WhiteboardImageSaver.ImageData(fileName, imageByteArray);
        // When the check returns false, the image is parked, and the 1031 branch of
        // handlePermissionResult saves it once permission is granted.
        if (ZmPermissionUIUtils.checkSaveImagePermission(this, 1031)) {
            saveToAlbum(imageData);
        } else {
            WhiteboardImageSaver.setPendingImage(imageData);
        }
    }

    private void saveToAlbum(final WhiteboardImageSaver.ImageData params) {
        WhiteboardImageSaver.saveToAlbum(getContext(), params, new WhiteboardImageSaver.SaveCallback() {
            @Override
            public void onResult(final boolean success) {
                // Posting through uiHandler puts the toast on the main looper whatever thread
                // reports the result, and lets onDestroyView cancel it.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page may have gone while the image was being saved.
                        if (!isAdded()) {
                            return;
                        }
                        ToastHelper.show(getString(
                                success ? R.string.zm_mm_msg_saved_to_album
                                        : R.string.zm_mm_msg_saved_to_album_failed_102727));
                    }
                });
            }
        });
    }

    /**
     * Returns silently if there is no activity, no presenter, or no URL parameters. After a load,
     * the activity helper is attached; onDestroyView detaches it.
     */
    private void loadUrl(boolean keepCurrentPage) {
        if (getActivity() == null) {
            return;
        }
        if (presenter == null) {
            return;
        }

        WebUrlParams webUrl = presenter.createUrlParams(this);
        if (webUrl == null) {
            return;
        }
        LogUtil.i(LOG_TAG,
                "MeetingWebCanvasFragment_loadUrl isLiveDataEvent=%b ,this=%s ", keepCurrentPage,
                this.toString());
        presenter.loadUrl(webUrl, keepCurrentPage);
        WebCanvasActivityHelper.attach(getActivity());
    }

    private void setupActivityLifecycle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ZMActivity) {
            ZMActivity zmActivity = (ZMActivity) activity;
            zmActivity.disableFinishActivityByGesture(true);
            // The observer is bound to the activity, not this fragment, so the host flag is
            // cleared only when the activity is destroyed. It holds no fragment and is added once.
            zmActivity.getLifecycle().addObserver(HOST_DESTROY_OBSERVER);

        }
    }

    private void observeViewModel() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Scoped to the activity rather than this fragment, so the same WebWbViewModel is shared
        // within the activity and outlives this view.
        viewModel = new ViewModelProvider(activity).get(WebWbViewModel.class);
        Observer<Pair<Integer, String>> viewModelObserver = new Observer<Pair<Integer, String>>() {
            @Override
            public void onChanged(Pair<Integer, String> pair) {
                if (pair == null) {
                    return;
                }
                int code = pair.first;
                String contentUrl = pair.second;
                // Only the open-URL event with a non-null URL loads content.
                if (code != WebWbViewModel.CONTENT_OPEN_URL || presenter == null || contentUrl == null) {
                    return;
                }
                presenter.loadContentUrl(contentUrl);
            }
        };
        this.viewModelObserver = viewModel.getContentEvent().observe(viewModelObserver);
        // Bound to this view's lifecycle, so it is removed automatically with the view.
        viewModel.getExportFileEvent().observe(getViewLifecycleOwner(), new Observer<Pair<String, byte[]>>() {
            @Override
            public void onChanged(Pair<String, byte[]> exportFileResult) {
                if (exportFileResult == null) {
                    // A missing pair is reported as an error, while a pair with a null name or
                    // null bytes is dropped silently.
                    ErrorReporter.reportNull("getExportFile");
                    return;
                }
                String fileName = exportFileResult.first;
                byte[] imageByteArray = exportFileResult.second;
                if (fileName == null || imageByteArray == null) {
                    return;
                }
                saveImage(fileName, imageByteArray);
            }
        });
        // Maps each conference UI command to its observer. The map is registered with the activity
        // under this fragment's key.
        HashMap<ZmConfUICmdType, Observer> events = new HashMap<>();
        events.put(ZmConfUICmdType.CLOUD_DOCUMENT_UI_CHANGED, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show == null) {
                    return;
                }
                LogUtil.d(LOG_TAG, "onChanged: " + show);
                if (show) {
                    // Only true triggers a reload, and it keeps the current page; false does
                    // nothing.
                    loadUrl(true);
                }
            }
        });
        mBaseAddOrRemoveConfLiveDataImpl.addObservers(getActivity(), FragmentKeys.of(this), events);
    }

    /**
     * Tried on every resume, it is gated by the conference state and a one-shot guide flag. A
     * preference counter limits it to three showings in total; hideGuideRunnable hides it after
     * guideDelayMillis.
     */
    private void showOldWhiteBoardGuide() {
        if (!ConfStateHelper.canShowGuide()) {
            return;
        }
        if (!WhiteboardManager.getInstance().getGuideState().shouldShow()) {
            return;
        }
        // The flag is consumed before the counter check, so a call that hits the limit still
        // clears it.
        WhiteboardManager.getInstance().getGuideState().setShouldShow(false);
        String key = "guide_to_old_white_board";
        int showTimes = PreferenceUtil.readIntValue(key, 0);
        // Example: a stored 2 becomes 3 and the guide shows; on the next attempt, 3 is at the
        // limit and it returns.
        if (showTimes >= 3) {
            return;
        }
        showTimes++;
        PreferenceUtil.saveIntValue(key, showTimes);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OldWhiteboardGuide.show(activity);
        }
        // Scheduled even when no activity was available to show the guide.
        uiHandler.postDelayed(hideGuideRunnable, guideDelayMillis);
    }


    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set here and cleared in onDestroyView, so it follows this fragment's view.
        WebCanvasState.setViewCreated(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.i(LOG_TAG,
                "MeetingWebCanvasFragment_onDestroyView this=%s ",
                this.toString());
        WebCanvasState.setViewCreated(false);
        WebCanvasActivityHelper.detach(getActivity());
        // Hides the guide at once and drops the pending hide and any toasts before the presenter
        // is released.
        OldWhiteboardGuide.hide(getActivity());
        uiHandler.removeCallbacksAndMessages(null);
        if (presenter != null) {
            presenter.release(getActivity());
        }
        // The export observer is bound to the view lifecycle and leaves on its own; only the
        // content observer needs manual removal.
        if (viewModel != null && viewModelObserver != null) {
            // 移除观察者，解除消息订阅
            viewModel.getContentEvent().removeObserver(viewModelObserver);
        }
    }

    private void initView(View rootView) {
        if (rootView == null) {
            return;
        }
        // The layout's title bar stays hidden in this fragment, if the layout has one.
        View clTitle = rootView.findViewById(R.id.clTitle);
        if (clTitle != null) {
            clTitle.setVisibility(View.GONE);
        }
    }

    private final Runnable hideGuideRunnable = new Runnable() {
        @Override
        public void run() {
            OldWhiteboardGuide.hide(getActivity());
            // Also drops any other queued copy of this runnable, such as one scheduled by a later
            // showing.
            uiHandler.removeCallbacks(hideGuideRunnable);
        }
    };

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // When the presenter is null, the interface default decides instead.
        if (presenter != null) {
            return presenter.shouldOverrideUrlLoading(webView, url);
        }
        return WebViewClientListener.super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        if (presenter != null) {
            return presenter.onRenderProcessGone(webView, detail);
        }
        return WebViewClientListener.super.onRenderProcessGone(webView, detail);
    }

    @Override
    public MainInsideScene getCurrentInsideScene() {
        return getInsideScene();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        if (presenter != null) {
            presenter.onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (presenter != null) {
            presenter.onPageStarted();
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        if (presenter != null) {
            presenter.onReceivedError(request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (presenter != null) {
            presenter.onReceivedHttpError(request, errorResponse);
        }
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (presenter != null) {
            presenter.onReceivedSslError(error);
        }
    }

    /**
     * Only image accept types are served: the first type containing "image/" produces an
     * ACTION_PICK intent on external images. For example, ["application/pdf"] is answered with
     * null at once.
     */
    @Override
    public void handleFileChooser(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        LogUtil.i(LOG_TAG, "handleFileChooser");
        this.filePathCallback = filePathCallback;
        this.chooserIntent = null;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        for (String type : acceptTypes) {
            if (type.contains("image/")) {
                chooserIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                break;
            }
        }
        if (chooserIntent == null) {
            fileChooserCallback(null);
            LogUtil.i(LOG_TAG, "handleFileChooser error!");
            return;
        }
        chooserIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        chooserIntent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
        // When the check returns false, the picker starts later from the storage branch of
        // handlePermissionResult once permission is granted.
        if(ZmPermissionUIUtils.checkPickImagePermission(this, REQUEST_CODE_STORAGE_PERMISSION)) {
            startChooseFile();
        }
    }

    @Override
    public void fileChooserCallback(Uri[] result) {
        // Clearing the field makes later calls do nothing until handleFileChooser stores a new
        // callback.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
    }

    private void startChooseFile() {
        LogUtil.i(LOG_TAG, "startToChooserFile");
        ActivityStarter.startForResult(this, chooserIntent, REQUEST_CODE_CHOOSE_FILE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.i(LOG_TAG, "onActivityResult requestCode=%s,resultCode=%s", requestCode,
                resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, a detached fragment, or a pick with no data answers a pending
        // chooser with null.
        if (requestCode != REQUEST_CODE_CHOOSE_FILE || getActivity() == null || data == null) {
            fileChooserCallback(null);
            return;
        }
        Uri result = data.getData();

        // Only the single Uri from getData is returned; if it is null, null is delivered.
        fileChooserCallback(result == null ? null : new Uri[]{result});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtil.i(LOG_TAG,
                "onRequestPermissionsResult requestCode=" + requestCode);
        handlePermissionResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.onResume();
        }
        // Runs after the presenter resumes; most calls return early once the guide flag or counter
        // says no.
        showOldWhiteBoardGuide();
    }

}
