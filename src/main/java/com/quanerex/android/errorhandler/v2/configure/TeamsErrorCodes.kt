/*
 * Enumerates accepted error codes, each pairing a number with a team prefix.
 */
package com.quanerex.android.errorhandler.v2.configure

enum class TeamsErrorCodes(
    val errorCode: Int,
    val teamCode: String
) {
    LGN47(47, "LGN"),
    LGN48(48, "LGN"),
    LGN53(53, "LGN"),
    DAT18(18, "DAT"),
    DAT48(48, "DAT");

    companion object {
        /**
         * Compares against the constant name, so "LGN48" passes but "48" or "lgn48" does not.
         */
        fun isValidCode(code: String): Boolean = values().any { it.name == code }
    }
}
