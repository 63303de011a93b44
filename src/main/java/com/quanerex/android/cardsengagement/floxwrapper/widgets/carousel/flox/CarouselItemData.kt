/*
 * Holds one carousel item's content (icon, text, optional badge, pill, title, button label, close
 * action and two Flox events), with snake_case JSON keys mapped to these properties through
 * SerializedName.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.carousel.flox

import com.google.gson.annotations.SerializedName
import com.quanerex.android.cardsminicard.cardwidget.models.BadgeModel
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Only icon and text are non-null, and btLabel, closeButton, event, showEvent and roleDescription
 * have no defaults, so Kotlin callers must pass them explicitly.
 */
@Model
data class CarouselItemData(
    val icon: String,
    val badge: String? = null,
    @SerializedName("pill")
    val pill: BadgeModel? = null,
    @SerializedName("button_label")
    val btLabel: String?,
    val title: String? = null,
    @SerializedName("close_button")
    val closeButton: ButtonAction?,
    val event: FloxEvent<*>?,
    @SerializedName("show_event")
    val showEvent: FloxEvent<*>?,
    val text: String,
    val type: String? = null,
    @SerializedName("role_description")
    val roleDescription: String?
) : Serializable
