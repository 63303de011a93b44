package com.quanerex.android.ui_sections.events.customsnackbar

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.ShowSnackBarEventData
import com.quanerex.android.flox.engine.event_data_models.SnackBarDuration
import com.quanerex.android.flox.engine.event_data_models.SnackBarStyle
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * "show_snackbar_custom": shows the event's text in an Andes snackbar over the brick's view (or the
 * screen), typed by its style; its action, when there is one, runs the action's events.
 */
class CustomSnackbarEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val data = event.data as? ShowSnackBarEventData
        val activity = flox.safeActivity
        if (data != null && activity != null) {
            val root = activity.findViewById<ViewGroup>(android.R.id.content)
            val anchor: View = data.brickId?.let { root?.findViewWithTag<View>(it) } ?: root
            val type = when (data.style) {
                SnackBarStyle.SUCCESS -> AndesSnackbarType.SUCCESS
                SnackBarStyle.ERROR -> AndesSnackbarType.ERROR
                else -> AndesSnackbarType.NEUTRAL
            }
            val duration = when (data.duration) {
                SnackBarDuration.LONG -> AndesSnackbarDuration.LONG
                SnackBarDuration.INDEFINITE -> AndesSnackbarDuration.INFINITE
                else -> AndesSnackbarDuration.SHORT
            }
            val action = data.action?.let { action ->
                AndesSnackbarAction(action.text ?: "") { flox.performEvents(action.events) }
            }
            AndesSnackbar(activity, anchor, type, data.text ?: "", duration, action).show()
        }
        callback?.onComplete()
    }
}
