/*
 * Parcelable list model whose constructor defaults give type "simple" and an empty rows list.
 */
package com.quanerex.android.pampa.dtos

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class PampaList(
    val type: String? = "simple",
    val rows: List<Rows>? = emptyList()
) : Parcelable
