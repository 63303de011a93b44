/*
 * Maps WebView capture permissions to the Android WebView resource strings they request.
 */
package com.quanerex.android.mlwebkit.core.permissions

enum class WebViewPermission(val value: String) {

    VoiceCapture("android.webkit.resource.AUDIO_CAPTURE"),
    VideoCapture("android.webkit.resource.VIDEO_CAPTURE");

    companion object
}
