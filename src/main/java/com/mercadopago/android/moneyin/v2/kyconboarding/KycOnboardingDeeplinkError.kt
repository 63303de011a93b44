/*
 * Adapts DeeplinkErrorHandler to a (Throwable, String?) -> Unit callback for the KYC onboarding
 * screen. It puts the failed deeplink into the error message and anchors the handler on the
 * activity's root view, which requires binding to be set.
 */
package com.mercadopago.android.moneyin.v2.kyconboarding

import com.mercadopago.android.moneyin.v2.commons.data.exception.ApiErrorCode
import com.mercadopago.android.moneyin.v2.uicomponent.errorhandler.DeeplinkErrorHandler

internal class KycOnboardingDeeplinkError(val activity: KycOnboardingActivity) : (Throwable, String?) -> Unit {

    override fun invoke(error: Throwable, kycDeeplink: String?) {
        with(activity) {
            DeeplinkErrorHandler(
                activity,
                binding.root,
                message = ApiErrorCode.DEEPLINK_ERROR_CODE.value,
                errorMessage = "Error in deeplink " + kycDeeplink,
                className = "KycOnboardingActivity"
            ).handle()
        }
    }
}
