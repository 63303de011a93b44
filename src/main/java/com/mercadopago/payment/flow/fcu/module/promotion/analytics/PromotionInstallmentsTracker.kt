/*
 * Sets the inherited path and event data for the interest-free installments screen, either as a
 * view marked is_psj true or as its settings sub-path. Each method returns itself so calls can be
 * chained.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.analytics

import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class PromotionInstallmentsTracker : MposTracker() {

  fun trackPSJActiveView(): PromotionInstallmentsTracker {
    path = PSJ_VIEW_PAHT

    EventData()
      .apply { set(
        IS_PSJ,
        IS_PSJ_TRUE
      ) }
      .also { eventData = it }

    return this
  }

  fun trackGoToConfiguration(): PromotionInstallmentsTracker {
    // Sets only the path, ending in /setting. This method leaves eventData untouched.
    path = "$PSJ_VIEW_PAHT/$GO_TO_SETTING_SUBPAHT"
    return this
  }

  companion object {
    private const val PSJ_VIEW_PAHT = "payment/point/promotion/installments/free_interest"
    private const val GO_TO_SETTING_SUBPAHT = "setting"
    private const val IS_PSJ = "is_psj"
    private const val IS_PSJ_TRUE = true
  }
}
