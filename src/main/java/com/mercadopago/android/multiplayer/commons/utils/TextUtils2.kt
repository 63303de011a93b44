/*
 * Strips characters, matches a user against a search filter by case-insensitive prefix,
 * URL-encodes, and checks whole strings against regexes. The two patterns are compiled once and
 * shared read-only.
 */
package com.mercadopago.android.multiplayer.commons.utils

import com.mercadopago.android.multiplayer.commons.dto.User
import java.net.URLEncoder
import java.util.regex.Pattern

internal object TextUtils2 {
    /**
     * Surrounding whitespace is allowed, and the domain needs at least one dot-separated label
     * after the first.
     */
    private val EMAIL_PATTERN = Pattern.compile(
        "\\s*[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+\\s*"
    )

    @JvmField
    val PHONE_PATTERN = Pattern.compile("(\\+[0-9]+[\\- \\.]*)?(\\([0-9]+\\)[\\- \\.]*)?([0-9][0-9\\- \\.]+[0-9])")

    /**
     * A null set returns the input unchanged; removeChars("(11) 22", "() ") gives "1122".
     */
    fun removeChars(input: String, chars: String?): String {
        if (chars == null) return input
        val builder = StringBuilder()
        val length = input.length
        for (i in 0 until length) {
            val c = input[i]
            if (!chars.contains(c)) {
                builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * Tries the full name, then each space-separated word, then phone, then email, returning on
     * the first prefix hit.
     */
    fun matchesUser(user: User, filter: String): Boolean {
        val fullName = user.fullName
        if (fullName != null) {
            if (fullName.startsWith(filter, ignoreCase = true)) {
                return true
            }
            // Also match against each word of the full name
            if (fullName.split(" ").any { it.startsWith(filter, ignoreCase = true) }) {
                return true
            }
        }

        val phone: String? = user.phoneNumber
        if (phone != null && phone.startsWith(filter, ignoreCase = true)) {
            return true
        }

        val mail: String? = user.email
        return mail != null && mail.startsWith(filter, ignoreCase = true)
    }

    fun String.urlEncode(): String {
        val encoded = URLEncoder.encode(this, "UTF-8")
        // URLEncoder turns spaces into "+", so they become "%20"; a literal plus is already "%2B".
        return encoded.replace("+", "%20")
    }

    fun isValidEmail(email: String?): Boolean {
        return email != null && EMAIL_PATTERN.matcher(email).matches()
    }

    fun matchesRegex(filterValue: CharSequence, regex: String): Boolean {
        // The regex is compiled on every call, and matches() needs the whole input to match.
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(filterValue)
        return matcher.matches()
    }
}
