/*
 * A project as returned by the server, with version and resources.
 */
package com.quanerex.android.static_resources.model

import androidx.annotation.Keep

@Keep
data class Project(
    val name: String,
    val site: String,
    val version: String,
    val resources: List<Resource>
)
