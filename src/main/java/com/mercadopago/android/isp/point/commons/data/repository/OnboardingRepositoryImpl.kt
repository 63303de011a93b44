/*
 * Decides whether to fetch the UIF from the KYC service or to return an empty success. getUif
 * checks availability first and makes the network call on the given dispatcher only when that
 * check passes; the check also overwrites kycRequired each time.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.google.android.gms.internal.mlkit_vision_face.E4
import com.mercadopago.android.isp.point.commons.data.service.remote.KycUifService
import com.mercadopago.android.isp.point.commons.domain.repository.ConfigRepository
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.IsKYCAvailableUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.initializer.kyc.KycTrackingUseCase
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.utils.network.ApiResult
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import com.mercadopago.payment.flow.fcu.domain.models.isMLB

internal class OnboardingRepositoryImpl(
    private val onBoardingService: KycUifService,
    private val networkHelper: NetworkHelper,
    private val sessionRepository: SessionInfoSource,
    private val sellerRepository: StatusRepo,
    private val isKYCAvailableUseCase: IsKYCAvailableUseCase,
    private val analytics: KycTrackingUseCase,
) : ConfigRepository {
    /**
     * When unavailable, no request is made and ApiResult.Success(null) is returned; onboardingData
     * goes to the service unchanged.
     */
    override suspend fun getUif(onboardingData: Map<String, Any>, dispatcher: CoroutineDispatcher): ApiResult =
        if (isKYCAvailable()) {
            networkHelper.apiCall(dispatcher = dispatcher) {
                onBoardingService.getUIF(onboardingData)
            }
        } else {
            ApiResult.Success(null)
        }

    /**
     * Holds the value from the most recent check only.
     */
    private var kycRequired = false

    private suspend fun isKYCAvailable(): Boolean {
        // Sellers that onboarded through the QR flow do not require KYC
        val lastOnboardingFlow = isMLB(sessionRepository.getSessionInfo()) && sellerRepository.getSellerFlow() == "qr"
        // For example, if checkAvailable returns true but isMLB holds and the flow is "qr",
        // kycRequired becomes false.
        kycRequired = isKYCAvailableUseCase.checkAvailable() && !lastOnboardingFlow

        // True when E4.a returns true for the session info with "MLA" and "MLC", whatever
        // kycRequired is; checkAvailable still runs first.
        return E4.a(sessionRepository.getSessionInfo(), "MLA", "MLC") || kycRequired
    }
}
