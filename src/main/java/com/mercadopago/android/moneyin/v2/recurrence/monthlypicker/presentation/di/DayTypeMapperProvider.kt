/*
 * Supplies a DayTypeMapper as a Function0, constructing a new, dependency-free instance on every
 * invoke.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.DayTypeMapper

internal object DayTypeMapperProvider : Function0<DayTypeMapper> {
    override fun invoke(): DayTypeMapper {
        return DayTypeMapper()
    }
}
