package com.quanerex.android.cashout.presentation

/**
 * Helps to transform a single word:
 * ```
 * CRIADO
 * ```
 * Into:
 * ```
 * Criado
 * ```
 */
private object CamelCaseLambda : (String) -> CharSequence {
    /**
     * Example: "CRIADO" becomes "Criado"; an empty string stays empty.
     */
    override fun invoke(it: String): CharSequence = it.lowercase().replaceFirstChar(Char::titlecaseChar)
}
