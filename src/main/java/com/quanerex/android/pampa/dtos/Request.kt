/*
 * Carries a request's method, source and optional value as a parcelable data class.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * requestMethod is read from the JSON key request_method, and value defaults to null when a Kotlin
 * caller leaves it out.
 */
@Model
@Parcelize
data class Request(
    @SerializedName("request_method")
    val requestMethod: String?,
    val source: String?,
    val value: String? = null,
) : Parcelable
