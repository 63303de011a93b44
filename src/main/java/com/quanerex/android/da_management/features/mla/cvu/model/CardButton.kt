/*
 * Groups two lists of Action, read from "actions" and "badges"; either list may be null after
 * parsing.
 */
package com.quanerex.android.da_management.features.mla.cvu.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Declaring ArrayList instead of List leaves both lists mutable once parsed.
 */
@Keep
@Model
data class CardButton(
    @SerializedName("actions") val actions: ArrayList<Action>?,
    @SerializedName("badges") val badges: ArrayList<Action>?
    )
