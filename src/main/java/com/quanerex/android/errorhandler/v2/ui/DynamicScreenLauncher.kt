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

/**
 * Implements () -> Unit so it can be handed over wherever a plain callback is expected.
 */
internal class DynamicScreenLauncher(
    val dispatcher: CoroutineDispatcher,
    val group: ViewGroup,
    val screen: DefaultFailureScreen,
    val showHeader: Boolean,
    val screenOptions: DynamicServerFailureScreen,
    val isClosable: Boolean,
    val isRetryable: Boolean
) : () -> Unit {
    override fun invoke() {
        // A fresh Job per call keeps cancelling this launch from affecting the dispatcher or other
        // scopes.
        val context = dispatcher + Job()

        // The scope lives only while the group is attached to a window
        if (!ViewCompat.isAttachedToWindow(group)) {
            // Cancelled before the launch below, so that coroutine never starts its body.
            context.cancel()
        } else {
            group.addOnAttachStateChangeListener(DetachScopeListener(group, context))
        }

        CoroutineScope(context).launch {
            createDynamicFailureScreen(
                screen,
                showHeader,
                screenOptions,
                isClosable,
                isRetryable,
                group
            )
        }
    }
}
