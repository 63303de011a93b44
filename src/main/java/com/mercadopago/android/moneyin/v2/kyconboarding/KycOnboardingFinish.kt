/*
 * Closes the given KYC onboarding activity when invoked as a callback.
 */
package com.mercadopago.android.moneyin.v2.kyconboarding

internal class KycOnboardingFinish(val activity: KycOnboardingActivity) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
