/*
 * A single shared instance keeps the UI listeners in a copy-on-write list, so a listener may add
 * or remove itself while an event is being delivered. The messaging core calls
 * OnSearchCustomEmojis with raw bytes. Those bytes are parsed once, and the same parsed object
 * goes to every listener. Listeners extend the empty base class and override only the callbacks
 * they need.
 */
package us.zoom.zmsg.ptapp.callback;

import com.belrozo.videobox.ptapp.IMProtos;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.proguard.AppLogger;

/**
 * Hands the messaging core's sticker events to the listeners of the UI.
 */
public class PrivateStickerUICallBack {
    private static final String TAG = "PrivateStickerUICallBack";
    private static final PrivateStickerUICallBack instance = new PrivateStickerUICallBack();

    private final List<SimpleZoomPrivateStickerUIListener> listeners = new CopyOnWriteArrayList<>();

    public static PrivateStickerUICallBack getInstance() {
        return instance;
    }

    /**
     * The contains check keeps a listener from being added twice, so it hears each event once.
     */
    public void addListener(SimpleZoomPrivateStickerUIListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SimpleZoomPrivateStickerUIListener listener) {
        listeners.remove(listener);
    }

    /**
     * The answer of a custom-emoji web search: its request key, the error type (0 when none), and the found
     * emojis as a serialized StickerInfoList.
     */
    public void OnSearchCustomEmojis(String key, int errorType, String url, byte[] data) {
        // If data is null or cannot be parsed, every listener is still called, with list as null.
        IMProtos.StickerInfoList list = null;
        if (data != null) {
            try {
                list = IMProtos.StickerInfoList.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                AppLogger.warn(TAG, e, "OnSearchCustomEmojis: unreadable list");
            }
        }
        for (SimpleZoomPrivateStickerUIListener listener : listeners) {
            listener.OnSearchCustomEmojis(key, errorType, url, list);
        }
    }

    public static class SimpleZoomPrivateStickerUIListener {
        public void OnSearchCustomEmojis(String key, int errorType, String url, IMProtos.StickerInfoList list) {
        }
    }
}
