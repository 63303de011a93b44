/*
 * Uppercases only the first character, using the root locale so the result does not depend on the
 * device language; the rest of the word is kept, and an empty word is returned as is.
 */
package com.mercadopago.android.digital_accounts_components.extensions

import java.util.Locale

/** Capitaliza a primeira letra de uma palavra. */
private object CapitalizeWords : (String) -> CharSequence {
    override fun invoke(
        word: String,
    ): CharSequence = if (word.isNotEmpty()) "${
        word[0].toString()
            .uppercase(Locale.ROOT)
    }${word.substring(1)}" else word
}
