/*
 * Groups the views of the one-tap screen used by animations. The container, confirm button
 * container, split payment view and summary transition are passed in. The installments header,
 * indicator and payment method pager are looked up in that container once, at construction.
 */
package com.mercadopago.android.px.internal.view.animator

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.px.IdResources

class OneTapViews(oneTapContainer: ConstraintLayout, val confirmButtonContainer: View,
                  val splitPaymentView: View,
                  val summaryTransition: SummaryTransition) {
    val oneTapContainer: ConstraintLayout = oneTapContainer
    val installmentsHeader: View
    val indicator: View
    val paymentMethodPager: View

    init {
        installmentsHeader = oneTapContainer.findViewById(IdResources.installments_header)
        indicator = oneTapContainer.findViewById(IdResources.indicator)
        this.paymentMethodPager = oneTapContainer.findViewById(IdResources.payment_method_pager)
    }
}
