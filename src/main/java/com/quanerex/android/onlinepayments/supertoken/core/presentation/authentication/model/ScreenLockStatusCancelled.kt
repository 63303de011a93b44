/*
 * Names the three ways a screen-lock prompt can end as cancelled.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model

enum class ScreenLockStatusCancelled {
    APP_LOCK_SECONDARY_CTA,
    APP_LOCK_BACK_BUTTON,
    NATIVE_PROMPT
}
