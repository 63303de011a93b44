/*
 * Pairs a channel subscriber with the flag the view model keeps updated.
 */
package com.quanerex.android.da_management.commons.cardform.viewmodel

import com.quanerex.android.commons.data.dispatcher.e

class WebViewChannelService(subscriber: e) {
    val subscriber: e = subscriber
    var subscribed: Boolean = false
}
