/*
 * Bundles four read-only mappers; the rating one is a ReferenceLabelMapperHolder wrapping a
 * LabelDomainMapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

class RatingTitleAddressMappers(
    val ratingDomainMapper: ReferenceLabelMapperHolder,
    val addressDomainMapper: LabelMapper,
    val titleDomainMapper: TitleDomainMapper,
    val highlightedBadgeDomainMapper: BadgePillAttrsMapperHolder
)
