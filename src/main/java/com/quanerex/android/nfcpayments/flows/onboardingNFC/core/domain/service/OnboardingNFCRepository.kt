/*
 * Fetches the NFC onboarding screen content through OnboardingNFCService, sending the user's
 * flavor as a query value. By default the service is built by RetrofitServiceFactory with a
 * ProductSpec carrying the caller's origin, and the constructor lets another service be passed in.
 * retrieveOnboarding runs the request inside BaseRepository's performApiCall and returns its
 * OperationResult.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.service

import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.FlavorRepositoryImpl
import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.utils.CoreUtils
import com.quanerex.android.nfcpayments.core.utils.ProductSpec
import com.quanerex.android.nfcpayments.core.utils.RetrofitServiceFactory
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCModel
import com.quanerex.android.nfcpayments.flows.util.BaseRepository

class OnboardingNFCRepository(from: String, dispatcher: CoreUtils,
                              val service: OnboardingNFCService =
                                  RetrofitServiceFactory.createService(OnboardingNFCService::class.java,
                                      ProductSpec(origin = from)
                                  )
) : BaseRepository(dispatcher) {

    /**
     * The flavor configuration is loaded again on each call, so the query uses the configuration
     * current at request time, not at construction.
     */
    suspend fun retrieveOnboarding(userFlavor: UserFlavorRepository): OperationResult<OnboardingNFCModel> {
        return performApiCall {
            userFlavor as FlavorRepositoryImpl
            service.getOnboarding(
                userFlavor = userFlavor.loadFlavorConfiguration().userFlavor
            )
        }
    }
}
