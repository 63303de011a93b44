/*
 * Registers a handler for the "/reauth_validation" deeplink under "px". The handler opens a reauth
 * span and then either returns a StartReauthAction built from the deeplink headers or returns
 * null. When it returns null, it has already closed the span with a "failed" result, so every
 * rejected request ends the span it started.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth

import com.google.android.gms.internal.mlkit_vision_face.A0
import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ReauthNotCompleteFrictionEvent
import com.mercadopago.android.px.internal.datasource.spandata.processing.ReauthSpanData
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.util.JsonUtils

/**
 * Action handler for reauth validation deeplink flows
 */
class ReauthActionHandler : ActionHandler2("px") {

    init {
        registerAction({ deeplink, headers ->
            val session = PxDependencyLocator.getInstance()

            // force = false here, while both failure paths and StartReauthAction close the span
            // with force = true.
            session.cardDataSource().startSpan(ReauthSpanData.DefaultReauthSpan(), force = false)
            // Missing or empty headers are tracked as a MISSING_BODY friction before the request
            // is rejected.
            if (headers == null || headers.isEmpty) {
                session.getTracker2().track(ReauthNotCompleteFrictionEvent(errorType = "MISSING_BODY"))
                session.cardDataSource().endSpan(
                    ReauthSpanData.ReauthResultSpan("failed"),
                    force = true
                )
                null
            } else {
                // Any exception thrown while serializing the headers or building the action turns
                // into null. The request then takes the failed-span path below.
                runCatching {
                    // use_web_mobile_action_error is read from the same headers and defaults to
                    // false.
                    StartReauthAction(
                        jsonData = JsonUtils.toJson(
                            A0.b(headers)
                        ),
                        session = session,
                        useWebMobileActionError = headers.getBoolean("use_web_mobile_action_error", false)
                    )
                }.getOrNull() ?: run {
                    session.cardDataSource().endSpan(
                        ReauthSpanData.ReauthResultSpan("failed"),
                        force = true
                    )
                    null
                }
            }
        }, "/reauth_validation")
    }
}
