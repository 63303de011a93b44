/*
 * Registers the handler for "/reauth_validation" deeplinks under the "px" handler name. For each
 * deeplink it opens a reauth span on the card data source, checks the headers and builds a
 * StartReauthAction from them, serialized as JSON. When the headers are missing or empty, or the
 * action cannot be built, the span is closed as "failed" and the handler returns null instead of
 * an action.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2
import com.mercadopago.android.px.checkout_v5.tracking.internal.events.ReauthNotCompleteFrictionEvent
import com.mercadopago.android.px.internal.datasource.spandata.processing.ReauthSpanData
import com.mercadopago.android.px.internal.di.PxDependencyLocator
import com.mercadopago.android.px.internal.util.JsonUtils
import com.mercadopago.android.px.internal.util.toJsonMap

/**
 * Action handler for reauth validation deeplink flows
 */
class ReauthActionHandler : ActionHandler2("px") {

    init {
        registerAction({ deeplink, headers ->
            val session = PxDependencyLocator.getInstance()

            // The span starts before validation, so every failure branch below can close it. On
            // success, StartReauthAction closes it.
            session.cardDataSource.start(ReauthSpanData.DefaultReauthSpan(), force = false)
            // A missing or empty header bundle is reported as a "MISSING_BODY" friction before the
            // handler gives up.
            if (headers == null || headers.isEmpty) {
                session.tracker.track(ReauthNotCompleteFrictionEvent(errorType = "MISSING_BODY"))
                session.cardDataSource.finish(
                    ReauthSpanData.ReauthResultSpan("failed"),
                    force = true
                )
                null
            } else {
                // runCatching routes any exception from the JSON conversion or the constructor
                // into the "failed" branch. That branch adds no friction event.
                runCatching {
                    StartReauthAction(
                        jsonData = JsonUtils.toJson(
                            headers.toJsonMap()
                        ),
                        session = session,
                        useWebMobileActionError = headers.getBoolean("use_web_mobile_action_error", false)
                    )
                }.getOrNull() ?: run {
                    session.cardDataSource.finish(
                        ReauthSpanData.ReauthResultSpan("failed"),
                        force = true
                    )
                    null
                }
            }
        }, "/reauth_validation")
    }
}
