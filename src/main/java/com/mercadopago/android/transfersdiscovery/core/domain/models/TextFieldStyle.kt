/*
 * Groups a text field's text, helper text and text style, each nullable.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

data class TextFieldStyle(
    val text: String?,
    val helperText: String?,
    val textStyle: AndesTextViewStyle?
)
