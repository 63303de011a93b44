/*
 * Decoded main file entry; the JSON key application_name fills applicationName, and module is read
 * under its own name.
 */
package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class InitiativeModel(
    val module: String,
    @SerialName("application_name")
    val applicationName: String
)
