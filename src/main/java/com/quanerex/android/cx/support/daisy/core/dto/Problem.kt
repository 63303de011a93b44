/*
 * Carries a problem's context map, optional placeholder map and site id, named by snake_case JSON
 * keys for Gson, and can be passed as a Parcelable or Serializable.
 */
package com.quanerex.android.cx.support.daisy.core.dto

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

import java.io.Serializable
import java.util.HashMap

/**
 * Map values are marked RawValue, so parcelling writes each through Parcel's generic value writer
 * and every value must be a type Parcel supports.
 */
@Model
@Parcelize
data class Problem(
    @SerializedName("context")
    val context: HashMap<String, @RawValue Any?>,
    @SerializedName("placeholders")
    val placeholder: HashMap<String, @RawValue Any?>? = null,
    @SerializedName("site_id")
    val siteId: String
) : Parcelable, Serializable
