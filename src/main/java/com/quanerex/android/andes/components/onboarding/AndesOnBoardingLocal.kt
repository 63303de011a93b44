package com.quanerex.android.andes.components.onboarding

import androidx.compose.runtime.compositionLocalOf

/**
 * AndesOnBoardingLocal is a local holder of AndesOnBoardingStyle object.
 */
internal object AndesOnBoardingLocal {

    /**
     * Readers with no provider get a style whose values are all unspecified.
     */
    internal val LocalOnBoardingStyle = compositionLocalOf {
        AndesOnBoardingStyle()
    }
}
