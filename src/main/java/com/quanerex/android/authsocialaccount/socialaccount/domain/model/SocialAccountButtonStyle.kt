/*
 * Public button styles that each carry an internal configuration, so callers pick a style without
 * touching resource ids; the Google default uses secondary text color and Google's G icon.
 */
package com.quanerex.android.authsocialaccount.socialaccount.domain.model

import com.google.android.gms.base.R as GmsBaseR
import com.quanerex.android.andesui.R as AndesR

/**
 * SocialAccount button style.
 */

enum class SocialAccountButtonStyle(internal val configuration: SocialAccountButtonConfiguration) {
    GOOGLE_DEFAULT(
        configuration = SocialAccountButtonConfiguration(
            textColor = AndesR.color.andes_text_color_secondary,
            background = SocialAccountBackgroundType.GOOGLE_ENABLED,
            icon = GmsBaseR.drawable.googleg_standard_color_18
        )
    )
}
