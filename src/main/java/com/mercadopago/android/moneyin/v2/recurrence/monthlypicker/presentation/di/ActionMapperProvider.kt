/*
 * Supplies a ReviewActionMapper as a Function0, building a fresh one with no arguments on every
 * invoke call.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.mapper.ReviewActionMapper

internal object ActionMapperProvider : Function0<ReviewActionMapper> {
    override fun invoke(): ReviewActionMapper {
        return ReviewActionMapper()
    }
}
