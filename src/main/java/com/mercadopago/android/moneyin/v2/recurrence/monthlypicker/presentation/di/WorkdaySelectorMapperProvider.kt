/*
 * Supplies a WorkdaySelectorMapper as a Function0; each invoke constructs a new instance that
 * needs no dependencies.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.WorkdaySelectorMapper

internal object WorkdaySelectorMapperProvider : Function0<WorkdaySelectorMapper> {
    override fun invoke(): WorkdaySelectorMapper {
        return WorkdaySelectorMapper()
    }
}
