package com.quanerex.android.mp_navigation.core.wrapper

import android.os.Bundle
import androidx.compose.runtime.Composable

/**
 * Entry point for Composable screens launched as pushed Composables
 * via MP Navigation.
 *
 * @see BaseComposableWrapperActivity for how the class name and arguments are wired up
 *      and the Composable is resolved.
 */
class ComposableWrapperActivity : BaseComposableWrapperActivity() {

    /**
     * Pushed screens render the content directly, with no theme or modal wrapper.
     */
    @Composable
    override fun renderContent(args: Bundle, content: @Composable () -> Unit) {
        content()
    }
}
