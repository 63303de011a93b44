package com.quanerex.android.inappupdates.core.domain.policy

/**
 * Which Google Play in-app update flow a [GoogleUpdate] asks for: flexible (download in the
 * background) or immediate (full-screen, blocking).
 */
enum class GoogleType {
    FLEXIBLE,
    IMMEDIATE
}
