/*
 * Holds one read-only BodyLinksMapper and declares an empty companion object.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class AndesMapperHolder(val andesDomainMapper: BodyLinksMapper) {
    companion object
}
