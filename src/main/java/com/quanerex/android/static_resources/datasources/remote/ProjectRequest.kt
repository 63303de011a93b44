/*
 * One project entry of the list posted to the projects endpoint.
 */
package com.quanerex.android.static_resources.datasources.remote

import androidx.annotation.Keep

@Keep
data class ProjectRequest(
    val name: String,
    val currentVersion: String?,
    val supportedVersion: String,
    val site: String
)
