/*
 * Passes only ReauthModelEvent values on to the wrapped collector and silently drops every other
 * value, including null.
 */
package com.mercadopago.android.px.checkout_v5.core

import kotlinx.coroutines.flow.FlowCollector

internal class ReauthEventFilter(private val upstream: FlowCollector<ReauthModelEvent>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ReauthModelEvent) {
            upstream.emit(value)
        }
    }
}
