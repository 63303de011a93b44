/*
 * Holds one button section of a card as read from JSON: its list of buttons and optional layout,
 * size, margin, background color and shadow settings.
 */
package com.quanerex.android.cardsminicard.cardwidget.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Fields without SerializedName are matched by their Kotlin names.
 */
@Model
data class ButtonSectionModel(
    val buttons: List<ButtonModel>,
    val orientation: String?,
    val widthSize: String?,
    val height: Int?,
    @SerializedName("button_orientation") val buttonOrientation: String?,
    val margins: Margins?,
    @SerializedName("background_color") val backgroundColor: String?,
    @SerializedName("shadow") val shadow: ShadowModel? = null

)
