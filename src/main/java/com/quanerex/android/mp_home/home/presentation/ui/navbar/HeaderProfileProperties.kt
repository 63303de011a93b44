/*
 * Holds the profile model shown in the header together with its tap handler.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

import com.quanerex.android.mp_home.home.domain.model.navbar.ProfileModel

data class HeaderProfileProperties(
    val profile: ProfileModel,
    val onClick: () -> Unit,
)
