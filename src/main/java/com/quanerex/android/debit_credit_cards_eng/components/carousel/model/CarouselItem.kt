/*
 * Holds one carousel entry's display values as an immutable, Java-serializable value. Only icon
 * and text are required; every other field defaults to null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.commons.model.BadgeModel
import java.io.Serializable

/**
 * Unlike CarouselItemData, it carries no Flox events and types its close button as
 * ButtonActionItem instead of ButtonAction.
 */
@Model
data class CarouselItem(
    val icon: String,
    val badge: String? = null,
    val btLabel: String? = null,
    val title: String? = null,
    val closeButton: ButtonActionItem? = null,
    val text: String,
    val type: String? = null,
    val roleDescription: String? = null,
    val pill: BadgeModel? = null
) : Serializable
