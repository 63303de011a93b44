/*
 * Pairs the melidata and analytics tracking payloads; either may be null independently of the
 * other.
 */
package com.mercadopago.android.cashin.payer.v2.data.dtos.components

import androidx.annotation.Keep

import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TracksDTO(
    val melidata: MelidataDTO?,
    val analytics: AnalyticsDTO?
)
