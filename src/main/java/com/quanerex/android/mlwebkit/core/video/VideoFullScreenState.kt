package com.quanerex.android.mlwebkit.core.video

import android.webkit.WebChromeClient

/**
 * Whether a page video is shown in full screen (in [WebkitVideoFullScreenActivity]) and the
 * callback that hands the video view back to the page.
 */
class VideoFullScreenState {
    var isFullScreen: Boolean = false
    var customViewCallback: WebChromeClient.CustomViewCallback? = null

    /** Gives the video back to the page and closes the full-screen activity. */
    fun configureOnHideCustomView() {
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        isFullScreen = false
        WebkitVideoFullScreenActivity.viewRef = null
        WebkitVideoFullScreenActivity.activityRef?.get()?.finish()
    }
}
