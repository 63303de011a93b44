/*
 * Bundles the three callbacks a location consumer supplies: one for each new geolocation, one for
 * location errors and one for when GPS is disabled.
 */
package com.quanerex.android.cash_rails.commons.domain.model.userlocation

import com.quanerex.android.cash_rails.commons.data.local.exception.UserLocationException
import com.quanerex.android.location.core.model.Geolocation

internal data class UserLocationParams(
    val onDeviceLocationChanged: (geolocation: Geolocation) -> Unit,
    val onDeviceLocationError: (UserLocationException) -> Unit,
    val onGPSDisable: () -> Unit
)
