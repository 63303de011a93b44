/*
 * Text with optional font, alignment, size and color, each defaulting to null so only text must be
 * supplied.
 */
package com.mercadopago.android.isp.point.softpos.sdk.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextModel(
    var text: String,
    var font: String? = null,
    var alignment: String? = null,
    var size: Int? = null,
    var color: String? = null,
)
