/*
 * Creates a new TypographyDataMapper on every invocation, with no constructor arguments and no
 * state kept here.
 */
package com.quanerex.android.cash_rails.map.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TypographyDataMapper

internal object ProvideTypographyDataMapper : () -> TypographyDataMapper {
    override fun invoke(): TypographyDataMapper {
        return TypographyDataMapper()
    }
}
