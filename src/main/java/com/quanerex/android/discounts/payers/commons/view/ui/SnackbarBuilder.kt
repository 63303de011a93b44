/*
 * Builds an AndesSnackbar inside the given root view from a SnackbarMessage, mapping the message's
 * string type and duration onto the library's enums. The caller must assign snackbarMessage before
 * calling createSnackbar, and that message must be a SnackbarMessageData.
 */
package com.quanerex.android.discounts.payers.commons.view.ui

import android.content.Context
import android.view.ViewGroup
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarText.SnackbarMessage
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarText.SnackbarMessageData

/**
 * Creates a Snackbar
 */

class SnackbarBuilder(private val root: ViewGroup) {

    private val context = root.context
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @Suppress("LateinitUsage")
    lateinit var snackbarMessage: SnackbarMessage

    /**
     * Creates the snackbar for the current message, with its type and duration
     */

    fun createSnackbar(): AndesSnackbar {
        // This cast throws ClassCastException for any other SnackbarMessage subtype.
        val message = snackbarMessage as SnackbarMessageData

        // Unrecognised types map to NEUTRAL and unrecognised durations map to LONG; for example,
        // type "ERROR" with duration "SHORT" gives a neutral, short snackbar.
        return AndesSnackbar(
            context,
            root,
            message.type.let { type ->
                when (type) {
                    "NEUTRAL" -> AndesSnackbarType.NEUTRAL
                    "SUCCESS" -> AndesSnackbarType.SUCCESS
                    else -> AndesSnackbarType.NEUTRAL
                }
            },
            snackbarMessage.text(context),
            message.duration.let { duration ->
                when (duration) {
                    "SHORT" -> AndesSnackbarDuration.SHORT
                    "NORMAL" -> AndesSnackbarDuration.NORMAL
                    else -> AndesSnackbarDuration.LONG
                }
            }
        )
    }
}
