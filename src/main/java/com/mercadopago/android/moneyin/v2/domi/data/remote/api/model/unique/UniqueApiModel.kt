package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.unique

import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons.CalendarConfigurationsApiModel

/**
 * Calendar data: its configuration and the data to be displayed.
 *
 * @param viewTrack An object for screen tracking.
 * @param calendarConfigurations An object with the configurations necessary to paint the calendar.
 * @param button An object with information about the button.
 * @param holidaysAndWeekends A map of strings describing holidays and weekends.
 */
@Keep
@Generated
data class UniqueApiModel(
    val viewTrack: TrackApiModel?,
    val calendarConfigurations: CalendarConfigurationsApiModel?,
    val button: ButtonApiModel?,
    val holidaysAndWeekends: Map<String, String>?,
)
