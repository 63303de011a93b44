package com.mercadopago.point.sdk.pax.protocol.utils

/**
 * [String] Extensions
 */

/**
 * Substring from [begin] to [end], trimmed
 *
 * @param begin     start of substring
 * @param end       end of substring
 *
 * @return          the substring, trimmed. Empty string if there is no substring
 */
internal fun String.trimmedSlice(begin: Int, end: Int): String = org.apache.commons.lang3.StringUtils.substring(this, begin, end)?.trim() ?: ""
