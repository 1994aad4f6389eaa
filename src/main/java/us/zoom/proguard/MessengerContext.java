package us.zoom.proguard;

import messengerserver.MessengerServer;
import us.zoom.zmsg.ptapp.mgr.MMPrivateStickerMgr;

/**
 * The messaging side of the app as its screens reach it: the sticker manager and the account's feature
 * settings, both served by the messaging core.
 */
public class MessengerContext {
    private final MMPrivateStickerMgr privateStickerMgr = new MMPrivateStickerMgr();
    private final FeatureSettings featureSettings = new FeatureSettings();

    public MMPrivateStickerMgr getPrivateStickerMgr() {
        return privateStickerMgr;
    }

    public FeatureSettings getFeatureSettings() {
        return featureSettings;
    }

    public static class FeatureSettings {
        public boolean isCustomEmojiEnable() {
            return MessengerServer.getInstance().isCustomEmojiEnabled();
        }
    }
}
