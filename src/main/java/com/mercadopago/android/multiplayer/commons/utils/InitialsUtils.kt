package com.mercadopago.android.multiplayer.commons.utils

import java.util.Locale

object InitialsUtils {

    @JvmStatic
    fun getInitials(name: String): String {
        if (name.isEmpty()) return ""
        if (TextUtils2.isValidEmail(name)) return ""

        val trimmed = trim(name)
        if (trimmed.isBlank()) return ""

        // get only initials for first and last name
        val sb = StringBuilder()
        sb.append(trimmed.getOrNull(0) ?: "")
        val index = trimmed.indexOf(' ')
        if (index + 1 != 0) {
            sb.append(trimmed[index + 1])
        }

        return sb.toString().uppercase(Locale.getDefault())
    }

    @JvmStatic
    fun getCombinedInitials(firstName: String?, lastName: String?): String {
        val fullName = "${trim(firstName).substringBefore(" ")} ${trim(lastName).substringBefore(" ")}"
        return getInitials(fullName)
    }

    /**
     * Trims all the spaces and control characters around a [String] or returns an empty String when it's not defined
     */
    @JvmStatic
    fun trim(str: String?) = str?.trim { it <= ' ' } ?: ""
}
