/*
 * Presenter for the QR new-payment screen, built on the shared new-payment presenter. It adds a
 * currency parameter to the selling-flow URL, and it stores the BIMO result in the flow fields and
 * saves the flow state. It also watches a BIMO state holder and reloads the omnichannel catalog
 * page on every emission. One collector job, held in currencyJob, is live at a time.
 * startObservingCurrencyChanges replaces that job, and detachView cancels it before the superclass
 * detaches the view.
 */
package com.mercadopago.android.isp.nopos.qr.presenters

import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import com.mercadopago.android.isp.nopos.qr.activities.QRNewPaymentActivity
import com.mercadopago.android.isp.nopos.qr.domain.usecase.bimo.IsBIMOEnabledUseCase
import com.mercadopago.android.isp.nopos.qr.views.QRWidgetView
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.manager.bimo.BimoStateHolder
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.engine.field.CommonFields
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.core.FlowInitializer
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Most constructor arguments go straight to the superclass; only the flow-state repository, the
 * BIMO use case and the state holder are also kept here for the QR-specific steps.
 */
class QRNewPaymentPresenter(
    storePosModel: StorePosModel,
    getInitiativeUseCase: IgniteUseCase,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    paymentInitializer: CartPaymentPresenter,
    initializer: FlowInitializer,
    flowManager: FlowNavigator,
    private val flowStateRepository: FlowStateRepository,
    integrationRepository: ReceiptRepo,
    paymentHistoryRepository: TerminalRepo,
    commonAnalytics: PaymentAnalytics,
    sellerRepository: StatusRepo,
    pixKeyModel: PixKeyModel,
    reversalsHelper: PaymentHelper,
    sessionRepository: SessionInfoSource,
    settingFlowUseCase: SettingFlowUseCase,
    posRepository: SettingsRepo,
    private val isBIMOEnabledUseCase: IsBIMOEnabledUseCase,
    private val currencyEventManager: BimoStateHolder
) : NewPaymentPresenter(
    storePosModel = storePosModel,
    getInitiativeUseCase = getInitiativeUseCase,
    mainDispatcher = mainDispatcher,
    paymentInitializer = paymentInitializer,
    initializer = initializer,
    flowManager = flowManager,
    flowStateRepository = flowStateRepository,
    integrationRepository = integrationRepository,
    paymentHistoryRepository = paymentHistoryRepository,
    commonAnalytics = commonAnalytics,
    sellerRepository = sellerRepository,
    pixKeyModel = pixKeyModel,
    reversalsHelper = reversalsHelper,
    sessionRepository = sessionRepository,
    settingFlowUseCase = settingFlowUseCase,
    posRepository = posRepository
) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Handle to the running state-holder collection; null before the first start and after detach.
     */
    private var currencyJob: Job? = null

    override fun getSellingFlowUrl(): String {
        var url: String = super.getSellingFlowUrl()
        // A missing or non-Boolean field reads as false, and a non-String currency reads as null,
        // so either case leaves the URL unchanged.
        val isBimoActive = getField(CommonFields.IS_BIMO_ACTIVE) as? Boolean ?: false
        val currencyId = getField(CommonFields.CURRENCY) as? String

        // The currency is added only when both conditions hold. For example, with BIMO active and
        // currency "X", the URL gains "&currencyId=X". Otherwise the base URL is returned
        // unchanged.
        if (isBimoActive && currencyId != null) {
            url += "&currencyId=" + currencyId
        }

        return url
    }

    fun initQrFlow() {
        // The use case runs inside the presenter scope, so the fields are set later, after this
        // method has already returned.
        scope.launch {
            val isBimo = isBIMOEnabledUseCase()
            // Both fields take the same result, and the whole flowState is then saved so the
            // stored copy includes them.
            setField(CommonFields.IS_SF_ACTIVE, isBimo)
            setField(CommonFields.IS_BIMO_ENABLED, isBimo)
            flowStateRepository.saveFlowState(flowState)
        }
    }

    fun startObservingCurrencyChanges() {
        // Cancelling first keeps repeated calls from stacking collectors, which would otherwise
        // reload the catalog once per collector on each emission.
        currencyJob?.cancel()
        currencyJob = scope.launch {
            currencyEventManager.state
                .collect { _ -> showOmnichannelCatalog()
                }
        }
    }

    private fun showOmnichannelCatalog() {
        // The deep link is built even when the view turns out not to be a QRWidgetView, in which
        // case it is discarded.
        val deepLink = buildSellingFlowDeepLink()
        (view as? QRWidgetView)?.let { qView ->
            val newView = qView as QRNewPaymentActivity
            val fragment = newView.supportFragmentManager.fragments
                .filterIsInstance<CatalogOmnichannelFragment>()
                .firstOrNull()

            // If a catalog fragment is present, only its inner page is swapped, and nothing
            // happens when the deep link gives no URI. With no such fragment, the activity builds
            // its tabs instead.
            if (fragment != null) {
                deepLink.toDeepLinkUri()?.let { uri ->
                    fragment.childFragmentManager.beginTransaction().apply {
                        replace(R.id.catalog_container, WebkitPageFragment.newInstance(uri), null)
                        commit()
                    }
                }
            } else {
                newView.initTabs()
            }
        }
    }

    override fun detachView(isFinished: Boolean) {
        // The job is cancelled before the superclass detaches, so no later emission reaches a view
        // that is gone.
        currencyJob?.cancel()
        currencyJob = null
        super.detachView(isFinished)
    }

}
