package com.belrozo.videobox.emoji;

/**
 * Emoji parsing for messages; the special categories tag emojis that do not come from the standard set.
 */
public class EmojiParseHandler {

    public enum SpecialCategory {
        CustomEmoji
    }
}
