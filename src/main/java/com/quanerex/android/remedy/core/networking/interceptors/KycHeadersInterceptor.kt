/*
 * Passes fixed module, application, charset and platform values to each request builder's a
 * method, plus the stored flow id when there is one.
 */
package com.quanerex.android.remedy.core.networking.interceptors

import com.quanerex.android.remedy.core.utils.StringUtils
import com.quanerex.android.remedy.utils.ChallengeDataProvider
import okhttp3.Interceptor
import okhttp3.Response

internal class KycHeadersInterceptor(mKycPreferences: ChallengeDataProvider) : Interceptor {

    private val kycPreferences = mKycPreferences

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder()
        request.a("X-Module-Version", "9.5.2")
        request.a(
            "X-KYC-Application-ID",
            "YOUR_KYC_APPLICATION_ID"
        )
        request.a("Accept-Charset", "UTF-8")
        request.a("X-Platform", "android")

        // Read on every request rather than at construction, so a flow id stored later reaches
        // subsequent requests; a null or empty id is left out.
        val flowId = kycPreferences.getFlowId()
        if (!StringUtils.isNullOrEmpty(flowId)) {
            request.a("X-Kyc-Flow-Id", flowId)
        }

        return chain.proceed(request.build())
    }
}
