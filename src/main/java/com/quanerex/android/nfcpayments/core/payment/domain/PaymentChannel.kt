/*
 * Routes payment events through two channels, each send launched on a shared IO scope so callers
 * never suspend. SDK results are conflated, and keyguard events are handed to whoever collects
 * keyguardTriggerFlow.
 */
package com.quanerex.android.nfcpayments.core.payment.domain

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardTriggerEvent
import com.quanerex.android.nfcpayments.core.payment.model.PaymentResult2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job

object PaymentChannel {

    private val scope = BannerRightImageUtils.createIoScope(Job())

    /**
     * CONFLATED keeps only the newest unread event, so a burst of three sends leaves just the
     * third.
     */
    private val sdkTriggerChannel = Channel<PaymentResult2>(Channel.CONFLATED)
    /**
     * RENDEZVOUS makes each send wait until a collector takes the event.
     */
    private val keyguardTriggerChannel = Channel<KeyguardTriggerEvent>(Channel.RENDEZVOUS)

    /**
     * receiveAsFlow hands each event to a single collector, not to all of them.
     */
    val keyguardTriggerFlow: Flow<KeyguardTriggerEvent> = keyguardTriggerChannel.receiveAsFlow()

    fun sdkTriggerEvent(event: PaymentResult2.SdkEvent, dispatcher: CoroutineDispatcher = Dispatchers.IO) {
        scope.launch(dispatcher) { sdkTriggerChannel.send(event) }
    }

    fun keyguardTriggerEvent(event: KeyguardTriggerEvent) {
        // Uses the scope's own dispatcher, so a send still waiting for a collector never blocks
        // the caller.
        scope.launch { keyguardTriggerChannel.send(event) }
    }
}
