/*
 * Pairs a condition type with a nullable list of Condition entries in a parcelable trigger.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * conditionType reads the JSON key condition_type.
 */
@Model
@Parcelize
data class Trigger(
    @SerializedName("condition_type")
    val conditionType: String?,
    val conditions: List<Condition>?,
) : Parcelable
