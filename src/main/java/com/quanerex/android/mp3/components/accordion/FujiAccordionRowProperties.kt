package com.quanerex.android.mp3.components.accordion

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleBadge
import com.quanerex.android.mp3.components.listrow.simple.FujiListRowSimpleLeftColumn

/**
 *
 * FujiAccordionRowProperties
 *
 * @param title The main row title.
 * @param titleLineLimit Determines the limit of lines of the title.
 * @param leftColumn The row left column.
 * @param header The row header.
 * @param description The row description.
 * @param descriptionLineLimit Determines the limit of lines of the description.
 * @param badge The row badge.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiAccordionRowProperties(
    val title: String,
    val titleLineLimit: Int = Int.MAX_VALUE,
    val leftColumn: FujiListRowSimpleLeftColumn? = null,
    val header: String? = null,
    val description: String? = null,
    val descriptionLineLimit: Int = 2,
    val badge: FujiListRowSimpleBadge? = null
)
