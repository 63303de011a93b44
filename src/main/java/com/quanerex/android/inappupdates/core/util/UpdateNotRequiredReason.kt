package com.quanerex.android.inappupdates.core.util

/**
 * Why the shield behaviour found no update to ask for: the team's or the app-wide in-app updates
 * flag is off, or Play reports no update available.
 */
enum class UpdateNotRequiredReason {
    FEATURE_FLAGS_OFF,
    UPDATE_NOT_AVAILABLE,
}
