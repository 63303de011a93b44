/*
 * Prepares promotions tracking by setting the inherited path and eventData and returning the
 * tracker for chaining. Each promotion is reduced to a map of its issuer name and its max
 * installments, with 0 used when the installments are null. The deactivated view uses the singular
 * promotion path, which is the same string as PromotionInstallmentsTracker's view path. Selection
 * and financing events use the plural promotions path.
 */
package com.mercadopago.payment.flow.fcu.module.promotion.analytics

import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import com.mercadopago.payment.flow.fcu.utils.tracking.MposTracker

class PromotionsTracker : MposTracker() {

    /**
     * The return type is MposTracker, so chained calls see only the base members.
     */
    fun trackPSJDeactiveView(promotionsData: ArrayList<PromotionsData>): MposTracker {
        path = PSJ_VIEW_PATH

        // is_psj false and promotion_list go into the same EventData before it is assigned, so
        // both keys travel in one event.
        EventData()
            .apply { set(IS_PSJ_KEY, IS_PSJ_FALSE) }
            .also { eventData ->
                eventData.apply { set(
                    PROMOTION_LIST_KEY,
                    promotionsData.map { promotionData ->
                        val bank = promotionData.issuerPromotions.name
                        // A promotion with null max installments is tracked with installments 0.
                        val installments = promotionData.maxInstallments?.toInt() ?: 0
                        mapOf(BANK to bank,
                            INSTALLMENTS to installments)
                    }
                ) }
            }
            .also { this.eventData = it }

        return this
    }

    fun trackPromotionOptionSelectedEvent(promotionSelected: PromotionsData): PromotionsTracker {
        path = "$PROMOTIONS_VIEW_PATH/$PROMOTION_SELECT_SUB_PATH"

        EventData()
            .apply { set(
                PROMOTION_SELECTED_KEY,
                promotionSelected.let {
                    // Uses the same bank and installments mapping as the list entries, for the
                    // single selected promotion.
                    val bank = it.issuerPromotions.name
                    val installments = it.maxInstallments?.toInt() ?: 0
                    mapOf(BANK to bank,
                        INSTALLMENTS to installments)
                }
            ) }
            .also { this.eventData = it }

        return this
    }

    fun trackGoToFinancingOptionsEvent(): PromotionsTracker {
        // Sets only the path, ending in /financing_options, and eventData is not assigned here.
        path = "$PROMOTIONS_VIEW_PATH/$FINANCING_OPTIONS_SUB_PATH"
        return this
    }

    companion object {
        private const val PROMOTIONS_VIEW_PATH =
            "payment/point/promotions/installments/free_interest"
        /**
         * This differs from PROMOTIONS_VIEW_PATH only by promotion versus promotions.
         */
        private const val PSJ_VIEW_PATH =
            "payment/point/promotion/installments/free_interest"
        private const val PROMOTION_SELECT_SUB_PATH = "promotion_select"
        private const val FINANCING_OPTIONS_SUB_PATH = "financing_options"
        private const val IS_PSJ_KEY = "is_psj"
        private const val IS_PSJ_FALSE = false
        private const val BANK = "bank"
        private const val INSTALLMENTS = "installments"
        private const val PROMOTION_LIST_KEY = "promotion_list"
        private const val PROMOTION_SELECTED_KEY = "promotion_selected"
    }
}
