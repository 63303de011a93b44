/*
 * Decoded contingency file entry; the loader checks each nullable field before use.
 */
package com.quanerex.android.app_monitoring.setup.infra.moduleTracking

import kotlinx.serialization.Serializable

@Serializable
data class ContingencyInitiativesModel(
    val `package`: String?,
    val strategy: Strategy?,
    val furyAppName: String?
)
