/*
 * Runs debounced remote searches for custom emojis and keeps the latest matching results in a
 * local cache. scheduleSearch waits 500 ms, cancelling any earlier pending search. It then asks
 * the private sticker manager for one page of up to 10 results and records "requestKey#keyword" as
 * the expected response key. register must come first so that searchListener receives
 * OnSearchCustomEmojis callbacks; a response is accepted only when the filter source is in mode 4
 * and its current filter still yields that key. Accepted stickers replace cachedEmojis and go to
 * the result listener, filterCachedEmojis later matches the cache against the filter, and release
 * undoes the registration, pending posts and cache.
 */
package us.zoom.proguard;

import android.os.Handler;

import androidx.annotation.Nullable;

import com.belrozo.videobox.emoji.EmojiParseHandler;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.zmsg.ptapp.callback.PrivateStickerUICallBack;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;

public class CustomEmojiSearcher {
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be created on a Looper thread, and the delayed requests run on that thread.
     */
    private final Handler handler = new Handler();

    /**
     * Holds only the most recent accepted response: it is replaced as a whole in onSearchResult
     * and emptied by release.
     */
    private final List<CustomEmojiItem> cachedEmojis = new LinkedList<>();

    @Nullable
    private SearchFilterSource filterSource;

    /**
     * Set to the manager's request key plus "#" plus the keyword; onSearchResult compares every
     * response against it, and resetSearchKey clears it.
     */
    @Nullable
    private String searchKey;

    @Nullable
    private SearchResultListener resultListener;

    private final MessengerContext context;

    public interface SearchFilterSource {

        int getSearchMode();

        String getFilter();

    }

    public interface SearchResultListener {

        void onResults(List<CustomEmojiItem> items);

    }

    public CustomEmojiSearcher(MessengerContext context) {
        this.context = context;
    }

    private final PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener searchListener =
            new PrivateStickerUICallBack.SimpleZoomPrivateStickerUIListener() {
                @Override
                public void OnSearchCustomEmojis(String key, int errorType, String url,
                        IMProtos.StickerInfoList list) {
                    super.OnSearchCustomEmojis(key, errorType, url, list);
                    CustomEmojiSearcher.this.onSearchResult(key, errorType, list);
                }
            };

    /**
     * Returns a stateful predicate that passes only the first element for each extracted key; for
     * example, keywords "a", "b", "a" keep the first two items. Each call builds a fresh set, so
     * de-duplication state never carries across filterCachedEmojis calls.
     */
    private static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    private void requestCustomEmojis(String keyWord) {
        MMPrivateStickerMgr privateStickerMgr = context.getPrivateStickerMgr();
        if (privateStickerMgr == null) {
            return;
        }
        IMProtos.CustomEmojiSearchAttribute searchAttribute = IMProtos.CustomEmojiSearchAttribute.newBuilder()
                .setType(1)
                .setValue(keyWord)
                .build();
        String key = privateStickerMgr.searchCustomEmojiFromWeb(IMProtos.CustomEmojiSearchFilter.newBuilder()
                .addSearchAtrributes(searchAttribute)
                .setPageSize(10)
                .setSearchAfter("")
                .build());
        // Joining the request key with the keyword ties a response both to its request and to the
        // query text it was made for.
        searchKey = StringUtil.safeString(key) + "#" + keyWord;
    }

