/*
 * Models the summary events: four stateless objects for open, close, expand and collapse, plus a
 * tap that carries helper info.
 */
package com.mercadopago.android.px.internal.features.one_tap

import com.mercadopago.android.px.internal.model.summary.SummaryVM

sealed class SummaryAction : OneTapSealedBase() {

    object Opened : SummaryAction()

    object Closed : SummaryAction()

    object Expanded : SummaryAction()

    object Collapsed : SummaryAction()

    data class HelperTapped(val value: SummaryVM.SummaryModel.SummaryItemModel.HelperInfo) : SummaryAction()
}
