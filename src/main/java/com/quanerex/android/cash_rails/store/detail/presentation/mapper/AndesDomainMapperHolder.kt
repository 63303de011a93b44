/*
 * Holds one BodyLinksMapper, exposed as the read-only andesDomainMapper property.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class AndesDomainMapperHolder(val andesDomainMapper: BodyLinksMapper)
