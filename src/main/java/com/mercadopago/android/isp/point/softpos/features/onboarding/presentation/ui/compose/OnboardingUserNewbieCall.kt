/*
 * Keeps the dispatch function, the newbie state and the captured flags of one OnboardingUserNewbie
 * call so Compose can invoke it again with the same values. The lowest bit is added to the flags
 * each time, and the int argument is ignored.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingAction
import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingUserNewbieState

internal class OnboardingUserNewbieCall(private val dispatch: (OnboardingAction) -> Unit, private val state: OnboardingUserNewbieState, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) = OnboardingUserNewbie(dispatch, state, p1, updateChangedFlags(changed or 1))
}
