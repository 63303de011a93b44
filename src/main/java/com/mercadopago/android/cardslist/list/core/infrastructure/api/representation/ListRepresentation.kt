package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.ListModel

/**
 * The listing (or card hub) response. The section description, when present, becomes a
 * description-only first section.
 */
@Model
class ListRepresentation(
    @SerializedName("nav_title") val navTitle: String?,
    @SerializedName("add_card") val addCard: AddCardRepresentation?,
    @SerializedName("section_description") val sectionDescription: String?,
    @SerializedName("sections") val sections: ArrayList<SectionRepresentation>?,
    @SerializedName("modal") val modal: ModalRepresentation?,
    @SerializedName("empty_state") val emptyState: EmptyStateRepresentation?,
    @SerializedName("float_button") val floatButton: ActionRepresentation?,
    @SerializedName("redirect_deeplink") val redirectDeeplink: String?
) {
    fun toModel(): ListModel = ListModel(
        navTitle = navTitle,
        addCard = addCard?.toModel(),
        sections = SectionRepresentation.toModel(sectionDescription, sections),
        modal = modal?.toModel(),
        emptyState = emptyState?.toModel(),
        floatButton = floatButton?.toModel(),
        redirectDeeplink = redirectDeeplink
    )
}
