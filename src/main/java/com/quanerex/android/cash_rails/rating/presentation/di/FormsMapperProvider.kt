/*
 * Returns a new FormsMapper on every call, built with no dependencies.
 */
package com.quanerex.android.cash_rails.rating.presentation.di

import com.quanerex.android.cash_rails.rating.data.mapper.FormsMapper

internal object FormsMapperProvider : () -> FormsMapper {
    override fun invoke(): FormsMapper = FormsMapper()
}
