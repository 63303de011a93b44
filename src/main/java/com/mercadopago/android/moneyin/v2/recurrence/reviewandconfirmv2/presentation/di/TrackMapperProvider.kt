/*
 * Returns a fresh TrackMapper per call, built with no arguments or module lookups.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.presentation.di

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper

internal object TrackMapperProvider : () -> TrackMapper {

    override fun invoke(): TrackMapper {
        return TrackMapper()
    }
}
