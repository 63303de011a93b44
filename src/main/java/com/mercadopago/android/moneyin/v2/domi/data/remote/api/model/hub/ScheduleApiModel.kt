/*
 * Describes one schedule entry as an icon, title, subtitle, content description and amount, plus a
 * deeplink.
 */
package com.mercadopago.android.moneyin.v2.domi.data.remote.api.model.hub

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyin.v2.commons.data.model.api.DeeplinkApiModel

/**
 * Amount is a plain string; this class does no formatting or parsing of it.
 */
@Keep
@Model
data class ScheduleApiModel(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val contentDescription: String?,
    val amount: String?,
    val deeplink: DeeplinkApiModel?
)
