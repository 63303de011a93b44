/*
 * Carries a background and text color pair and returns each one as stored through
 * PillFormatInterface; PillResponse keeps one of these as its format.
 */
package com.quanerex.android.discovery.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore_ui_components.core.pill.model.PillFormatInterface

@Model
data class FeatureFormatResponse(
    private val backgroundColor: String,
    private val textColor: String
) : PillFormatInterface {

    override fun getBackgroundColor(): String = backgroundColor

    override fun getTextColor(): String = textColor
}
