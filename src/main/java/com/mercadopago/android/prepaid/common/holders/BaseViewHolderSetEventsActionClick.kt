/*
 * Click callback that gets a handler for the captured event's action from the holder and
 * dispatches it through ActionUtil.
 */
package com.mercadopago.android.prepaid.common.holders

import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.util.ActionUtil

internal class BaseViewHolderSetEventsActionClick(private val holder: BaseViewHolder, private val event: Event) : () -> Unit {

    override fun invoke() {
        // event.action is read at click time, not when the callback is built.
        ActionUtil.dispatch(holder.actionHandler(event.action))
    }
}
