/*
 * Holds one TextMapper as its single private constructor dependency.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper

internal class RatingDataMapper(
    private val labelDataMapper: TextMapper
)
