/*
 * Pairs one text with an optional typography style and colour token; each field is nullable and
 * defaults to null.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken

@Model
data class Label(
    val text: String? = null,
    val style: FujiTypographyToken? = null,
    val textColor: FujiColorToken? = null
)
