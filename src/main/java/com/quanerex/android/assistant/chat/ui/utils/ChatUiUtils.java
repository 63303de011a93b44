package com.quanerex.android.assistant.chat.ui.utils;

public final class ChatUiUtils {

    /**
     * Sole instance, since the constructor below is private.
     */
    public static final ChatUiUtils INSTANCE = new ChatUiUtils();

    /**
     * It's not allowed to instance this class.
     */
    private ChatUiUtils() {
    }
}
