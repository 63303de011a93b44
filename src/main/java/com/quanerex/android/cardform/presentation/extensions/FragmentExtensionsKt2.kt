/*
 * Runs the block at once only when STARTED or RESUMED; otherwise it is dropped, not deferred.
 */
package com.quanerex.android.cardform.presentation.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

internal fun Fragment.runWhenStarted(block: () -> Unit) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        block()
    }
}
