package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.FontModel
import com.quanerex.android.credits.ui_components.components.models.TableModel
import java.io.Serializable

/**
 * Data Transfer Object representing a table structure.
 *
 * @property left The text displayed on the left side of the row.
 * @property right The text displayed on the right side of the row.
 * @property icon Optional icon displayed alongside the text.
 * @property leftFontProperties Optional font configuration for the left text.
 * @property rightFontProperties Optional font configuration for the right text.
 */
@Model
data class TableDTO(
    val left: String,
    val right: String,
    val icon: String? = null,
    val leftFontProperties: FontModel? = null,
    val rightFontProperties: FontModel? = null,
) : Serializable {

    /**
     * Converts this DTO into a [TableModel].
     */
    fun toModel() = TableModel(
        left,
        right,
        icon,
        leftFontProperties,
        rightFontProperties
    )
}
