/*
 * Shows a Material snackbar for the event and records it in FloxSnackbars, so a later hide or a
 * newer snackbar can close it. It attaches to the view tagged with the event's brick id when one
 * exists, otherwise to the activity's content view. Its colour comes from backgroundOf, and its
 * action, if any, performs the action's events through flox. The callback completes once the
 * snackbar is shown, not when it closes.
 */
package com.quanerex.android.flox.engine.performers

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.SnackBarDuration
import com.quanerex.android.flox.engine.event_data_models.SnackBarStyle
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.lang.ref.WeakReference

/**
 * "show_snackbar": shows the text in a snackbar over the brick's view (or the screen), colored by
 * its style; its action, when there is one, runs the action's events.
 */
class ShowSnackbarEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? ShowSnackBarEventData
        val activity = flox.safeActivity
        if (data != null && activity != null) {
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            val anchor: View = data.brickId?.let { root?.findViewWithTag<View>(it) } ?: root
            // Null text becomes an empty message and a null duration becomes SHORT; the duration's
            // value goes straight to Snackbar.make.
            val snackbar = Snackbar.make(anchor, data.text ?: "", (data.duration ?: SnackBarDuration.SHORT).value)
            snackbar.view.setBackgroundColor(backgroundOf(data.style ?: SnackBarStyle.MESSAGE))
            data.action?.let { action ->
                snackbar.setAction(action.text) { flox.performEvents(action.events) }
            }
            // Only one snackbar is tracked, so the previous one is closed before the reference is
            // replaced.
            FloxSnackbars.current?.get()?.dismiss()
            FloxSnackbars.current = WeakReference(snackbar)
            snackbar.show()
        }
        callback?.onComplete()
    }

    /**
     * MESSAGE is also used when the event names no style; any style other than the three named
     * gets the last colour.
     */
    private fun backgroundOf(style: SnackBarStyle): Int = when (style) {
        SnackBarStyle.SUCCESS -> Color.parseColor("#00A650")
        SnackBarStyle.ERROR -> Color.parseColor("#F23D4F")
        SnackBarStyle.MESSAGE -> Color.parseColor("#333333")
        else -> Color.parseColor("#FF7733")
    }
}
