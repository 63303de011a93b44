/*
 * Groups two optional permission modals, landing and setting; either may be null.
 */
package com.quanerex.android.cash_rails.map.presentation.container.model

data class LocationMeliModalAttrs(
    val landingModal: PermissionMeliModalAttrs?,
    val settingModal: PermissionMeliModalAttrs?,
)
