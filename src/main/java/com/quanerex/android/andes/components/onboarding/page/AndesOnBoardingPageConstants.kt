package com.quanerex.android.andes.components.onboarding.page

/**
 * Named values of an onboarding page: the [Primary] variant (the default one, with the foreground
 * text colours) and the [Center] alignment.
 */
object AndesOnBoardingPageConstants {
    const val Primary: Int = AndesOnBoardingPageVariant.Default
    const val Center: Int = AndesOnBoardingPageAlignment.Center
}
