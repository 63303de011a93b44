/*
 * Immutable content of the security blocker congrats screen, with each image, title and button as
 * a resource id. The image, title and button label have defaults, while the description and vector
 * image are optional.
 */
package com.quanerex.android.security.security_ui.securityblocker.congrats.presentation.state

import androidx.compose.ui.graphics.vector.ImageVector
import com.quanerex.android.security.security_ui.DrawableRes
import com.quanerex.android.security.security_ui.StringResourceIds

/**
 * showDescription is stored separately and is not derived from descriptionResId.
 */
data class SecurityBlockerCongratsState(
    val imageResId: Int = DrawableRes.security_preferences_ic_lock_ppp_yellowblue_light,
    val titleResId: Int = StringResourceIds.security_ui_account_switch_onboarding_without_congrats_title_with_ppp,
    val descriptionResId: Int? = null,
    val showDescription: Boolean = false,
    val imageVector: ImageVector? = null,
    val buttonTextResId: Int = StringResourceIds.security_ui_button_understood
)
