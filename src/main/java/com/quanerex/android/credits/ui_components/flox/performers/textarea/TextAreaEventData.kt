/*
 * Payload for the characters-textarea event: target view tag and minimum character count.
 */
package com.quanerex.android.credits.ui_components.flox.performers.textarea

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextAreaEventData(val brickId: String, val enableMinChars: Int) : Serializable
