/*
 * Drives the expired-LUK stop screen. start loads the screen model if it has none, initializes the
 * HCE SDK on an IO scope, listens for keyguard events and gives the prompt info to the
 * authentication handler. requestAuthentication later prepares replenishment on the IO scope. When
 * the check reports Unchecked, it starts replenishment for the locally stored token and opens the
 * hub deeplink. Failures reach the user through view.showError.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.authentication.domain.AuthenticationContract
import com.quanerex.android.nfcpayments.core.authentication.domain.model.AuthPromptInfo
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkCoroutines
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkInitResult
import com.quanerex.android.nfcpayments.core.replenishment.BaseReplenishmentManager
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.ReplenishmentCheckResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.flows.core.BaseScopedPresenter
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.model.ExpiredLukStopModel
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.core.domain.service.ExpiredLukStopRepository
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopActivity
import com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.view.ExpiredLukStopView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ExpiredLukStopPresenter(
    private val authenticationHandler: AuthenticationContract,
    private val expiredLukStopRepository: ExpiredLukStopRepository,
    private val cardLocalRequestRepository: LocalCardRepository,
    private val replenishmentManager: BaseReplenishmentManager?,
    nfcDispatcherProvider: CoreUtils
) : BaseScopedPresenter() {

    /**
     * While this stays null, each start call launches another fetch, and a fetch that returns null
     * leaves it null.
     */
    var screenModel: ExpiredLukStopModel? = null
    /**
     * Has its own Job on the IO dispatcher, so SDK and replenishment work is not a child of the
     * presenter's scope and is not cancelled along with it.
     */
    private val ioScope = CoroutineScope(Job() + nfcDispatcherProvider.ioDispatcher)

    fun start(inputBody: AuthPromptInfo) {
        with(screenModel) {
            if (this == null) {
                scope.launch { getScreenInformation() }
            }
        }
        // The three launches run independently, and their order relative to each other is not
        // fixed.
        ioScope.launch { initializeSdk() }
        scope.launch { listenKeyguardEvents() }
        authenticationHandler.setInputBody(inputBody)
    }

    fun requestAuthentication() {
        if (replenishmentManager != null) {
            ioScope.launch { prepareReplenishmentService() }
        } else {
            view?.showError(IllegalStateException("replenishmentManager is null"))
            Log.error("ExpiredLukStopPresenter")
        }
    }

    private suspend fun getScreenInformation() {
        screenModel = expiredLukStopRepository.retrieveScreen()
    }

    private suspend fun listenKeyguardEvents() {
        authenticationHandler.listenKeyguardEvents()
    }

    private suspend fun initializeSdk() {
        // SDK init is skipped without any error unless the attached view is an
        // ExpiredLukStopActivity, because the application context comes from it.
        val view = view as? ExpiredLukStopView ?: return
        val application = (view as? ExpiredLukStopActivity)?.applicationContext ?: return
        when (HceSdkCoroutines.initializeSDK(application)) {
            HceSdkInitResult.Failure -> {
                Log.error("ExpiredLukStopPresenter")
                with(this@ExpiredLukStopPresenter.view) {
                    this?.showError(IllegalStateException("Sdk initialization failed in ExpiredLuk Flow"))
                }
            }
            else -> Unit
        }
    }

    private suspend fun prepareReplenishmentService() {
        // With no stored token the flow ends before any loading indicator is shown.
        val tokenId = cardLocalRequestRepository.getTokenByDigitalCardId() ?: return
        view?.showLoading()
        val checkResult = replenishmentManager?.prepareReplenishment()
        // Only Unchecked goes ahead; any other result, including null, shows an error. For
        // example, Unchecked with token T starts replenishment for T and then opens the hub
        // deeplink.
        if (checkResult == ReplenishmentCheckResult.Unchecked) {
            replenishmentManager?.startReplenishment(tokenId = tokenId)
            view?.navigateToDeeplink("mercadopago://nfc-payments/hub")
        } else {
            view?.showError(IllegalStateException("prepareForReplenishmentFailure"))
        }
    }
}
