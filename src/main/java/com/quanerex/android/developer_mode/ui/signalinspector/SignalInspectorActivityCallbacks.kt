/*
 * Toggles a developer signal-inspector overlay and keeps it on top of each resumed activity's
 * content view. On resume, the activity's window callback is wrapped once in a
 * WindowCallbackWrapper that is given onComboKey. The overlay is then built or shown if
 * SignalInspectorConfig.enabled is set, and removed if it is clear. onComboKey and comboRunnable
 * share the volume-key flags: holding both volume keys for COMBO_HOLD_MS flips the enabled flag,
 * but only while a resumed activity is still alive. Pausing only hides the overlay, so the next
 * resume reuses the tagged view.
 */
package com.quanerex.android.developer_mode.ui.signalinspector

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.lang.ref.WeakReference

/**
 * Listens to activity lifecycle events and attaches/detaches a
 * [SignalInspectorOverlay] composable over the content view.
 *
 * Holding volume up and volume down together for half a second triggers the combo.
 */
class SignalInspectorActivityCallbacks : Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly so that a destroyed activity can still be collected. comboRunnable reads it only
     * to check that a resumed activity is still alive.
     */
    private var resumedActivity: WeakReference<Activity>? = null

    private var volumeUpPressed = false
    private var volumeDownPressed = false
    /**
     * Set while comboRunnable is pending, so that repeated down events with both keys held do not
     * post it again.
     */
    private var comboTriggered = false
    private var comboCancelled = false

    private val handler = Handler(Looper.getMainLooper())

    private val comboRunnable =
        Runnable {
            // Cleared first so that a later press of both keys can arm the combo again. If no
            // resumed activity is alive, the enabled flag is left unchanged.
            comboTriggered = false
            resumedActivity?.get() ?: return@Runnable
            SignalInspectorConfig.enabled.set(!SignalInspectorConfig.enabled.get())
        }

    companion object {
        private const val OVERLAY_TAG = "SignalInspectorOverlay"
        private const val COMBO_HOLD_MS = 500L

        private fun findOverlayView(activity: Activity): View? {
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            return contentView?.findViewWithTag(OVERLAY_TAG)
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: the reference is cleared only if it still points at this activity, since
        // another activity may have resumed in the meantime.
        if (resumedActivity?.get() === activity) resumedActivity = null
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityPaused(activity: Activity) {
        // The overlay is hidden rather than removed, so resuming the same activity shows the
        // existing overlay instead of building a new one.
        findOverlayView(activity)?.visibility = View.GONE
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivity = WeakReference(activity)

        activity.window?.apply {
            val current = callback
            // Skips windows that have no callback and windows that are already wrapped, so
            // repeated resumes never stack wrappers.
            if (current != null && current !is WindowCallbackWrapper) {
                callback = WindowCallbackWrapper(current, ::onComboKey)
            }
        }

        // When disabled, any overlay left from an earlier enabled state is removed, and the method
        // stops before building anything.
        if (!SignalInspectorConfig.enabled.get()) {
            detachOverlay(activity)
            return
        }

        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // The tag lookup keeps at most one overlay per content view. Any exception thrown while
        // building is swallowed by runCatching, and nothing is added.
        if (contentView.findViewWithTag<View>(OVERLAY_TAG) == null) {
            runCatching {
                val owner = OverlayLifecycleOwner()
                val composeHost = OverlayView(activity, owner.vmStore)

                composeHost.apply {
                    tag = OVERLAY_TAG
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                }

                val composeView =
                    ComposeView(activity).apply {
                        layoutParams =
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent { SignalInspectorOverlay() }
                    }

                // The owners are set on the host before it is attached, so the ComposeView child
                // finds them when it walks up the view tree.
                composeHost.setViewTreeLifecycleOwner(owner)
                composeHost.setViewTreeViewModelStoreOwner(owner)
                composeHost.setViewTreeSavedStateRegistryOwner(owner)
                composeHost.setViewTreeOnBackPressedDispatcherOwner(owner)
                composeHost.addView(composeView)
                composeHost.addOnAttachStateChangeListener(OverlayAttachListener(owner))

                owner.savedState.c(null)
                owner.lifecycleRegistry.e(Lifecycle.State.RESUMED)

                contentView.addView(composeHost)
            }
        }
        // Runs for both new and existing overlays, undoing the GONE set in onActivityPaused.
        findOverlayView(activity)?.visibility = View.VISIBLE
    }

    private fun detachOverlay(activity: Activity) {
        val contentView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        contentView.findViewWithTag<View>(OVERLAY_TAG)?.let { contentView.removeView(it) }
    }

    private fun onComboKey(event: KeyEvent) {
        val pressed = event.action == KeyEvent.ACTION_DOWN
        // Any action other than ACTION_DOWN counts as a release. Keys other than the two volume
        // keys return early and leave the combo state unchanged.
        when (event.keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> volumeUpPressed = pressed
            KeyEvent.KEYCODE_VOLUME_DOWN -> volumeDownPressed = pressed
            else -> return
        }
        // Example: volume up goes down at 0 ms and volume down at 100 ms, which posts
        // comboRunnable to run at 600 ms. If either key is released at 400 ms, the else branch
        // removes the pending runnable and nothing toggles.
        if (volumeUpPressed && volumeDownPressed) {
            if (!comboTriggered && !comboCancelled) {
                comboTriggered = true
                handler.postDelayed(comboRunnable, COMBO_HOLD_MS)
            }
        } else {
            comboTriggered = false
            comboCancelled = false
            handler.removeCallbacks(comboRunnable)
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
