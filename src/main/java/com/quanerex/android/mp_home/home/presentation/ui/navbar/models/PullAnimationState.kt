/*
 * Declares an enum with exactly two constants, REFRESH and PUSH_DEEPLINK, in that order.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar.models

enum class PullAnimationState {
    REFRESH,
    PUSH_DEEPLINK
}
