/*
 * Describes where and for whom a registration flow is opened, serialized by Gson under snake_case
 * keys.
 */
package com.quanerex.android.hub_swap.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RMUNavigation(
    @SerializedName("application_package")
    val applicationPackage: String,
    @SerializedName("entity")
    val entity: RMUEntity,
    @SerializedName("contextual")
    val contextual: String,
    @SerializedName("site_id")
    val siteId: String,
    @SerializedName("client_type")
    val clientType: String = "mobile",
    @SerializedName("os")
    val os: String = "android",
    @SerializedName("contextual_data")
    val contextualData: RMUContextualData,
) : Parcelable
