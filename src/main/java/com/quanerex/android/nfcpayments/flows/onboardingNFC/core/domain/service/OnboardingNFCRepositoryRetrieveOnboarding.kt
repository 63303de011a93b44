/*
 * Fetches the onboarding model from the repository's service, keyed by the colorCard of the
 * current user flavor, and returns it unchanged.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.service

import com.quanerex.android.nfcpayments.core.configuration.userflavor.repository.UserFlavorRepository
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCModel

internal suspend fun OnboardingNFCRepository.retrieveOnboarding(userFlavor: UserFlavorRepository): OnboardingNFCModel {
    val params = service.fetchOnboarding(userFlavor.getUserFlavor().colorCard)

    return params
}
