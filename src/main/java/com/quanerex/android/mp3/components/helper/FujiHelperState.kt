/*
 * Each helper state carries the badge style that FujiHelper draws before the text; DEFAULT carries
 * null, so it renders only text.
 */
package com.quanerex.android.mp3.components.helper

import com.quanerex.android.mp3.components.badge.FujiBadgeFeedbackStyle

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiHelperState(internal val badgeStyle: FujiBadgeFeedbackStyle?) {
    DEFAULT(null),
    CAUTION(FujiBadgeFeedbackStyle.Caution()),
    ERROR(FujiBadgeFeedbackStyle.Negative()),
}
