/*
 * Carries three text fields, action, header and message, for the device-incompatible case.
 */
package com.quanerex.android.livenessdetection.facetec.infraestructure.http_client

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LDDeviceIncompatibleDTO(
    val action: String,
    val header: String,
    val message: String,
)
