package com.quanerex.android.andes.components.onboarding.page

/**
 * Defaults of an onboarding page's content type.
 */
object AndesOnBoardingPageDefaults {
    /** The maxLines a content type leaves unset (no limit): a merge keeps the other value. */
    const val MAX_LINES: Int = Int.MAX_VALUE
}
