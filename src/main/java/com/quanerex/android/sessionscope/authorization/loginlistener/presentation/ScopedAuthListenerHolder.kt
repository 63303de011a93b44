/*
 * Wraps the two callbacks in a ScopedAuthSuccessListener created once at construction and exposed
 * as a property for tests.
 */
package com.quanerex.android.sessionscope.authorization.loginlistener.presentation

import androidx.annotation.VisibleForTesting
import com.quanerex.android.sessionscope.authorization.loginlistener.infrastructure.business.ScopedAuthSuccessListener

internal class ScopedAuthListenerHolder(
    onSuccess: () -> Unit,
    onCancelled: () -> Unit
) {
    @VisibleForTesting
    val scopedAuthListener = ScopedAuthSuccessListener(onSuccess, onCancelled)
}
