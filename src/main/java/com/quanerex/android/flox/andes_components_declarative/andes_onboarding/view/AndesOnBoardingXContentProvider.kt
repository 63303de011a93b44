package com.quanerex.android.flox.andes_components_declarative.andes_onboarding.view

import androidx.compose.runtime.Composable
import com.quanerex.android.flox.andes_components_declarative.andes_onboarding.model.AndesOnBoardingXConfig

/**
 * Supplies the onboarding config from inside composition; null when there are no pages to show.
 */
interface AndesOnBoardingXContentProvider {
    @Composable
    fun provide(): AndesOnBoardingXConfig?
}
