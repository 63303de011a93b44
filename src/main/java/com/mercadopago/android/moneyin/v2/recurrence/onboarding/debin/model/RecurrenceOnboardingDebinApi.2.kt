package com.mercadopago.android.moneyin.v2.recurrence.onboarding.debin.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.mercadopago.android.moneyin.v2.recurrence.onboarding.model.OnboardingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecurrenceOnboardingDebinApi : OnboardingRepository() {

    companion object {
        /**
         * Held in the companion, so every instance shares one provider.
         */
        private var provider: Environment? = null
    }

    /**
     * Requests the onboarding config on the IO dispatcher.
     * @param accountId account id query parameter
     * @param externalAccountId external account id query parameter
     */
    override suspend fun getOnboardingConfig(accountId: String?, externalAccountId: String?) = withContext(Dispatchers.IO) {
        // Returns null without sending a request while provider is null, the same result as a null
        // service response.
        provider?.create(RecurrenceOnboardingDebinService::class.java)
            ?.fetchOnboarding(accountId, externalAccountId)
    }
}
