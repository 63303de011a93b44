/*
 * Wraps a list of styled strings, empty unless one is given.
 */
package com.quanerex.android.andes.components.moneyamount

import androidx.compose.ui.text.AnnotatedString

class MoneyAmountAnnotations(
    val list: List<AnnotatedString> = emptyList(),
)
