/*
 * Wraps a window's callback and forwards every call to the wrapped delegate, returning its result
 * unchanged. Only touch dispatch adds work. ACTION_DOWN starts a TouchTracker with a fresh
 * VelocityTracker. Each ACTION_MOVE appends a screen-normalised position, a velocity and a touch
 * size. ACTION_UP or ACTION_CANCEL recycles the VelocityTracker and, while the session holds fewer
 * than 25 events, turns the collected points into a TouchGesture for TracesManager. Because
 * forwarding happens after recording, tracking never consumes or alters input.
 */
package com.quanerex.android.behavioral_sdk.behavioral.behaviours

import android.content.Context
import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.VelocityTracker
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent

import com.quanerex.android.behavioral_sdk.behavioral.BehavioralSession
import com.quanerex.android.behavioral_sdk.behavioral.TouchTracker
import com.quanerex.android.behavioral_sdk.behavioral.managers.TracesManager
import com.quanerex.android.behavioral_sdk.behavioral.model.Displacement
import com.quanerex.android.behavioral_sdk.behavioral.model.TouchGesture
import com.quanerex.android.behavioral_sdk.behavioral.utils.ScreenMetrics

class BehaviourWindowCallback(
    @JvmField val delegate: Window.Callback, private val context: Context
) : Window.Callback {

    /**
     * Holds the current gesture; it is replaced at each ACTION_DOWN and is not cleared on up, so
     * it lingers until the next down.
     */
    private var touchTracker: TouchTracker? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // A null event gives a null action, matches no branch, and is still forwarded below.
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchTracker = TouchTracker.create(event, VelocityTracker.obtain())
            }

            MotionEvent.ACTION_MOVE -> {
                // After an up, velocityTracker is null, so a stray move without a new down records
                // nothing.
                if (event != null) touchTracker?.let { tracker ->
                    tracker.velocityTracker?.apply {
                        addMovement(event)
                        // A units value of 1000 makes the velocities pixels per second.
                        computeCurrentVelocity(1000)

                        // Positions are fractions of the screen, e.g. x = 540 on a 1080-pixel-wide
                        // screen gives 0.5. The pointer index captured at down is used.
                        val x = event.getX(tracker.actionIndex) / ScreenMetrics.screenWidth
                        val y = event.getY(tracker.actionIndex) / ScreenMetrics.screenHeight

                        // Velocities are looked up by pointer id and, unlike positions, stay in
                        // pixels per second.
                        val xVelocity = getXVelocity(tracker.pointerId)
                        val yVelocity = getYVelocity(tracker.pointerId)

                        val size = event.getSize(tracker.actionIndex)

                        val displacement = Displacement(x, y, xVelocity, yVelocity, size)
                        tracker.points.add(displacement)
                    }
                }

            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchTracker?.let {
                    // Recycling and then nulling the reference stops later events from touching a
                    // recycled tracker, and stops a repeated up or cancel from recycling twice.
                    it.velocityTracker?.apply {
                        recycle()
                        it.velocityTracker = null
                    }
                }
                // Gestures are dropped once the session holds 25 or more events. A gesture with no
                // moves is still submitted with whatever points the tracker was created with.
                if (BehavioralSession.events.size < 25) {
                    touchTracker?.let { tracker ->
                        TouchGesture().apply {
                            setDisplacements(tracker.points)
                            TracesManager.processTrace(this, context)
                        }
                    }
                }
            }
        }

        // The delegate's result is returned for every action, so the recording above never decides
        // whether the touch is consumed.
        return delegate.dispatchTouchEvent(event)
    }

    /**
     * This and every override below pass their arguments straight to the delegate.
     */
    override fun onSearchRequested(): Boolean = delegate.onSearchRequested()
    override fun onWindowStartingActionMode(callback: ActionMode.Callback?): ActionMode? =
        delegate.onWindowStartingActionMode(callback)

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean =
        delegate.onSearchRequested(searchEvent)

    override fun onWindowStartingActionMode(
        callback: ActionMode.Callback?, type: Int
    ): ActionMode? = delegate.onWindowStartingActionMode(callback, type)

    override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean =
        delegate.dispatchGenericMotionEvent(event)

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = delegate.dispatchKeyEvent(event)
    override fun dispatchKeyShortcutEvent(event: KeyEvent?): Boolean =
        delegate.dispatchKeyShortcutEvent(event)

    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent?): Boolean =
        delegate.dispatchPopulateAccessibilityEvent(event)

    override fun dispatchTrackballEvent(event: MotionEvent?): Boolean =
        delegate.dispatchTrackballEvent(event)

    override fun onActionModeFinished(mode: ActionMode?) = delegate.onActionModeFinished(mode)
    override fun onActionModeStarted(mode: ActionMode?) = delegate.onActionModeStarted(mode)
    override fun onAttachedToWindow() = delegate.onAttachedToWindow()
    override fun onContentChanged() = delegate.onContentChanged()
    override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean =
        delegate.onCreatePanelMenu(featureId, menu)

    override fun onCreatePanelView(featureId: Int): View? = delegate.onCreatePanelView(featureId)
    override fun onDetachedFromWindow() = delegate.onDetachedFromWindow()
    override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean =
        delegate.onMenuItemSelected(featureId, item)

    override fun onMenuOpened(featureId: Int, menu: Menu): Boolean =
        delegate.onMenuOpened(featureId, menu)

    override fun onPanelClosed(featureId: Int, menu: Menu) = delegate.onPanelClosed(featureId, menu)
    override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean =
        delegate.onPreparePanel(featureId, view, menu)

    override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams?) =
        delegate.onWindowAttributesChanged(attrs)

    override fun onWindowFocusChanged(hasFocus: Boolean) = delegate.onWindowFocusChanged(hasFocus)
}
