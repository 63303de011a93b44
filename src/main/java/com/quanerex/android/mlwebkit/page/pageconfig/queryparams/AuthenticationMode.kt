package com.quanerex.android.mlwebkit.page.pageconfig.queryparams

/**
 * How a page asks for the user's session, from its "authentication_mode" query param: REQUIRED
 * signs the user in when there is no session, OPTIONAL sends the session only when there is one,
 * NONE never sends it.
 */
enum class AuthenticationMode(val value: String) {
    REQUIRED("required"),
    OPTIONAL("optional"),
    NONE("none");

    companion object {
        /** The mode whose value is [value], ignoring case; NONE for a missing or unknown value. */
        @JvmStatic
        fun fromValue(value: String?): AuthenticationMode =
            entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: NONE
    }
}
