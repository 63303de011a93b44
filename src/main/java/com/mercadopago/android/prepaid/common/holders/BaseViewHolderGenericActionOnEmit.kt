/*
 * Callback that forwards a channel id and value to the channel emitter of the holder's listener.
 */
package com.mercadopago.android.prepaid.common.holders

import com.mercadopago.android.prepaid.common.dto.ChannelValue

internal class BaseViewHolderGenericActionOnEmit(private val holder: BaseViewHolder) : (String, ChannelValue) -> Unit? {

    override fun invoke(channelId: String, value: ChannelValue): Unit? {
        // Returns null and emits nothing when channelEmitter() gives null; otherwise it returns
        // the emitter's result.
        return holder.listener.channelEmitter()?.invoke(channelId, value)
    }
}
