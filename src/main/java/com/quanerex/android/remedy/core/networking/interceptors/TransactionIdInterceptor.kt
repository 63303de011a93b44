/*
 * Passes the stored transaction id to the request builder only under a condition checked on every
 * request.
 */
package com.quanerex.android.remedy.core.networking.interceptors

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Response

internal class TransactionIdInterceptor(mKycPreferences: ChallengeDataProvider) : Interceptor {

    private val kycPreferences = mKycPreferences

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()

        val transactionId = kycPreferences.getTransactionId()
        // Needs a non-empty id and either the feature flag, which defaults to false, or no current
        // session. For example, an id with the flag off and a signed-in session is left out.
        if (!StringUtils.isNullOrEmpty(transactionId) && (FeatureFlagChecker.isFeatureEnabled("kyc_remove_check_session_on_transaction_flow_enabled", false) || AuthenticationFacade.getSession() == null)) {
            request.a("X-Transaction-Id", transactionId)
        }

        return chain.proceed(request.build())
    }
}
