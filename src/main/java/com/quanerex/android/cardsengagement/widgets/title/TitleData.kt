/*
 * Serializable title model: the text is required, while the size is nullable and may be absent.
 */
package com.quanerex.android.cardsengagement.widgets.title

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class TitleData(val text: String,
                     val size: Float?
) : Serializable
