/*
 * Response statuses read by Gson, each constant matched to the lowercase JSON string in its
 * SerializedName annotation.
 */
package com.quanerex.android.da_management.commons.utils

import com.google.gson.annotations.SerializedName

enum class STATUS_RESPONSE {
    @SerializedName("success")
    SUCCESS,

    @SerializedName("error")
    ERROR,

    @SerializedName("alias_duplicated")
    ALIAS_DUPLICATED,

    @SerializedName("error_on_external_dependencies")
    ERROR_ON_EXTERNAL_DEPENDENCIES,
}
