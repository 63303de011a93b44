/*
 * Invoking it suspends on the argument-free DomiApi.getOnboarding call and returns its result.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote

import com.mercadopago.android.moneyin.v2.domi.data.remote.api.DomiApi

internal class GetOnboardingCall(private val api: DomiApi) {
    suspend operator fun invoke() = api.getOnboarding()
}
