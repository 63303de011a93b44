/*
 * Maps social-button background kinds to drawable resources; the enabled Google shape is the only
 * entry.
 */
package com.quanerex.android.authsocialaccount.socialaccount.domain.model

import androidx.annotation.DrawableRes
import com.quanerex.android.authsocialaccount.socialaccount.R

internal enum class SocialAccountBackgroundType(@DrawableRes val drawableRes: Int) {
    GOOGLE_ENABLED(R.drawable.authsocialaccount_shape_bg_social_google_sign_in)
}
