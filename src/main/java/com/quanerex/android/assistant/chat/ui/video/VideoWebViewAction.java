/*
 * Gives VideoCameraAction, VideoCompressAction and VideoPermissionAction one common type without
 * requiring any methods.
 */
package com.quanerex.android.assistant.chat.ui.video;

public interface VideoWebViewAction {

}
