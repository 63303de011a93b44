package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Holds highlight elements.
 * @param text: The text to be shown in the header.
 * @param iconId: the icon id.
 * @param iconWidth: the icon width in dp.
 * @param iconHeight: the icon height in dp.
 * @param background: the background color for the header.
 * @param textColor: the text color for the header.
 * @param textSize: the text size in sp.
 */
@Model
data class HighlightDTO(
    val text: String?,
    val iconId: String?,
    val background: String?,
    val textColor: String?,
    val textSize: Float?,
    val fontType: String?,
    val backgroundLinear: String?,
    val iconWidth: Int?,
    val iconHeight: Int?,
    val countdown: CountdownDTO? = null
)
