/*
 * Holds a card's configuration as a serializable data class where every field may be absent; the
 * type, style and padding values stay raw strings here.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesBadgeModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * hideCardOutlineBorder defaults to false but, being nullable, can still be set to null.
 */
@Model
data class AndesCardDTO(
    val title: String? = null,
    val link: AndesCardLinkDTO? = null,
    val type: String? = null,
    val customColor: String? = null,
    val style: String? = null,
    val hierarchy: String? = null,
    val padding: String? = null,
    val bodyPadding: String? = null,
    val event: FloxEvent<*>? = null,
    val badge: AndesBadgeModel? = null,
    val hideCardOutlineBorder: Boolean? = false,
) : Serializable
