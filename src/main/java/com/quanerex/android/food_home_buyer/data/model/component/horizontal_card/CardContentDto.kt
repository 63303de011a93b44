/*
 * Describes a horizontal card's body: an optional logo, a title with its tag texts, and rows of
 * subtitles.
 */
package com.quanerex.android.food_home_buyer.data.model.component.horizontal_card

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.food_home_buyer.data.model.ComponentDto
import com.quanerex.android.food_home_buyer.data.model.component.image.ImageDataDto
import com.quanerex.android.food_home_buyer.data.model.component.text.TextDataDto

/**
 * Each inner subtitles list is one row of components of any type, and every field here may be
 * null.
 */
@Model
internal data class CardContentDto(
    val logo: ImageDataDto?,
    val contentTag: TextDataDto?,
    val title: TextDataDto?,
    val titleTag: TextDataDto?,
    val subtitles: List<List<ComponentDto>>?,
)
