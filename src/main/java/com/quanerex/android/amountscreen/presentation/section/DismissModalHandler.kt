/*
 * Dismisses the view's confirmation modal if one is set; when it is null, nothing happens.
 */
package com.quanerex.android.amountscreen.presentation.section

import com.quanerex.android.ccapsdui.model.action.DismissModalAction

internal class DismissModalHandler(
    private val event: DismissModalAction,
    private val view: AmountScreenView,
) {
    fun handle() {
        view.confirmationModal?.dismiss()
    }
}
