/*
 * Holds one carousel entry's data: required icon and text, plus optional badge, labels, title,
 * close button, type, role description and pill.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.view.model

import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Optional fields default to null; because the class is Serializable, non-null ButtonActionItem
 * and BadgeModel values must also be serializable, or writing the object fails.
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
