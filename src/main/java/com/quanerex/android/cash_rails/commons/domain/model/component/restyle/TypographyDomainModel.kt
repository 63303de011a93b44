/*
 * Mirrors the typography API model, but listType is a non-null nested enum, so building one
 * requires choosing LIST, PARAGRAPH or BULLET.
 */
package com.quanerex.android.cash_rails.commons.domain.model.component.restyle

data class TypographyDomainModel(
    val color: String?,
    val style: String?,
    val size: String?,
    val hierarchy: String?,
    val listType: ListType
) {
    enum class ListType {
        LIST,
        PARAGRAPH,
        BULLET
    }
}
