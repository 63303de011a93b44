/*
 * Supplies a TypographyDataMapper that takes no arguments. The label-child and footer mappers are
 * both built with it.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.di

import com.quanerex.android.cash_rails.commons.data.mapper.TypographyDataMapper

internal object ProviderTypographyDataMapper : () -> TypographyDataMapper {
    override fun invoke(): TypographyDataMapper {
        return TypographyDataMapper()
    }
}
