/*
 * Describes a request entry by its title, icon flag, optional expandable section, source id, case
 * data map, entity list and context string, named by JSON keys for Gson and passable as a
 * Parcelable or Serializable.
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
 * The property teamContext is written under the JSON key "context". showIcon is the only mutable
 * property, defaulting to true but nullable, and caseData values are parcelled as raw values.
 */
@Model
@Parcelize
data class RequestBody(
    @SerializedName("title")
    val title: String,
    @SerializedName("show_icon")
    var showIcon: Boolean? = true,
    @SerializedName("expandable")
    val expandable: Expandable?,
    @SerializedName("source_id")
    val sourceId: Int,
    @SerializedName("case_data")
    val caseData: HashMap<String, @RawValue Any?>,
    @SerializedName("entities")
    val entities: List<Entities>,
    @SerializedName("context")
    val teamContext: String
) : Parcelable, Serializable
