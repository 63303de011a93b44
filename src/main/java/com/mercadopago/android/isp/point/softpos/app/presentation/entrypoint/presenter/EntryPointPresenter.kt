/*
 * Runs the SoftPos entry screen's routing. Given parsed deep-link parameters, it saves the seller
 * mode, stores the UTM source and medium on the router, tracks an analytics event, and builds the
 * deep link to open next. The work runs in a coroutine on the presenter's scope. Navigation
 * happens in a runView block whose receiver is cast to EntryPointActivity, and that activity is
 * then finished. UTM values are kept in a UtmDataManager over the injected repository and exposed
 * through the UtmHandler members.
 */
package com.mercadopago.android.isp.point.softpos.app.presentation.entrypoint.presenter

import android.net.Uri
import com.mercadopago.android.isp.point.softpos.app.presentation.analytics.SoftPosAnalytics
import com.mercadopago.android.isp.point.softpos.app.presentation.entrypoint.activities.EntryPointActivity
import com.mercadopago.android.isp.point.softpos.app.presentation.entrypoint.deeplink.SpocDeepLinkRouterParam
import com.mercadopago.android.isp.point.softpos.app.presentation.entrypoint.pinoncots.softpos.SoftPosRouter
import com.mercadopago.android.isp.point.softpos.app.presentation.entrypoint.view.EntryPointView
import com.google.android.gms.internal.mlkit_vision_common.q8
import com.google.android.gms.internal.mlkit_vision_common.r8
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.ConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SellerRepository
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper.AuthenticationMode
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper.BackAction
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper.BackStyle
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper.LoadingMode
import com.mercadopago.payment.flow.fcu.helpers.WebkitLandingHelper.ToolbarElevation
import com.mercadopago.payment.flow.fcu.module.utm.data.UtmDataManager
import com.mercadopago.payment.flow.fcu.module.utm.helper.addUtm
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmHandler
import com.mercadopago.payment.flow.fcu.module.utm.model.UtmRepository
import com.mercadopago.payment.flow.fcu.utils.DeepLinkNavigator
import com.mercadopago.payment.flow.fcu.utils.deeplink.AuthenticationModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.BackActionParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.BackStyleParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkBuilder
import com.mercadopago.payment.flow.fcu.utils.deeplink.LoadingModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.MediumParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import com.mercadopago.payment.flow.fcu.utils.deeplink.PaymentHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.PaymentPath
import com.mercadopago.payment.flow.fcu.utils.deeplink.SourceParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.TitleParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ToolbarElevationParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.UrlParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.ValidationModeParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.WebkitEngineParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.WebkitHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.WebkitPath
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData
import kotlinx.coroutines.launch

class EntryPointPresenter(private val generalAnalytics: SoftPosAnalytics, private val sellerRepository: SellerRepository, private val router: SoftPosRouter, utmRepository: UtmRepository) : MvpPointPresenter<EntryPointView?>(), UtmHandler {

    /**
     * utmData below is built from the constructor argument, so reassigning this property later
     * does not change the repository utmData uses.
     */
    override var utmRepository: UtmRepository = utmRepository

    private val utmData: UtmDataManager = UtmDataManager(utmRepository)

    /**
     * These UtmHandler members all delegate to utmData, so values passed to saveUTM are the ones
     * source and medium later return.
     */
    override fun clearUTM() {
        utmData.clearUTM()
    }
    override val medium: String? get() = utmData.medium
    override val source: String? get() = utmData.source
    override fun saveUTM(source: String?, medium: String?) {
        utmData.saveUTM(source, medium)
    }

    /**
     * Each call launches its own coroutine. Navigation and finishing happen only after the link is
     * built.
     */
    fun route(spocDeepLinkRouterParam: SpocDeepLinkRouterParam) {
        scope.launch {
            (sellerRepository as SellerRepositoryImpl).saveMode("ttp")
            // The router keeps the deep-link source and medium. The payment branch reads them back
            // as query params.
            router.source = spocDeepLinkRouterParam.source
            router.medium = spocDeepLinkRouterParam.medium

            // Each branch yields a deep-link string. Any action other than help or payment falls
            // back to the home link and tracks nothing.
            val deepLink = when (spocDeepLinkRouterParam.action) {
                "help" -> {
                    // The path and eventData are assigned on the shared analytics object before
                    // trackEvent, so the event is sent with these values.
                    generalAnalytics.path = "payment/complement_app/help"
                    generalAnalytics.eventData = EventData().apply {
                        q8.f(this, "complement_app",
                            "extension_contactless"
                        )
                        q8.f(this, "payment_method", generalAnalytics.paymentMethod())
                    }
                    generalAnalytics.trackEvent()

                    // Builds a webkit deep link that opens the help page with required
                    // authentication, an arrow back button, visible loading, default toolbar
                    // elevation and a fixed title.
                    DeepLinkBuilder().apply {
                        setHost(WebkitHost)
                        setPath(WebkitPath)
                        addParam(AuthenticationModeParam, AuthenticationMode.REQUIRED.value)
                        addParam(BackStyleParam, BackStyle.ARROW.value)
                        addParam(LoadingModeParam, LoadingMode.VISIBLE.value)
                        addParam(ToolbarElevationParam, ToolbarElevation.DEFAULT.value)
                        addParam(BackActionParam, BackAction.BACK.value)
                        addParam(TitleParam, "Ajuda")
                        addParam(UrlParam, "https://help.example/ajuda/24395")
                        addParam(WebkitEngineParam, ParamsValueUri.WEBKIT_ENGINE.value)
                        addParam(ValidationModeParam, ParamsValueUri.VALIDATION_MODE_FEND.value)
                    }.build()
                }
                "payment" -> {
                    // The payment link is built only when r8.q returns true for the router's
                    // config. Otherwise the user goes home and no start event is tracked.
                    // router.repository has to be a ConfigRepository for this cast.
                    if (r8.q((router.repository as ConfigRepository).getConfig())) {
                        generalAnalytics.path = "payment/complement_app/start"
                        // The UTM values passed here are this presenter's source and medium read
                        // from utmData. They are not the router values set above, so the two can
                        // differ.
                        generalAnalytics.eventData = addUtm(EventData().apply {
                            q8.f(this, "complement_app",
                                "extension_contactless"
                            )
                            q8.f(this, "payment_method", generalAnalytics.paymentMethod())
                        }, source, medium)
                        generalAnalytics.trackEvent()

                        DeepLinkBuilder().apply {
                            setHost(PaymentHost)
                            setPath(PaymentPath)
                            addParam(ModeParam, "ttp")
                            // Source and medium are appended only when non-null and non-empty. For
                            // example, source "qr" with an empty medium adds just the source
                            // param.
                            router.source?.takeIf { it.isNotEmpty() }?.let { addParam(SourceParam, it) }
                            router.medium?.takeIf { it.isNotEmpty() }?.let { addParam(MediumParam, it) }
                        }.build()
                    } else {
                        "exampleapp://home"
                    }
                }
                else -> "exampleapp://home"
            }

            runView {
                // The view must be an EntryPointActivity, because the navigator needs an activity
                // to start from and finish.
                val activity = this as EntryPointActivity
                DeepLinkNavigator.navigate(activity, Uri.parse(deepLink))
                // Finishing right after dispatching removes the entry activity from the back
                // stack, so Back does not return to it.
                activity.finish()
            }
        }
    }
}
