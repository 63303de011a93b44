package com.quanerex.android.andes.components.onboarding.page

import com.quanerex.android.andes.components.onboarding.AndesOnboardingDefaults

/**
 * The variant (ratio) of an onboarding page: [Default] shows a square image with the foreground
 * text colours; [Contrast] an image half as tall as it is wide with the background-side colours.
 * Marks the Int parameters that take one of these values.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class AndesOnBoardingPageVariant {
    companion object {
        const val Default: Int = AndesOnboardingDefaults.DEFAULT_RATIO
        const val Contrast: Int = Default + 1
    }
}
