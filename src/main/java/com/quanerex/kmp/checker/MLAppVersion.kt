/*
 * Serializable pair of version name and version code, both kept as strings.
 */
package com.quanerex.kmp.checker

import kotlinx.serialization.Serializable

@Serializable
data class MLAppVersion(
    val versionName: String,
    val versionCode: String
)
