/*
 * Holds navigation data as a Parcelable value whose fields Gson maps to snake_case JSON keys.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * When built in Kotlin, client type and os may be omitted and then default to mobile and android.
 */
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
    val contextualData: RMUContextualData
) : Parcelable
