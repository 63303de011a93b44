/*
 * Decides which tabs the payment screen shows and, when a remote initiative is on, builds a deep
 * link that opens a web selling flow in a webview. verifyIfIsNativeCatalog fetches the initiative
 * on the inherited scope and then switches to mainDispatcher before it touches the view. A true
 * result leads to buildSellingFlowDeepLink, which gets its target from the overridable
 * getSellingFlowUrl. The session's siteId is used both in the initiative key and to pick the web
 * domain. clearLastAmountAndCart extends the parent reset by also replacing the Cart held in the
 * flow fields.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.payment

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.ViewActionDispatcher
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.log.MposLogger
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.engine.flowEngine.fields.Fields
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.module.webview.base.SiteDomains
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkHost
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkParam
import com.mercadopago.payment.flow.fcu.utils.deeplink.DeepLinkSchema
import com.mercadopago.payment.flow.fcu.utils.deeplink.ParamsValueUri
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.widget.ViewPageDeepLink
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * mainDispatcher defaults to Dispatchers.Main; passing another dispatcher changes where view
 * updates run.
 */
open class NewPaymentPresenter(
    private val storePosModel: StorePosModel,
    private val getInitiativeUseCase: IgniteUseCase,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    paymentInitializer: CartPaymentPresenter,
    initializer: PointFlowMarker,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    integrationRepository: ReceiptRepo,
    paymentHistoryRepository: TerminalRepo,
    private val commonAnalytics: PaymentAnalytics,
    sellerRepository: StatusRepo,
    pixKeyModel: PixKeyModel,
    reversalsHelper: PaymentHelper,
    private val sessionRepository: SessionInfoSource,
    val settingFlowUseCase: SettingFlowUseCase,
    val posRepository: SettingsRepo,
) : com.mercadopago.payment.flow.fcu.activities.NewPaymentPresenter(
    paymentInitializer,
    initializer,
    integrationRepository,
    paymentHistoryRepository,
    commonAnalytics,
    sellerRepository,
    sessionRepository,
    flowManager,
    flowStateRepository,
    pixKeyModel,
    reversalsHelper,
) {

    fun verifyIfIsNativeCatalog() {
        scope.launch {
            // The initiative key is the fixed prefix plus the site, so site "MLB" queries
            // "POINT_OMNICHANNEL_ANDROID_MLB".
            when (val apiResponse =
                getInitiativeUseCase.fetchIgniteInitiative("POINT_OMNICHANNEL_ANDROID_${sessionRepository.getSessionInfo().siteId}")) {
                is ApiResult.Success -> {
                    withContext(mainDispatcher) {
                        // Only the first entry is read; a null list, an empty list or a null
                        // result all count as false.
                        val result = apiResponse.data?.firstOrNull()?.result ?: false
                        val initiative = if (result) {
                            buildSellingFlowDeepLink()
                        } else {
                            null
                        }
                        // The flag is negated, so a disabled initiative passes (true, null) and an
                        // enabled one passes (false, deep link).
                        getView()?.setupTabs(!result, initiative)
                    }
                }

                is ApiResult.Error -> {
                    withContext(mainDispatcher) {
                        // A failed fetch takes the same view path as a false result, then logs the
                        // error message.
                        getView()?.setupTabs(true, null)
                        MposLogger.logVerbose(apiResponse.error.error)
                    }
                }
            }
        }
    }

    override fun clearLastAmountAndCart() {
        // The parent reset runs first, and the cart is handled after it.
        super.clearLastAmountAndCart()
        // The safe cast skips clearing when the field is absent or not a Cart, but a fresh Cart is
        // still stored.
        val cart = getField(Fields.CART) as? Cart
        cart?.clear()
        // Storing a new empty Cart means later reads of Fields.CART get an empty cart instead of
        // the old one.
        setField(Fields.CART, Cart())
        runView(ViewActionDispatcher(9))
    }

    open fun getSellingFlowUrl(): String {
        val site = sessionRepository.getSessionInfo().siteId
        return "https://www.%s/selling-flow?flow_type=mpos".format(SiteDomains.DOMAIN_ALL_SITES[site])
    }

    fun buildSellingFlowDeepLink(): ViewPageDeepLink {
        val sellingFlowUrl = getSellingFlowUrl()
        // The four fixed webview options and the URL are keyed by DeepLinkParam; being a HashMap,
        // it keeps no insertion order.
        val uriEntries = hashMapOf<DeepLinkParam, String>()
        uriEntries[DeepLinkParam.AuthenticationModeParam] =
            ParamsValueUri.AUTHENTICATION_MODE.value
        uriEntries[DeepLinkParam.WebkitEngineParam] =
            ParamsValueUri.WEBKIT_ENGINE.value
        uriEntries[DeepLinkParam.BarVisibilityParam] =
            ParamsValueUri.BAR_VISIBILITY.value
        uriEntries[DeepLinkParam.CollaboratorValidationModeParam] =
            ParamsValueUri.VALIDATION_MODE_FEND.value
        uriEntries[DeepLinkParam.UrlParam] = sellingFlowUrl

        // The link uses the Mercado Pago schema with the webview host, and all entries go in as
        // its parameters.
        val deepLink = ViewPageDeepLink(
            DeepLinkSchema.MercadopagoSchema,
            DeepLinkHost.WebviewHost,
            uriEntries
        )
        // The full link is logged at verbose level before it is returned to setupTabs.
        MposLogger.logVerbose(deepLink.toString())
        return deepLink
    }
}
