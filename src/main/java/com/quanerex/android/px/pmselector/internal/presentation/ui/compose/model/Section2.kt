/*
 * Groups items under an optional title. The items list is required but may be empty.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.compose.model

data class Section2(
    val title: Title? = null,
    val items: List<Item2>,
) {
    override fun toString(): String = "Section(title=$title, items=$items)"
}
