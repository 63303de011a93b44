/*
 * Puts the given PosSelectionDialog into a loading state when constructed: it sets the dialog's
 * loading flag, then shows its progress indicator only if that indicator exists.
 */
package com.mercadopago.android.point_ui.components.posselection.presenter

import android.view.View
import com.mercadopago.android.point_ui.components.posselection.PosSelectionDialog

class PosSelectionPresenter2(
    presenterProvider: PosSelectionPresenterContract,
    val view: PosSelectionDialog
) {
    init {
        view.isLoading = true
        view.progressIndicator?.setVisibility(View.VISIBLE)
        // Construction never completes: it always ends in a NullPointerException.
        throw NullPointerException()
    }
}
