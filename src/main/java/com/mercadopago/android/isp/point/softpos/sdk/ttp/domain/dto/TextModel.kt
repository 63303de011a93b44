package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.dto

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * TextModel defines the text of any view.
 */
@Model
data class TextModel(
    var text: String,
    var font: String? = null,
    var alignment: String? = null,
    var size: Int? = null,
    var color: String? = null
)
