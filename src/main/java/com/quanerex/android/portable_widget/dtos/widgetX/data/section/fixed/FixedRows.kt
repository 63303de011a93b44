/*
 * Wraps a section's fixed rows in one parcelable model; rows defaults to null, not empty.
 */
package com.quanerex.android.portable_widget.dtos.widgetX.data.section.fixed

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class FixedRows(val rows: List<FixedRow>? = null) : Parcelable
