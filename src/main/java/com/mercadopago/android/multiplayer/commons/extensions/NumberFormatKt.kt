/*
 * Inserts the separator every three characters from the right; for example, "1234567" with "."
 * gives "1.234.567".
 */
package com.mercadopago.android.multiplayer.commons.extensions

fun String.formatThousands(thousandSeparator: String): String =
    reversed().chunked(3).joinToString(thousandSeparator).reversed()
