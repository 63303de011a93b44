package com.mercadopago.android.point_ui.components.posselection.presenter

import com.mercadopago.android.point_ui.components.posselection.PosSelectionDialog

/**
 * Presenter of the point-of-sale selection dialog. [presenterProvider] is the source of further
 * pages; the dialog builds it without one.
 */
class PosSelectionPresenter(
    private val presenterProvider: PosSelectionPresenterContract?,
    val view: PosSelectionDialog
)
