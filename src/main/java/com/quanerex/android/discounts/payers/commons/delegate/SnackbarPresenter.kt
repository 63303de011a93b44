/*
 * Shows a snackbar inside the held layout, using the error builder or the info builder depending
 * on the message type.
 */
package com.quanerex.android.discounts.payers.commons.delegate

import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.commons.view.ui.ErrorSnackbarBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarBuilder
import com.quanerex.android.discounts.payers.commons.view.ui.SnackbarMessage

internal class SnackbarPresenter {

    /**
     * Must be set before showSnackbar; while it is null, every call is silently ignored.
     */
    @JvmField
    var layout: ConstraintLayout? = null

    fun showSnackbar(snackbarData: SnackbarMessage) {
        layout?.let { layout: ConstraintLayout ->
            when (snackbarData) {
                is SnackbarMessage.ErrorMessage -> {
                    val builder = ErrorSnackbarBuilder(layout, layout.context)
                    builder.message = snackbarData
                    builder.show()
                }
                is SnackbarMessage.InfoMessage -> {
                    val builder = SnackbarBuilder(layout)
                    builder.snackbarMessage = snackbarData
                    builder.createSnackbar()
                }
            }
        }
    }
}
