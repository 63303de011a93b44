/*
 * Builds the domain section list from an API response. Each SectionRepresentation converts itself,
 * and its nested banner, message and action are converted only when present. The companion puts an
 * optional description-only section ahead of the converted sections.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.SectionModel
import com.mercadopago.android.cardslist.list.core.infrastructure.api.representation.CardRepresentation.Companion.toModel

@Model
class SectionRepresentation(@SerializedName("title") val title: String?,
    @SerializedName("badge") val badge: String?,
    @SerializedName("banner") val banner: BannerRepresentation?,
    @SerializedName("message") val message: AndesMessageRepresentation?,
    @SerializedName("cards") val cards: ArrayList<CardRepresentation>?,
    @SerializedName("action") val action: ActionRepresentation?) {

    fun toModel(): SectionModel =
        SectionModel(title = title, badge = badge, banner = banner?.toModel(), message = message?.toModel(), cards = cards.toModel(), action = action?.toModel())

    companion object {
        // Null inputs add nothing, so two nulls give an empty list rather than null.
        fun toModel(sectionDescription: String?, sections: ArrayList<SectionRepresentation>?): ArrayList<SectionModel> = ArrayList<SectionModel>().apply {
            // A description becomes the first entry, a SectionModel holding only that text. For
            // example, a description plus two sections yields three entries.
            sectionDescription?.let { this.add(SectionModel(description = it)) }

            sections?.forEach {
                this.add(it.toModel())
            }
        }
    }
}
