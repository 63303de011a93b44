/*
 * Describes the accordion's serializable header row.
 */
package com.quanerex.android.mp3.sdui.components.accordion

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowLeftColumn
import com.quanerex.android.mp3.sdui.components.listrow.simple.ListRowSimpleBadge
import kotlinx.serialization.Serializable

/**
 * Only title is required; title lines are unlimited by default, description lines are capped at
 * two, and the other parts default to null.
 */
@Serializable
@Immutable
internal data class AccordionRowParams(
    val title: String,
    val titleLineLimit: Int = Int.MAX_VALUE,
    val leftColumn: ListRowLeftColumn? = null,
    val header: String? = null,
    val description: String? = null,
    val descriptionLineLimit: Int = 2,
    val badge: ListRowSimpleBadge? = null
)
