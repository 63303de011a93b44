/*
 * Two constants, REFRESH and PUSH_DEEPLINK, that tell pull animation states apart.
 */
package com.quanerex.android.mp_home.home.presentation.ui.navbar

enum class PullAnimationState {
    REFRESH,
    PUSH_DEEPLINK
}
