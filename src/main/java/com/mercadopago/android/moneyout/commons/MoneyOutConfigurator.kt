/*
 * Runs the loader, mapping null or empty text to null; whitespace-only text passes through.
 */
package com.mercadopago.android.moneyout.commons

internal suspend fun getStaticTexIfNotEmpty(loadText: suspend () -> String?): String? = loadText()?.takeIf { it.isNotEmpty() }
