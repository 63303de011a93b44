/*
 * Holds the one VideoWebViewAction of this class; it has no state, so actions differ only by type
 * and identity.
 */
package com.quanerex.android.assistant.chat.ui.video;

public final class VideoPermissionAction implements VideoWebViewAction {

    public static final VideoPermissionAction INSTANCE = new VideoPermissionAction();

    private VideoPermissionAction() {
    }
}
