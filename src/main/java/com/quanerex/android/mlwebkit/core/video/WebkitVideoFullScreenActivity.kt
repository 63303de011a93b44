/*
 * Hosts a full-screen video in its own activity and shares its state with outside code through
 * static companion fields. onCreate publishes this instance in activityRef and defers
 * FullScreenDecorViewAction until the decor view's first draw. The stored back action runs on each
 * back press and again on destroy, and then every field is reset.
 */
package com.quanerex.android.mlwebkit.core.video

import android.os.Bundle
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.mlwebkit.utils.ui.ActivityUiUtils
import java.lang.ref.WeakReference

/**
 * Hosts a web video in full screen.
 */
class WebkitVideoFullScreenActivity : AbstractActivity() {

    companion object {
        @JvmField
        var activityRef: WeakReference<WebkitVideoFullScreenActivity>? = null
        @JvmField
        var viewRef: WeakReference<View>? = null
        @JvmField
        var onBackPressedAction: (() -> Unit)? = null
        @JvmField
        var restoreOnResume = false
    }

    // AbstractActivity's back hook is onBackPressed (it has no handleOnBackPressed).
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onBackPressedAction?.invoke()
        @Suppress("DEPRECATION")
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityRef = WeakReference(this)
        setContentView(com.quanerex.android.mlwebkit.core.R.layout.activity_webkit_video_full_screen)
        val decorView = window.decorView
        // Runs once, just before the first draw, when the decor view has been laid out.
        OneShotPreDrawListener.add(decorView, FullScreenDecorViewAction(decorView, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs before the fields below are cleared, so the callback can still read activityRef and
        // viewRef.
        onBackPressedAction?.invoke()
        activityRef = null
        viewRef = null
        onBackPressedAction = null
        restoreOnResume = false
    }

    override fun onResume() {
        super.onResume()
        // Full screen is reapplied on resume only when outside code has set this flag.
        if (restoreOnResume) {
            ActivityUiUtils.applyFullScreen(activity = this)
        }
    }
}
