/*
 * Wraps a nullable record of a Flox instance's id, module, base URL, error team and crash and
 * Android contexts.
 */
package com.quanerex.android.flox.appmonitoring.metadata

class FloxMetadataHolder {

    companion object {}

    data class FloxMetadata(
        val id: String?,
        val module: String?,
        val baseUrl: String?,
        val errorTeam: String?,
        val crashContext: String?,
        val androidContext: String?
    )
}
