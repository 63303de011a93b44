/*
 * Runs a suspend block on the main dispatcher in a scope tied to whether a view is attached to its
 * window. Each invoke builds its own Job, so separate calls never cancel each other. The Job is
 * cancelled at once if the view is already detached, or otherwise when the view next detaches.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class LifecycleSafeCoroutineRunner(
    private val viewGroup: ViewGroup,
    private val block: suspend CoroutineScope.() -> Unit
) : () -> Unit {
    override fun invoke() {
        val context = Dispatchers.Main + Job()
        val scope = CoroutineScope(context)
        // Cancel the scope once the view is, or gets, detached from its window.
        if (!ViewCompat.isAttachedToWindow(viewGroup)) {
            // Cancelling before launch means the coroutine below starts already cancelled, and its
            // block never runs.
            context.cancel()
        } else {
            viewGroup.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) = Unit

                override fun onViewDetachedFromWindow(view: View) {
                    // Removing the listener first keeps a later attach and detach cycle from
                    // calling it again, and drops the view's reference to it.
                    view.removeOnAttachStateChangeListener(this)
                    context.cancel()
                }
            })
        }
        scope.launch { block() }
    }
}
