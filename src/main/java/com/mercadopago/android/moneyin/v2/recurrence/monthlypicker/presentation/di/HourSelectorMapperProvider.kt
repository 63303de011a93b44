/*
 * Supplies an HourSelectorMapper as a Function0, constructing a new, dependency-free instance each
 * time invoke runs.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.HourSelectorMapper

internal object HourSelectorMapperProvider : Function0<HourSelectorMapper> {
    override fun invoke(): HourSelectorMapper {
        return HourSelectorMapper()
    }
}
