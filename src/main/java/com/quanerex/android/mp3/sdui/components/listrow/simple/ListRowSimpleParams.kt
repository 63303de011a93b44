/*
 * Holds the serializable, immutable settings for one simple list row.
 */
package com.quanerex.android.mp3.sdui.components.listrow.simple

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * Only title is required; any other field missing from serialized input falls back to its default,
 * e.g. titleLineLimit to Int.MAX_VALUE, descriptionLineLimit to 2, size to MEDIUM and the optional
 * parts to null.
 */
@Serializable
@Immutable
data class ListRowSimpleParams(
    val title: String,
    val titleLineLimit: Int = Int.MAX_VALUE,
    val size: ListRowSimpleSize = ListRowSimpleSize.MEDIUM,
    val horizontalPadding: Boolean = true,
    val leftColumn: ListRowLeftColumn? = null,
    val header: String? = null,
    val description: String? = null,
    val descriptionLineLimit: Int = 2,
    val badge: ListRowSimpleBadge? = null,
    val rightColumn: ListRowRightColumn? = null,
    val onTap: FujiSDUIActionModel? = null,
    val disabled: Boolean = false,
)
