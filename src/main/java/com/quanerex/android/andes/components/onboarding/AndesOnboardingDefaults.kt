package com.quanerex.android.andes.components.onboarding

import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.onboarding.page.AndesOnBoardingPageStyle
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens

/**
 * Defaults shared by [AndesOnBoarding] and its pages: the page ratio values a
 * [AndesOnBoardingPageStyle] carries and the onboarding background colour.
 */
object AndesOnboardingDefaults {
    /** The ratio a style leaves unset: a merge keeps the other style's ratio. */
    const val UNSPECIFIED_RATIO: Int = -1

    /** The ratio of the default page style. */
    const val DEFAULT_RATIO: Int = 0

    /** The onboarding background, the same token as the default page background. */
    val BackgroundColor: Color = CoreTokens.ANDES_DARK_BLUE_800
}
