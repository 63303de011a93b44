/*
 * Captures the arguments of one OnboardingContent call: both callbacks, the current AnimationSteps
 * and the newbie state. Compose can then repeat it, and the passed int is unused.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingUserNewbieState

internal class OnboardingContentCall(private val onReadyToCharge: () -> Unit, private val onGoToFaq: () -> Unit, private val animationSteps: AnimationSteps, private val state: OnboardingUserNewbieState, private val changed: Int) : (Composer, Int) -> Unit {
    /**
     * The lowest bit (1) is forced into the saved flags before they go through updateChangedFlags.
     */
    override fun invoke(p1: Composer, p2: Int) = OnboardingContent(onReadyToCharge, onGoToFaq, animationSteps, state, p1, updateChangedFlags(changed or 1))
}
