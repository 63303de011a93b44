/*
 * Bundles a view track, calendar configurations, a message and a button into one value, and every
 * field is nullable, so code that reads it must cope with any of them being missing.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.monthly

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.ButtonApiModel
import com.mercadopago.android.moneyin.v2.commons.data.model.api.TrackApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons.CalendarConfigurationsApiModel
import com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.commons.MessageApiModel

@Model
@Keep
data class MonthlyApiModel(
    val viewTrack: TrackApiModel?,
    val calendarConfigurations: CalendarConfigurationsApiModel?,
    val message: MessageApiModel?,
    val button: ButtonApiModel?
)
