/*
 * Supplies a CoachmarkMapper as a Function0, creating a new argument-free instance each time
 * invoke is called.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.mapper.CoachmarkMapper

internal object CoachmarkMapperProvider : Function0<CoachmarkMapper> {
    override fun invoke(): CoachmarkMapper {
        return CoachmarkMapper()
    }
}
