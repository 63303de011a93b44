/*
 * Carries session identifiers and login state; TrackingMapper replaces null ids with "default".
 */
package com.quanerex.android.regulations.ifpe.presentation.ui.model

internal data class SessionUi(
    val userId: String? = "",
    val siteId: String? = "",
    val isUserLogged: Boolean = false,
)
