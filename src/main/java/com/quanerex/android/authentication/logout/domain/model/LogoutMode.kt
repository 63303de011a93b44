/*
 * Logout modes, each carrying its lowercase string description.
 */
package com.quanerex.android.authentication.logout.domain.model

enum class LogoutMode(val description: String) {
    HARD(description = "hard"),
    SOFT(description = "soft")
}
