/*
 * Click callback for a promotions row. It first tracks the click event, then dispatches the
 * event's action through the row's action handler.
 */
package com.mercadopago.android.prepaid.common.holders

import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.util.ActionUtil

internal class PromotionsRowSetupPromotionIconList(private val clickEvent: Event?, private val row: PromotionsRow) : () -> Unit {

    override fun invoke() {
        // Tracking is skipped when the event or its tracking data is null; extraData may be passed
        // as null.
        clickEvent?.tracking?.apply {
            row.tracker().track(this, clickEvent?.action?.value?.extraData)
        }

        // Dispatch happens even when tracking was skipped; with a null event, actionHandler
        // receives a null action.
        ActionUtil.dispatch(row.actionHandler(clickEvent?.action))
    }
}
