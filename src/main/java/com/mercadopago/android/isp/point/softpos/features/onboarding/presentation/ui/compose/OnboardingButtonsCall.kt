/*
 * Holds the arguments of one OnboardingButtons call: both click callbacks, the
 * awaiting-validations flag, the Int label and the captured flags. Compose can then repeat that
 * call, with the lowest bit added each time.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class OnboardingButtonsCall(private val onCheckReadyToCharge: () -> Unit, private val onGoToFaq: () -> Unit, private val isAwaitingValidations: Boolean, private val primaryButtonLabel: Int, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) = OnboardingButtons(onCheckReadyToCharge, onGoToFaq, isAwaitingValidations, primaryButtonLabel, p1, updateChangedFlags(changed or 1))
}
