/*
 * Lists the four message types and maps each one to the AndesMessageType constant of the same
 * name.
 */
package com.quanerex.android.nfcpayments.flows.hub.core.domain.model

import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

@Model
enum class MessageType {
    WARNING,
    NEUTRAL,
    SUCCESS,
    ERROR;

    /**
     * The when is exhaustive, so adding a constant fails to compile until it is mapped here.
     */
    fun toAndesMessageType(): AndesMessageType = when (this) {
        WARNING -> AndesMessageType.WARNING
        NEUTRAL -> AndesMessageType.NEUTRAL
        SUCCESS -> AndesMessageType.SUCCESS
        ERROR -> AndesMessageType.ERROR
    }
}
