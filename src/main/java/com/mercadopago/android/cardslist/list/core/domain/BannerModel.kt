package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A section's banner. [id] goes into the add-card track (id_banner) and the list of banner ids;
 * [tracking] is sent with the banner's print event.
 */
@Model
class BannerModel(
    val id: String?,
    val type: String?,
    val title: String?,
    val description: String?,
    val image: String?,
    val secondaryImage: String?,
    val backgroundColor: String?,
    val chevronColor: String?,
    val chevronBackgroundColor: String?,
    val action: ActionModel?,
    val tracking: Map<String, Any>?
)
