/*
 * Routes the outcomes of a payment flow's error screen. It can finish the flow with a status,
 * retry or reset the session by clearing stored fields before advancing, or open a built deeplink
 * or support page through the attached view. Each action that advances or finishes the flow then
 * closes the view. All view work goes through the nullable view, so it is skipped when no view is
 * attached.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.router

import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.c8
import com.google.android.gms.internal.mlkit_vision_common.s7
import com.mercadopago.android.isp.point.softpos.app.core.engine.fields.AppFields
import com.mercadopago.android.isp.point.softpos.app.presentation.analytics.SoftPosAnalytics
import com.mercadopago.android.isp.point.softpos.app.presentation.utils.extensions.AppRestartHelper
import com.mercadopago.android.isp.point.softpos.commons.presentation.NfcPromptState
import com.mercadopago.payment.flow.fcu.architecture.base.ActionMvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.flow.FlowManager
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.deeplink.AuthenticationModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.BarVisibilityParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeeplinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeeplinkDomain
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeeplinkScheme
import com.mercadopago.payment.flow.fcu.utils.deeplink.NavigationModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import com.mercadopago.payment.flow.fcu.utils.deeplink.ThemeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.UrlParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ValidationModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.WebViewEngineParam

class SoftPosRouterPresenter(
    flowManager: FlowManager,
    flowStateRepository: FlowStateRepository,
    val analytics: SoftPosAnalytics
) : ActionMvpPointPresenter<SoftPosRouterView>(flowManager, flowStateRepository) {

    var hasRouted = false

    /**
     * Status defaults to 3. The flow result is delivered before the view is closed.
     */
    fun navigateAndFinish(status: Int = 3, hasData: Boolean = false) {
        val data = Bundle(0)
        // Without hasData the result carries an empty Bundle.
        if (hasData) data.putAll(s7.b(this))
        flowManager.finishWithResult(status, data)
        view?.finishView()
    }

    /**
     * Wraps the given link as the URL parameter of a deeplink with fixed settings: authentication
     * required, menu navigation, visible bar, default theme, the WebKit engine and front-end
     * validation.
     */
    fun goToDeeplink(deeplinkLink: String, keepContext: Boolean) {
        val params =
            DeeplinkBuilder().apply {
                domain(DeeplinkDomain)
                scheme(DeeplinkScheme)
                add(AuthenticationModeParam, "required")
                add(NavigationModeParam, "menu")
                add(BarVisibilityParam, "visible")
                add(ThemeParam, "default")
                add(UrlParam, deeplinkLink)
                add(WebViewEngineParam, ParamsValueUri.WEBKIT_ENGINE.value)
                add(ValidationModeParam, ParamsValueUri.VALIDATION_MODE_FEND.value)
            }.build()
        // Nothing opens when no view is attached.
        view?.let {
            c8.f(it, params, false, keepContext, 2)
        }
    }

    /**
     * Clears the session id and the previous installment and card-type choices so the next step
     * cannot reuse stale selections.
     */
    fun tryAgain() {
        setField(AppFields.SESSION_APP_ID, null)
        setField(Fields.AVAILABLE_INSTALLMENTS, null)
        setField(Fields.INSTALLMENTS, null)
        setField(Fields.CARD_TYPE, null)
        next()
        view?.finishView()
    }

    fun resetSession() {
        // The shared NFC prompt flag is lowered before the session id and info are cleared and the
        // flow advances.
        NfcPromptState.resettingSession = false
        setField(AppFields.SESSION_APP_ID, null)
        setField(AppFields.SESSION_INFO, null)
        next()
        view?.finishView()
    }

    fun showSupportHelp() {
        view?.let {
            c8.f(it, AppRestartHelper.helpUrl(), true, false, 4)
        }
    }

    /**
     * Copies every part of the error description into the view in one call.
     */
    fun showError(softPosErrorView: SoftPosErrorView) = runView {
        setViewError(
            softPosErrorView.title,
            softPosErrorView.message,
            softPosErrorView.image,
            softPosErrorView.errorActions,
            softPosErrorView.errorCode
        )
    }
}
