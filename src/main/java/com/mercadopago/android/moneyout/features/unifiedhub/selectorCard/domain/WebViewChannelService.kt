/*
 * Pairs a Subscriber with a mutable isActive flag that starts out false.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.domain

import com.quanerex.android.commons.data.dispatcher.Subscriber

class WebViewChannelService(
    val subscriber: Subscriber
) {
    var isActive = false
}
