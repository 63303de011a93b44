/*
 * Logout outcome values, each paired with its lowercase snake_case wire string.
 */
package com.quanerex.android.authentication.logout.domain.model

enum class LogoutStatus(val description: String) {
    BLOCKED("blocked"),
    ACCEPTED("accepted"),
    REJECTED("rejected"),
    HARD_REJECTED("hard_rejected"),
    SKIPPED("skipped"),
    SCOPED("scoped");
}
