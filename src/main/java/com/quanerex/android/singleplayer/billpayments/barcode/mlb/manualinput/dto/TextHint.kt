/*
 * Serializable, model-annotated value object grouping three Int fields: color, text and
 * background.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class TextHint(val color: Int, val text: Int, val background: Int) : Serializable
