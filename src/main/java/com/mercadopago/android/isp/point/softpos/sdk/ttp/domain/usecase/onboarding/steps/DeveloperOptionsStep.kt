/*
 * Turns the device's global developer-options flag into an onboarding outcome. execute reads the
 * setting through the Application's content resolver and returns a failure carrying DevModeError
 * when it equals one, otherwise a success. The step keeps no state, reads the setting anew on each
 * execute, and ignores the request.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase.onboarding.steps

import android.app.Application
import android.provider.Settings
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError.DevModeError
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingRequest
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.OnboardingSource
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome.FailedStep
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.StepOutcome.SuccessStep

/**
 * [OnboardingSource] that checks [Settings.Global.DEVELOPMENT_SETTINGS_ENABLED].
 * Fails with [DevModeError] when developer options are enabled.
 */
internal class DeveloperOptionsStep(
    private val application: Application
) : OnboardingSource {

    override suspend fun execute(request: OnboardingRequest): StepOutcome {
        // The default of 0 means a device without this setting counts as disabled.
        val devOptionsEnabled = Settings.Global.getInt(
            application.contentResolver,
            Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
            0
        )
        // Only an exact 1 fails. Any other value, such as 0 or 2, passes as success.
        return if (devOptionsEnabled == DEVELOPER_OPTIONS_ON) {
            FailedStep(this, DevModeError)
        } else {
            SuccessStep()
        }
    }

    companion object {
        private const val DEVELOPER_OPTIONS_ON = 1
    }
}
