package com.quanerex.android.mlwebkit.core.clients

import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import com.quanerex.android.mlwebkit.core.video.VideoFullScreenState
import com.quanerex.android.mlwebkit.core.video.WebkitVideoFullScreenActivity
import java.lang.ref.WeakReference

/**
 * Chrome client that shows a page's full-screen video in [WebkitVideoFullScreenActivity].
 */
open class VideoWebChromeClient : WebChromeClient() {

    /** The full-screen state (a [VideoFullScreenState]). */
    val fullScreenState: Any = VideoFullScreenState()

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val state = fullScreenState as VideoFullScreenState
        state.customViewCallback = callback
        state.isFullScreen = true
        WebkitVideoFullScreenActivity.viewRef = WeakReference(view)
        WebkitVideoFullScreenActivity.onBackPressedAction = { state.configureOnHideCustomView() }
        val intent = Intent(view.context, WebkitVideoFullScreenActivity::class.java)
        if (view.context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context.startActivity(intent)
    }

    override fun onHideCustomView() {
        val state = fullScreenState as VideoFullScreenState
        if (state.isFullScreen) state.configureOnHideCustomView()
    }
}
