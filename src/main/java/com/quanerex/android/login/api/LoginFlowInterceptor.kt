/*
 * When the is_login_flow_interceptor_enabled feature flag is on, tags each outgoing login request
 * with an x-login-flow header naming the login flow; otherwise requests pass through untouched.
 */
package com.quanerex.android.login.api

import com.quanerex.android.login.LoginManager
import com.quanerex.android.login.LoginType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class LoginFlowInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Requires OkHttp's RealInterceptorChain; any other Chain implementation throws
        // ClassCastException here.
        val actualChain: RealInterceptorChain = chain as RealInterceptorChain
        val isLoginFlowInterceptorEnabled = FeatureFlagChecker.isFeatureEnabled("is_login_flow_interceptor_enabled", false)
        val request: Request = actualChain.request()
        return if (isLoginFlowInterceptorEnabled) {
            val loginManager = LoginManager.getInstance()
            val loginMode = loginManager.eventProvider.resolveLoginMode()
            val loginOriginStr = loginManager.loginOrigin
            // A SWITCH_COLLABORATOR origin, matched case-insensitively, overrides the mode
            // resolved by the event provider.
            val loginFlow = if (loginOriginStr != null && loginOriginStr.equals(
                    "SWITCH_COLLABORATOR",
                    ignoreCase = true
                )
            ) {
                LoginType.SWITCH_COLLABORATOR.flow
            } else {
                loginMode.flow
            }
            val requestBuilder: Request.Builder = request.newBuilder()
            // header() replaces any x-login-flow value already on the request.
            requestBuilder.header("x-login-flow", loginFlow)
            actualChain.proceed(requestBuilder.build())
        } else {
            actualChain.proceed(request)
        }
    }
}