    private void onSearchResult(String key, int errorType, IMProtos.StickerInfoList list) {
        SearchFilterSource filterSource = this.filterSource;
        if (filterSource == null
                || filterSource.getSearchMode() != 4) {
            return;
        }

        // The key is rebuilt from the filter as it stands now, so a response for "smi" is dropped
        // once the filter reads "smil", because "k#smi" no longer equals "k#smil".
        String searchKey = StringUtil.safeString(key) + "#" + StringUtil.safeString(this.filterSource.getFilter());
        if (errorType != 0 || !StringUtil.isSameString(searchKey, this.searchKey) || list == null) {
            return;
        }

        // Returning here leaves the previous cache intact. A response whose stickers all lack
        // names is handled differently: it clears the cache and notifies no one.
        if (ListUtil.isEmpty(list.getStickersList())) {
            // empty result
            return;
        }

        LinkedList<CustomEmojiItem> emojis = new LinkedList<>();
        for (IMProtos.StickerInfo stickerInfo : list.getStickersList()) {
            if (stickerInfo.getEmojiName() == null) {
                continue;
            }
            CustomEmojiItem item = new CustomEmojiItem();
            item.setCategory(EmojiParseHandler.SpecialCategory.CustomEmoji.name());
            // The key joins name and file id, so two stickers sharing a name remain distinct
            // items.
            item.setKey(stickerInfo.getEmojiName() + ":" + stickerInfo.getFileId());
            item.setName(stickerInfo.getEmojiName());
            item.setLabel(stickerInfo.getEmojiName());
            item.setShortCode(":" + stickerInfo.getEmojiName() + ":");
            item.setFileId(stickerInfo.getFileId());
            emojis.add(item);
        }

        cachedEmojis.clear();
        cachedEmojis.addAll(emojis);
        if (!emojis.isEmpty() && this.resultListener != null) {
            this.resultListener.onResults(emojis);
        }
    }

    public CustomEmojiSearcher setResultListener(@Nullable SearchResultListener resultListener) {
        this.resultListener = resultListener;
        return this;
    }

    public CustomEmojiSearcher setFilterSource(@Nullable SearchFilterSource filterSource) {
        this.filterSource = filterSource;
        return this;
    }

    public void resetSearchKey() {
        this.searchKey = null;
    }

    /**
     * Appends matches to whatever outList already holds, then de-duplicates the whole list by
     * getKeyword, keeping the first of each, including entries the caller added earlier. A filter
     * shorter than three characters, or an empty cache, adds nothing and skips de-duplication.
     */
    public void filterCachedEmojis(List<CustomEmojiItem> outList) {
        String filter = this.filterSource != null ? this.filterSource.getFilter() : null;
        if (filter == null || filter.length() < 3 || cachedEmojis.isEmpty()) return;
        for (CustomEmojiItem item : cachedEmojis) {
            if (StringUtil.isEmptyOrNull(item.getKeyword())) continue;
            if (StringUtil.isEmptyOrNull(filter)) continue;
            if (item.getKeyword().contains(filter)) {
                outList.add(item);
            }
        }

        // Streams need API 24 (Android N), so older devices take the iterator path with a
        // LinkedHashSet, which also keeps the first of each keyword and passes over null items.
        if (ZmOsUtils.isAtLeastN()) {
            List<CustomEmojiItem> items = outList.stream()
                    .filter(distinctByKey(CustomEmojiItem::getKeyword))
                    .collect(Collectors.toList());

            outList.clear();
            outList.addAll(items);
        } else {
            LinkedHashSet<String> emojiCodes = new LinkedHashSet<>(outList.size());
            Iterator<CustomEmojiItem> iterator = outList.iterator();
            while (iterator.hasNext()) {
                CustomEmojiItem item = iterator.next();
                if (item == null) {
                    continue;
                } else if (emojiCodes.contains(item.getKeyword())) {
                    iterator.remove();
                } else {
                    emojiCodes.add(item.getKeyword());
                }
            }
        }
    }

    public void release() {
        PrivateStickerUICallBack.getInstance().removeListener(searchListener);
        handler.removeCallbacksAndMessages(null);
        cachedEmojis.clear();
    }

    public void scheduleSearch(final String query) {
        if (!context.getFeatureSettings().isCustomEmojiEnable()) {
            // not support custom emoji, skip search
            return;
        }

        // Removing every pending callback before posting makes this a debounce: only the last
        // query within 500 ms is sent.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requestCustomEmojis(query);
            }
        }, 500L);

    }

    /**
     * Returns this for chaining; when custom emoji is disabled, no listener is added, so no
     * results ever arrive.
     */
    public CustomEmojiSearcher register() {
        if (context.getFeatureSettings().isCustomEmojiEnable()) {
            PrivateStickerUICallBack.getInstance().addListener(searchListener);
        }
        return this;
    }

}
