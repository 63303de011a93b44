/*
 * Stores the arguments of one OnboardingAnimation call so Compose can run that call again later
 * with the same dispatch function, progress callback and flags.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import android.animation.ValueAnimator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingAction

internal class OnboardingAnimationCall(
    private val dispatch: (OnboardingAction) -> Unit,
    private val onProgressInitialAnimation: (ValueAnimator, Float) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        // The incoming int is ignored. Only the captured changed value, with its lowest bit (1)
        // ORed in, goes through updateChangedFlags on each run.
        OnboardingAnimation(dispatch, onProgressInitialAnimation, composer, updateChangedFlags(changed or 1))
    }
}
