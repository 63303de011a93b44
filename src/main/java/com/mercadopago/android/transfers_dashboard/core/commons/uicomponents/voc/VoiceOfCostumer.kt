/*
 * Gson-mapped payload whose four fields are all nullable, so absent JSON keys leave them null;
 * @Keep stops shrinking from renaming or removing what reflection reads.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.voc

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName
import com.mercadopago.android.digital_accounts_components.dialog.ftu.FtuConfigurator

@Keep
data class VoiceOfCostumer(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("track")
    val track: FtuConfigurator.Track?,
)
