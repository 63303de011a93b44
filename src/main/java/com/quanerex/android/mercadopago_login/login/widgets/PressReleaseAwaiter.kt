/*
 * Suspends inside a press gesture until the pointer is released or the press is cancelled.
 */
package com.quanerex.android.mercadopago_login.login.widgets

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.awaitPressRelease(offset: Offset) {
    this.tryAwaitRelease()
}
