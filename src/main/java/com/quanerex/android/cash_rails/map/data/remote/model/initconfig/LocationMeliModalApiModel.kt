/*
 * Pairs two PermissionMeliModalApiModel values, a landing one and a setting one, either possibly
 * null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.initconfig

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class LocationMeliModalApiModel(
    val landingModal: PermissionMeliModalApiModel?,
    val settingModal: PermissionMeliModalApiModel?
)
