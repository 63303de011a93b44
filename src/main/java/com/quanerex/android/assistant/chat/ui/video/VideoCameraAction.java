/*
 * Supplies one VideoWebViewAction instance, created at class load; the private constructor forbids
 * any other.
 */
package com.quanerex.android.assistant.chat.ui.video;

public final class VideoCameraAction implements VideoWebViewAction {

    public static final VideoCameraAction INSTANCE = new VideoCameraAction();

    private VideoCameraAction() {
    }
}
