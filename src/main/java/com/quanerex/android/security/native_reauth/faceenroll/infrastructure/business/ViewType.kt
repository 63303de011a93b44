package com.quanerex.android.security.native_reauth.faceenroll.infrastructure.business

/**
 * The face enrollment screens: each picks its wording (WordingFactory) and its tracks by it.
 */
enum class ViewType {
    ONBOARDING,
    CONGRATS,
    BACKOFFICE
}
