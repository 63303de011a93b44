/*
 * Serializable pair of nullable strings: the text itself and a separate accessibility text.
 */
package com.quanerex.android.cash_rails.cashin.cashback.presentation.model.polling

import java.io.Serializable

internal data class TextAttrs(
    val text: String?,
    val accessibilityText: String?
) : Serializable
