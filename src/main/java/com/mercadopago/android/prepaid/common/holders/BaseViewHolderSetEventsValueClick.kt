/*
 * Click callback that takes a ChannelValue. It gets a handler for the captured event's action
 * together with that value from the holder, then dispatches it through ActionUtil.
 */
package com.mercadopago.android.prepaid.common.holders

import com.mercadopago.android.prepaid.common.dto.ChannelValue
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.util.ActionUtil

internal class BaseViewHolderSetEventsValueClick(private val holder: BaseViewHolder, private val event: Event) : (ChannelValue) -> Unit {

    override fun invoke(value: ChannelValue) {
        // The value is passed on as received, so each click can give a different value.
        ActionUtil.dispatch(holder.actionHandler(event.action, value))
    }
}
