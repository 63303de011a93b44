/*
 * Gathers a LabelMapper, this package's AddressDataMapper and RatingDataMapper, and a
 * ShippingMapper as private constructor dependencies.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.LabelMapper

internal class StoreHeaderDataMapper(
    private val titleDataMapper: LabelMapper,
    private val addressDataMapper: AddressDataMapper,
    private val ratingDataMapper: RatingDataMapper,
    private val highlightedBadgeDataMapper: ShippingMapper
)
