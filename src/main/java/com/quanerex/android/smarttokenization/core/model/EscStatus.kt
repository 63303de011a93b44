package com.quanerex.android.smarttokenization.core.model

/**
 * Enum class which represents the ESC status analyzed.
 */
internal enum class EscStatus(internal val status: String) {
    APPROVED("approved"),
    REJECTED("rejected"),
    NOT_AVAILABLE("not_available");

    companion object {
        /**
         * Case-insensitive match, so "APPROVED" gives APPROVED; unknown text gives null.
         */
        fun fromStatus(status: String): EscStatus? = entries.firstOrNull { it.status.equals(status, true) }
    }
}
