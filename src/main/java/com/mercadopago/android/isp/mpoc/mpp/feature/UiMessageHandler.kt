/*
 * Forwards a UI message callback as a UiMessageEvent, casting it to a concrete type to read its
 * payload, and any other implementation throws ClassCastException.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.UiMessageEvent
import com.nordarex.tsdk.api.callbacks.UiMessage
import com.nordarex.tsdk.i.sv0

internal fun TtpMppProviderImpl.handleUiMessage(callback: UiMessage) {
    postEvent(UiMessageEvent((callback as sv0).a()))
}
