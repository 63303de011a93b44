/*
 * Gson-read form of the prepaid detail response. SerializedName maps the JSON keys "action",
 * "links" and "faq_url" onto differently named properties, so renaming those properties keeps the
 * wire keys. Unannotated fields use their own names as keys. Unlike PrepaidDetail, cardImage has
 * no default here.
 */
package com.quanerex.android.cardsengagement.flows.prepaid.setup.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Deprecated("This class is deprecated and will be removed in future versions")
data class PrepaidDetailDTO (
    val message: AndesMessageDTO? = null,
    val title: String,
    val card: PrepaidCardDTO,
    val freeze: Freeze,
    @SerializedName("action")
    val messageAction: ActionAndesMessageDTO,
    @SerializedName("links")
    val prepaidActions: List<PrepaidActions>,
    @SerializedName("faq_url")
    val helpLink: String,
    @SerializedName("cardImage")
    val cardImage: String?,
    @SerializedName("realestate")
    val realestate: RealEstateDTO?,
    @SerializedName("banner")
    val banner: PrepaidBannerDTO?
)
