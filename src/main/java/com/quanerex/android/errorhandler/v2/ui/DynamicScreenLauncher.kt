/*
 * Loads a dynamic failure screen into a container when invoked, passing the launcher's flags and
 * both screen components to DynamicFailureScreenLoad. Each call builds its own dispatcher-plus-Job
 * context and ties it to the container's attach state.
 */
package com.quanerex.android.errorhandler.v2.ui

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.quanerex.android.errorhandler.v2.core.components.screen.DefaultFailureScreen
import com.quanerex.android.errorhandler.v2.core.components.screen.DynamicServerFailureScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class DynamicScreenLauncher(
    val dispatcher: CoroutineDispatcher,
    val container: ViewGroup,
    val fallbackComponent: DefaultFailureScreen,
    val isPrimary: Boolean,
    val fragment: DynamicServerFailureScreen,
    val isAndesXEnabled: Boolean,
    val ensureLifecycleOwner: Boolean
) : () -> Unit {
    override fun invoke() {
        val context = dispatcher + Job()

        // The scope lives only while the container is attached to a window
        if (!ViewCompat.isAttachedToWindow(container)) {
            // A Job cancelled before launch makes the coroutine below complete without running its
            // body, so nothing is loaded into a detached container.
            context.cancel()
        } else {
            // The listener gets the same context, which holds the Job the load coroutine runs
            // under.
            container.addOnAttachStateChangeListener(DetachScopeListener(container, context))
        }

        CoroutineScope(context).launch {
            DynamicFailureScreenLoad(
                errorComponent = fallbackComponent,
                isRestyled = isPrimary,
                dynamicErrorComponent = fragment,
                isAndesXEnabled = isAndesXEnabled,
                isEnsureLifecycleOwnerEnabled = ensureLifecycleOwner,
                root = container
            ).load()
        }
    }
}
