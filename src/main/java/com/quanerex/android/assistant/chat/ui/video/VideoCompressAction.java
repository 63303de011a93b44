/*
 * Holds a stateless VideoWebViewAction as a single object, so callers reuse INSTANCE rather than
 * creating their own.
 */
package com.quanerex.android.assistant.chat.ui.video;

public final class VideoCompressAction implements VideoWebViewAction {

    public static final VideoCompressAction INSTANCE = new VideoCompressAction();

    private VideoCompressAction() {
    }
}
