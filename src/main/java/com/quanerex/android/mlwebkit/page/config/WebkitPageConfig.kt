package com.quanerex.android.mlwebkit.page.config

import com.quanerex.android.mlwebkit.core.action.NativeAction
import com.quanerex.android.mlwebkit.page.navigation.CurrentPageCloser

/**
 * What a screen adds to a WebKit page: its own native actions and interceptors (merged with the
 * app-wide ones), what closes the page's screen, whether deeplinks are always opened as
 * navigation, which bars get a simulated inset, and extra values for the page.
 */
class WebkitPageConfig(
    var nativeActions: List<NativeAction> = emptyList(),
    var interceptors: WebkitPageInterceptors = WebkitPageInterceptors(),
) {
    var closer: CurrentPageCloser? = null

    var forceDeeplinkNavigation: Boolean = false

    var simulatedInsetBar: SimulatedInsetBar? = null

    /** Values the page's screen hands on with the resolved app configuration. */
    var extra: Map<String, Any?> = emptyMap()

    /** Adds [actions] after the actions already configured. */
    fun applyNativeActions(actions: List<NativeAction>) {
        nativeActions = nativeActions + actions
    }
}
