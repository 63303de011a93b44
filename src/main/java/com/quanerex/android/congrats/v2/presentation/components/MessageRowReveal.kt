/*
 * Makes the shared visibility state true when shouldAnimate is set; otherwise leaves it unchanged.
 */
package com.quanerex.android.congrats.v2.presentation.components

import androidx.compose.runtime.MutableState

internal suspend fun revealMessageRow(shouldAnimate: Boolean, isVisible: MutableState<Boolean>) {
    if (shouldAnimate) {
        isVisible.value = true
    }
}
