package com.quanerex.android.mlwebkit.bottomsheet.startup

import android.content.Context
import android.net.Uri
import com.quanerex.android.mlwebkit.bottomsheet.ui.BottomSheetContainer
import com.quanerex.android.mlwebkit.bottomsheet.utils.provider.UriHolder
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.core.utils.WebkitExecutionContext
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

/**
 * Binds WebKit component views with native actions and manages bottom sheet interactions.
 *
 * This class is responsible for:
 * - Setting up web view components with native actions
 * - Managing bottom sheet UI interactions
 * - Configuring component callbacks
 *
 * @property context The Android context
 * @property queryParamProvider Provider for URI query parameters, can be null
 */
class BottomSheetComponentBinder(
    context: Context?,
    private val queryParamProvider: UriHolder?
) {
    private val contextDelegate = WeakDelegate(context)
    private val context: Context? by contextDelegate

    /**
     * Binds a WebKit component with native actions and manages its setup.
     *
     * @param componentView The web view component to bind
     * @param nativeAction List of native actions to be associated with the component
     * @param componentSetupCallback Callback passed to the component setup, can be null
     * @param bottomSheetUI The bottom sheet UI container
     */
    fun bindComponent(
        componentView: WebkitComponentView,
        nativeAction: List<ComponentNativeAction>,
        componentSetupCallback: ComponentSetupCallback?,
        bottomSheetUI: BottomSheetContainer
    ) {
        // The context is only checked here, not passed on; without one the view is never set up
        // and no error is raised.
        if (context != null) {
            componentView.setup {
                componentNativeActions = nativeAction
                setupCallback = componentSetupCallback
                // The native actions and setup callback are assigned before build runs.
                build {
                    // No provider leaves the uri unset; a provider without uri falls back to EMPTY.
                    uri = queryParamProvider?.let { it.uri ?: Uri.EMPTY }
                    // This fixed name is sent no matter which screen hosts the binder.
                    containerName = "WebkitBottomSheetActivity"
                    parentContextExecution = WebkitExecutionContext.BottomSheet
                    // Every scroll offset from the web view is forwarded to the container on each
                    // scroll event.
                    onWebViewChangeScrollListener = { scrollY: Int ->
                        bottomSheetUI.configure { it.onWebViewScrolled(scrollY) }
                    }
                }
            }
        }
    }
}
