package com.quanerex.android.cardsengagement.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * A screen header; without an [event] the screen sets no navigation button.
 */
@Model
data class HeaderModel(val event: HeaderEvent?) : Serializable
