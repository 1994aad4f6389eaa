// Stand-in for the messaging core and its server, which cannot be had: it holds the account's custom-emoji
// setting and the emoji list it is given, answers custom-emoji web searches from that list (emojis whose name
// contains a searched keyword, a page at a time) and delivers each answer later, through
// PrivateStickerUICallBack on the main thread, as the real core does.
package messengerserver;

import android.os.Handler;
import android.os.Looper;

import com.belrozo.videobox.ptapp.IMProtos;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack;

public final class MessengerServer {
    private static final MessengerServer instance = new MessengerServer();
    private static final int ATTRIBUTE_NAME = 1;
    private static final int ERROR_BAD_REQUEST = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<IMProtos.StickerInfo> customEmojis = new ArrayList<>();
    private boolean customEmojiEnabled;
    private int lastRequest;

    public static MessengerServer getInstance() {
        return instance;
    }

    public synchronized void setCustomEmojiEnabled(boolean enabled) {
        customEmojiEnabled = enabled;
    }

    public synchronized boolean isCustomEmojiEnabled() {
        return customEmojiEnabled;
    }

    public synchronized void setCustomEmojis(List<IMProtos.StickerInfo> emojis) {
        customEmojis.clear();
        customEmojis.addAll(emojis);
    }

    /** Takes a serialized CustomEmojiSearchFilter; returns the request key its answer will carry. */
    public synchronized String searchCustomEmojiFromWeb(byte[] filterData) {
        String key = "custom_emoji_search_" + (++lastRequest);
        int errorType = 0;
        IMProtos.StickerInfoList answer = null;
        try {
            answer = search(IMProtos.CustomEmojiSearchFilter.parseFrom(filterData));
        } catch (InvalidProtocolBufferException e) {
            errorType = ERROR_BAD_REQUEST;
        }
        byte[] data = answer == null ? null : answer.toByteArray();
        int error = errorType;
        handler.post(() -> PrivateStickerUICallBack.getInstance().OnSearchCustomEmojis(key, error, "", data));
        return key;
    }

    private IMProtos.StickerInfoList search(IMProtos.CustomEmojiSearchFilter filter) {
        List<String> keywords = new ArrayList<>();
        for (IMProtos.CustomEmojiSearchAttribute attribute : filter.getSearchAtrributesList()) {
            if (attribute.getType() == ATTRIBUTE_NAME) {
                keywords.add(attribute.getValue().toLowerCase(Locale.ROOT));
            }
        }
        int start = 0;
        if (!filter.getSearchAfter().isEmpty()) {
            for (int i = 0; i < customEmojis.size(); i++) {
                if (customEmojis.get(i).getFileId().equals(filter.getSearchAfter())) {
                    start = i + 1;
                }
            }
        }
        IMProtos.StickerInfoList.Builder page = IMProtos.StickerInfoList.newBuilder();
        for (int i = start; i < customEmojis.size(); i++) {
            if (filter.getPageSize() > 0 && page.getStickersCount() == filter.getPageSize()) {
                break;
            }
            String name = customEmojis.get(i).getEmojiName().toLowerCase(Locale.ROOT);
            for (String keyword : keywords) {
                if (name.contains(keyword)) {
                    page.addStickers(customEmojis.get(i));
                    break;
                }
            }
        }
        return page.build();
    }
}
