/*
 * One styled piece of text, with a type and an optional format taken from repository dto types,
 * plus optional color, link and tooltip.
 */
package com.quanerex.android.pricing_ui.model

import com.quanerex.android.pricing_ui.repository.dto.TextPartFormat
import com.quanerex.android.pricing_ui.repository.dto.TextPartType
import java.io.Serializable

class TextPart(
    val id: String,
    val type: TextPartType,
    val text: String,
    val format: TextPartFormat?,
    val color: String?,
    val link: String?,
    val tooltip: Tooltip?,
) : Serializable
