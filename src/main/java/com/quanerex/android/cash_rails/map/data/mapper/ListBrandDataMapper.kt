/*
 * Only holds a RemittancesCardDataMapper and declares no methods.
 */
package com.quanerex.android.cash_rails.map.data.mapper

internal class ListBrandDataMapper(
    private val remittancesCardDataMapper: RemittancesCardDataMapper
)
