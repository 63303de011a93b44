package com.quanerex.android.cardsengagement.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * The navigation button of a screen header: the image it shows.
 */
@Model
data class HeaderEvent(val image: String?) : Serializable
