/*
 * Supplies a TrackMapper as a Function0, constructing a new, argument-free instance on every
 * invoke.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

internal object TrackMapperProvider : Function0<TrackMapper> {
    override fun invoke(): TrackMapper {
        return TrackMapper()
    }
}
