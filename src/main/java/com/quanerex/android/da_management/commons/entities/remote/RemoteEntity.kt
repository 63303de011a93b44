/*
 * Holds the root of a remote JSON payload: an optional nav bar read from the key nav_bar,
 * component and model lists, and configurations, all nullable.
 */
package com.quanerex.android.da_management.commons.entities.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RemoteEntity(
    @SerializedName("nav_bar")
    val navbar: RemoteNavbarEntity? = null,
    val components: List<RemoteComponentEntity>? = null,
    val configurations: RemoteConfigurationsEntity? = null,
    val models: List<RemoteComponentEntity>? = null
)
