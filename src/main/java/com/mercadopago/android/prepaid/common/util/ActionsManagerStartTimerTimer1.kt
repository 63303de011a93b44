/*
 * Timer tick callback that sends each TimerValue to every channel id listed in the captured
 * action's value.
 */
package com.mercadopago.android.prepaid.common.util

import com.mercadopago.android.prepaid.common.dto.Action
import com.mercadopago.android.prepaid.common.dto.TimerValue
import com.mercadopago.android.prepaid.common.interfaces.IChannel

internal class ActionsManagerStartTimerTimer1(private val action: Action, private val iChannel: IChannel?) : (TimerValue) -> Unit {

    override fun invoke(timerValue: TimerValue) {
        // Nothing is emitted when channelIds is null or empty, or when the channel or its listener
        // is null. For example, two ids give two listener calls with the same value.
        action.value.channelIds?.forEach { channelId ->
            iChannel?.listener()?.invoke(channelId, timerValue)
        }
    }
}
