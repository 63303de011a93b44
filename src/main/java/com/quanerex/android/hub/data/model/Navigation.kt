/*
 * Request model that Gson writes and reads under snake_case keys and that is Parcelable, so it can
 * be passed between Android components; it nests a RegistrationEntity and ContextualData beside
 * its plain string fields.
 */
package com.quanerex.android.hub.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Navigation(
    @SerializedName("application_package")
    val applicationPackage: String,
    @SerializedName("entity")
    val entity: RegistrationEntity,
    @SerializedName("contextual")
    val contextual: String,
    @SerializedName("site_id")
    val siteId: String,
    @SerializedName("client_type")
    val clientType: String = CLIENT_TYPE,
    @SerializedName("os")
    val os: String = ANDROID_OS,
    @SerializedName("contextual_data")
    val contextualData: ContextualData,
) : Parcelable {

    /**
     * clientType and os use these constants only when Kotlin code leaves those arguments out; any
     * value a caller passes replaces them.
     */
    companion object {
        private const val CLIENT_TYPE = "mobile"
        private const val ANDROID_OS = "android"
    }
}
