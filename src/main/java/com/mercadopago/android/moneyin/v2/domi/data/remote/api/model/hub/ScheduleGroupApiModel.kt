/*
 * Pairs an optional title with an optional list of ScheduleApiModel entries; either one may be
 * null.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ScheduleGroupApiModel(
    val title: String?,
    val schedules: List<ScheduleApiModel>?
)
