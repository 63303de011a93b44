package com.quanerex.android.one_experience.commons.di

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType

object SnackbarFactory {
    /**
     * Snackbar factory to simplify the use.
     * @param context Context for the snackbar
     * @param view View that hosts the snackbar
     * @param type Type of the snackbar
     * @param text Message to show
     * @param duration Duration of the snackbar
     * @param action Optional action item of the snackbar, none when null
     */
    fun show(
        context: Context,
        view: ConstraintLayout,
        type: AndesSnackbarType,
        text: String,
        duration: AndesSnackbarDuration,
        action: AndesSnackbarAction?
    ): AndesSnackbar {
        // A null action selects the constructor without an action argument, so the snackbar shows
        // no action button.
        return if (action != null) {
            // Only builds the snackbar and returns it to the caller.
            AndesSnackbar(
                context,
                view,
                type,
                text,
                duration,
                action
            )
        } else {
            AndesSnackbar(
                context,
                view,
                type,
                text,
                duration
            )
        }
    }
}
