package com.quanerex.android.addresses.core.usecases

import java.util.Locale
import kotlin.text.Regex
import org.apache.commons.lang3.StringUtils

object StringNormalizer {
    /**
     * Returns a normalized string version of the input string.
     * The normalization process is:
     * <ul>
     * <li> to start lowercasing the string;
     * <li> and then to pass it through {@code c.l};
     * <li> and then replace spaces and punctuation chars by an empty string.
     * </ul>
     *
     * @param text the string to be normalized
     * @return the normalized string
     */
    fun normalize(text: String): String {
        // Locale.US keeps lowercasing independent of the device locale, so "I" always becomes "i",
        // even where the default locale maps it differently.
        val t1 = text.lowercase(Locale.US)
        val t2 = StringUtils.stripAccents(t1)
        // Removes ASCII punctuation and plain spaces only; tabs, newlines and non-ASCII symbols
        // survive.
        val regex = "(\\p{Punct}| )"
        return Regex(regex).replace(t2, "")
    }
}
