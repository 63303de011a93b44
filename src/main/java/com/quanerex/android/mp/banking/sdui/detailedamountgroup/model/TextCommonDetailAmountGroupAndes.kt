/*
 * Data model for a text's content, color, style and line limit; every field is optional and null
 * by default.
 */
package com.quanerex.android.mp.banking.sdui.detailedamountgroup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class TextCommonDetailAmountGroupAndes(
    val text: String? = null,
    val textColor: String? = null,
    val style: String? = null,
    val maxLines: Int? = null
)
