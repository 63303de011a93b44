/*
 * Gson model for the voice-of-customer payload: title, subtitle, link and a FtuConfigurator.Track,
 * each nullable so an absent key yields null.
 */
package com.mercadopago.android.moneyout.commons.uicomponents.dashboard.voc

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator

/**
 * Kept from shrinking so Gson can still match these fields to their SerializedName keys.
 */
@Keep
@StabilityInferred(parameters = 0)
internal data class VoiceOfCostumer(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("track")
    val track: FtuConfigurator.Track?,
)
