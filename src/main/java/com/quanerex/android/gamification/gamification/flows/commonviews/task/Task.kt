/*
 * Holds one task entry; it is Serializable so it can be stored or passed as a whole, and the JSON
 * key "title" fills name.
 */
package com.quanerex.android.gamification.gamification.flows.commonviews.task

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * completed is mutable and starts as false unless a value is given.
 */
@Model
data class Task(
    val hierarchy: Int?,
    val statusId: String?,
    @SerializedName("title") val name: String?,
    var completed: Boolean = false
) : Serializable
