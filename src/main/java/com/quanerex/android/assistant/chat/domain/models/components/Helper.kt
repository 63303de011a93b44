/*
 * Parcelable record of an optional id, type, label and list of values.
 */
package com.quanerex.android.assistant.chat.domain.models.components

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

/**
 * Values starts as a new empty list, and its entries may be null.
 */
@Model
@Parcelize
data class Helper(
    val id: String? = null,
    val type: String? = null,
    val labelText: String? = null,
    val values: ArrayList<String?> = arrayListOf()
): Parcelable
