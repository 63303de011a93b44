/*
 * Sealed set of text field changes usable as adapter items, each carrying a new text, a new
 * accessibility text or a new AndesTextView style.
 */
package com.mercadopago.android.transfersdiscovery.core.domain.models

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.mercadopago.android.transfersdiscovery.core.common.adapter.ItemAdapterContract

sealed class TextFieldChange : ItemAdapterContract {

    data class TextChanged(val text: String?) : TextFieldChange()

    data class AccessibilityTextChange(val accessibilityText: String?) : TextFieldChange()

    data class SizeChanged(val size: AndesTextViewStyle) : TextFieldChange()

}
