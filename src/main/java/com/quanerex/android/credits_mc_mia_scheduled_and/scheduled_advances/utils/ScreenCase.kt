/*
 * Pairs each screen case with its path-variable string.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils

enum class ScreenCase(val pathVariable: String) {

    FEEDBACK_SCREEN("create"),
    ONBOARDING("onboarding"),
    SETTINGS("settings"),
    REVIEW_AND_CONFIRM("confirm");
}
