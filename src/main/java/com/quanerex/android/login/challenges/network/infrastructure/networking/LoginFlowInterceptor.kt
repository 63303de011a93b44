/*
 * OkHttp interceptor that, when a remote feature flag is on, stamps each request with a login flow
 * header derived from the LoginManager singleton; otherwise the request proceeds unchanged.
 */
package com.quanerex.android.login.challenges.network.infrastructure.networking

import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.LoginType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Response

class LoginFlowInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Falls back to false, so the header is added only when the flag is explicitly enabled.
        val isEnabled = FeatureFlagChecker.isFeatureEnabled(
            LoginFlowInterceptorConfig.INTERCEPTOR_ENABLED_KEY,
            false
        )

        val request = chain.request()

        if (!isEnabled) {
            return chain.proceed(request)
        }

        val loginManager = LoginManager.getInstance()

        val loginType = loginManager.eventProvider.loginMode
        val loginOrigin = loginManager.loginOrigin
        // A collaborator switch overrides the flow of the current login mode
        val loginFlow = if (loginOrigin != null && loginOrigin.equals("SWITCH_COLLABORATOR", ignoreCase = true)) {
            LoginType.SWITCH_COLLABORATOR.flow
        } else {
            loginType.flow
        }

        val newRequest = request.newBuilder().apply {
            // header() replaces any existing value of this header rather than adding a duplicate.
            header(LoginFlowInterceptorConfig.LOGIN_FLOW_HEADER, loginFlow)
        }.build()

        return chain.proceed(newRequest)
    }
}
