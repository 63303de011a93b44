/*
 * Wraps the two callbacks in a LoginSuccessListener created once at construction and exposed as a
 * property for tests.
 */
package com.quanerex.android.sessionscope.authorization.loginlistener.presentation

import androidx.annotation.VisibleForTesting
import com.quanerex.android.sessionscope.authorization.loginlistener.infrastructure.business.LoginSuccessListener

internal class LoginListenerHolder(
    onSuccess: () -> Unit,
    onCancelled: () -> Unit
) {
    @VisibleForTesting
    val loginListener = LoginSuccessListener(onSuccess, onCancelled)
}
