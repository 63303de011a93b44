/*
 * Groups the text color, background kind and icon resources one social button style draws with.
 */
package com.quanerex.android.authsocialaccount.socialaccount.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

internal data class SocialAccountButtonConfiguration(
    @ColorRes val textColor: Int,
    val background: SocialAccountBackgroundType,
    @DrawableRes val icon: Int
)
