/*
 * Generic response wrapper filled by Gson: the payload lands in model as T, redirect accepts
 * either "redirect" or "redirect_link", and every field may be null.
 */
package com.quanerex.android.da_ops_management.core.common.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponseApiModel<T>(
    val model: T?,
    @SerializedName(value = "redirect", alternate = ["redirect_link"])
    val redirect: String?,
    val actions: List<ActionApiModel>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>?
)
