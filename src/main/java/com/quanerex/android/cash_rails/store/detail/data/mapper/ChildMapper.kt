/*
 * Pairs a ChildDataMapper with a PriceMapper, held as private constructor fields.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

internal class ChildMapper(
    private val childDataDomainMapper: ChildDataMapper,
    private val childTypeDomainMapper: PriceMapper
)
