/*
 * Wraps the card list; it is empty by default, yet the field accepts null.
 */
package com.quanerex.android.cpg.model.dto.carousel

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class CarouselDTO(
    val carousel: List<Card>? = listOf()
) : Serializable
