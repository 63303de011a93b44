package com.quanerex.android.advertising.adn.data.datasource.remote.model.content

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Contains the paddings to apply view with.
 *
 * @param top the top padding in dp.
 * @param bottom the bottom padding in dp.
 * @param left the left padding in dp.
 * @param right the right padding in dp.
 */
@Model
data class PaddingDTO(
    val top: Int = 0,
    val bottom: Int = 0,
    val left: Int = 0,
    val right: Int = 0
)
