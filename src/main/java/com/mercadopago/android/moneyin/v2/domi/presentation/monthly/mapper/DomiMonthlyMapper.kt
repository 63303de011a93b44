/*
 * Holds the track, button, calendar configuration and action mappers as one value, which
 * DomiMonthlyViewModelFactory passes whole to DomiMonthlyViewModel; it has no behaviour of its
 * own.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.monthly.mapper

import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ActionMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.ButtonMapper
import com.mercadopago.android.moneyin.v2.commons.presentation.mappers.TrackMapper
import com.mercadopago.android.moneyin.v2.domi.presentation.commons.mapper.CalendarConfigurationsMapper

class DomiMonthlyMapper(
    val trackMapper: TrackMapper,
    val buttonMapper: ButtonMapper,
    val calendarConfigurationsMapper: CalendarConfigurationsMapper,
    val actionMapper: ActionMapper
)
