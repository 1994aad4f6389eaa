package us.zoom.zmsg.ptapp.mgr;

import com.belrozo.videobox.ptapp.IMProtos;

import messengerserver.MessengerServer;

/**
 * Private stickers and custom emojis of the signed-in account, kept by the messaging core.
 */
public class MMPrivateStickerMgr {

    /**
     * Starts a web search for custom emojis; the answer comes later through PrivateStickerUICallBack under the
     * returned request key.
     */
    public String searchCustomEmojiFromWeb(IMProtos.CustomEmojiSearchFilter filter) {
        return MessengerServer.getInstance().searchCustomEmojiFromWeb(filter.toByteArray());
    }
}
