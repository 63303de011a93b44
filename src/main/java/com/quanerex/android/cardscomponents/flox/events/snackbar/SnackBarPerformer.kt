/*
 * Turns a Flox event carrying SnackBarData into an Andes snackbar shown over the activity's
 * content frame. The type and duration strings are mapped to Andes enums, and an optional action
 * is wired back into Flox before the snackbar is shown. The callback is never invoked.
 */
package com.quanerex.android.cardscomponents.flox.events.snackbar

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import java.util.Locale

class SnackBarPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val activity: AppCompatActivity = flox.activity ?: return
        // Null data ends the call quietly, but non-null data of another class makes this cast
        // throw.
        val snackBarData = event.data as SnackBarData? ?: return
        // The `!!` throws if the content frame is not found.
        val layout = activity.findViewById<FrameLayout>(android.R.id.content)!!

        // A null type falls back to NEUTRAL's string form. Matching ignores case, so "Error" gives
        // ERROR, and any unrecognised value also ends at NEUTRAL.
        val type: AndesSnackbarType =
            when ((snackBarData.type ?: AndesSnackbarType.NEUTRAL.toString()).lowercase(
                Locale.getDefault()
            )) {
                "success" -> AndesSnackbarType.SUCCESS
                "error" -> AndesSnackbarType.ERROR
                "neutral" -> AndesSnackbarType.NEUTRAL
                else -> AndesSnackbarType.NEUTRAL
            }

        val text = snackBarData.text

        // Same mapping for duration: "Long" gives LONG, while null or any unknown string gives
        // NORMAL.
        val duration: AndesSnackbarDuration =
            when ((snackBarData.duration ?: AndesSnackbarDuration.NORMAL.toString()).lowercase(
                Locale.getDefault()
            )) {
                "short" -> AndesSnackbarDuration.SHORT
                "normal" -> AndesSnackbarDuration.NORMAL
                "long" -> AndesSnackbarDuration.LONG
                else -> AndesSnackbarDuration.NORMAL
            }

        val snackbar = AndesSnackbar(activity, layout, type, text, duration)

        // `let` always runs here; the null check inside decides whether the snackbar gets an
        // action button at all.
        snackBarData.action.let {
            if (it != null) {
                val snackbarText = it.text
                // Tapping the action runs the Flox event attached to it
                val handler = View.OnClickListener { _ -> flox.performEvent(it.event) }
                snackbar.setAction(AndesSnackbarAction(snackbarText, handler))
            }
        }
        // `show()` comes last, so the action, if any, is already attached when the snackbar is
        // displayed.
        snackbar.show()
    }
}
