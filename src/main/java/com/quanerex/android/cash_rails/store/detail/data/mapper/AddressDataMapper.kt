/*
 * Holds a TextMapper as its only private constructor dependency and declares no members.
 */
package com.quanerex.android.cash_rails.store.detail.data.mapper

import com.quanerex.android.cash_rails.commons.data.mapper.component.TextMapper

internal class AddressDataMapper(
    private val labelDataMapper: TextMapper,
)
