/*
 * Turns a nullable integer status into a cancellation kind by exact match on three fixed values.
 */
@file:JvmName("ScreenLockStatusCancelledKt")

package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model

/**
 * 101, 102 and 103 map to the three constants in order, so 102 gives APP_LOCK_BACK_BUTTON; null or
 * any other number gives null.
 */
fun Int?.toScreenLockStatusCancelled(): ScreenLockStatusCancelled? {
    return when (this) {
        101 -> ScreenLockStatusCancelled.APP_LOCK_SECONDARY_CTA
        102 -> ScreenLockStatusCancelled.APP_LOCK_BACK_BUTTON
        103 -> ScreenLockStatusCancelled.NATIVE_PROMPT
        else -> null
    }
}
