package com.belrozo.videobox.webwb.viewmodel;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import us.zoom.proguard.ObservableEvent;

/**
 * Events of the whiteboard web page, shared by the screens of one activity: content requests (an event code
 * and a URL) and exported images (a file name and the image bytes).
 */
public class WebWbViewModel extends ViewModel {
    /** Content event code: open the URL in the whiteboard page. */
    public static final int CONTENT_OPEN_URL = 2;

    private final ObservableEvent<Pair<Integer, String>> contentEvent = new ObservableEvent<>();
    private final MutableLiveData<Pair<String, byte[]>> exportFileEvent = new MutableLiveData<>();

    public ObservableEvent<Pair<Integer, String>> getContentEvent() {
        return contentEvent;
    }

    public LiveData<Pair<String, byte[]>> getExportFileEvent() {
        return exportFileEvent;
    }

    public void postContent(int code, String url) {
        contentEvent.postValue(Pair.create(code, url));
    }

    public void postExportFile(String fileName, byte[] image) {
        exportFileEvent.postValue(Pair.create(fileName, image));
    }
}
