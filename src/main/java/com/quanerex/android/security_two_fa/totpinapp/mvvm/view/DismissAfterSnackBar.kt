/*
 * Suspends the calling coroutine for six seconds, then finishes this activity.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.view

import kotlinx.coroutines.delay

internal suspend fun QrWebConformityActivity.dismissAfterSnackBar() {
    delay(6000L)
    finish()
}
