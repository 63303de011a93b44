/*
 * Serializable, model-annotated value object grouping a size with mask and digits strings.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.mlb.manualinput.dto

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class EditTextMask(val size: Int, val mask: String, val digits: String) : Serializable
