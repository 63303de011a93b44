/*
 * Checks that the device has an NFC adapter and that it is switched on. It returns success when
 * both hold, and otherwise a failed outcome carrying NfcError, so onboarding cannot go on without
 * usable NFC.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import android.app.Application
import android.nfc.NfcAdapter
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome

class ApplicationSetupStep(private val application: Application) : OnboardingSource {

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        // getDefaultAdapter returns null on devices without NFC hardware, which the null check
        // covers before isEnabled is read.
        val adapter = NfcAdapter.getDefaultAdapter(application)
        if (adapter != null && adapter.isEnabled) {
            return StepOutcome.SuccessStep()
        } else {
            return StepOutcome.FailedStep(this@ApplicationSetupStep, InitializationError.NfcError)
        }
    }

}
