/*
 * Groups the track, button, calendar configuration and action mappers into one holder that can be
 * passed around as a single value.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.unique.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.mapper.CalendarConfigurationsMapper

/**
 * Every property is a public val, set once at construction.
 */
class UniqueMappers(
    val trackMapper: TrackMapper,
    val buttonMapper: ButtonMapper,
    val calendarConfigurationsMapper: CalendarConfigurationsMapper,
    val actionMapper: ActionMapper,
)
