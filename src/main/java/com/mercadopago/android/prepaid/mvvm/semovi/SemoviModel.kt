/*
 * Carries the Semovi screen definition: components, popups, styles and navigation bar, plus the
 * events to fire at each step of the card read and transaction flow. Every field is nullable and
 * defaults to null, so a partial payload still yields an instance.
 */
package com.mercadopago.android.prepaid.mvvm.semovi

import com.mercadopago.android.prepaid.common.dto.Component
import com.mercadopago.android.prepaid.common.dto.Event
import com.mercadopago.android.prepaid.common.dto.NavBar
import com.mercadopago.android.prepaid.common.dto.Properties
import com.mercadopago.android.prepaid.common.dto.styles.Styles

/**
 * Single events cover single outcomes such as a read, an error or going back, while the list
 * fields hold batches of events fired on load, on timer end or on data emit.
 */
data class SemoviModel(
        val components: List<Component>? = null,
        val properties: Properties? = null,
        val styles: Styles? = null,
        val navBar: NavBar? = null,
        val popups: List<Component>? = null,
        val onReadEvent: Event? = null,
        val onInitTransactionEvent: Event? = null,
        val onNfcUnavailable: Event? = null,
        val backEvent: Event? = null,
        val onReadSuccess: Event? = null,
        val onConfirmTransactionSuccess: Event? = null,
        val onError: Event? = null,
        val onReadCard: Event? = null,
        val onLoadEvents: List<Event>? = null,
        val onTimerFinishedEvents: List<Event>? = null,
        val dataEmitEvents: List<Event>? = null
)
