/*
 * Hosts a WebkitComponentView in Compose through AndroidView, using a configuration built once
 * from a base ComponentConfig plus caller-supplied interceptors and native actions.
 * WebkitViewFactory publishes the created view into a shared state holder. Once that holder is
 * non-null, two effects hand the view to the controller and load the url. The remember helpers
 * create a configuration, a scope-bound controller and a merged configuration in the same way.
 */
package com.quanerex.android.mlwebkit.declarative.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.lifecycle.WebkitLoadingState
import com.quanerex.android.mlwebkit.declarative.component.config.ComponentConfig
import com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor.InterceptorHolder
import com.quanerex.android.mlwebkit.declarative.component.config.model.nativeactions.NativeActions
import com.quanerex.android.mlwebkit.declarative.component.controller.WebkitController
import kotlinx.coroutines.CoroutineScope

@Composable
fun WebKit(
    modifier: Modifier = Modifier,
    config: ComponentConfig,
    url: String?,
    controller: WebkitController = rememberWebkitController(),
    nativeActionsBuilder: (NativeActions) -> Unit = {},
    interceptorsBuilder: (InterceptorHolder) -> Unit = {}
) {
    // Starts null and is set by WebkitViewFactory after it creates the view, which recomposes and
    // lets the effects below start.
    val webkitComponentView = remember {
        mutableStateOf<WebkitComponentView?>(null)
    }

    // Computed only on first composition, so later changes to config or either builder are not
    // applied to the view.
    val webkitConfig = remember {
        // The interceptor and item assignments below go to this new instance, not to the caller's
        // config object.
        val componentConfig = ComponentConfig(config)
        val interceptorHolder = InterceptorHolder()
        interceptorsBuilder(interceptorHolder)

        // If the base has no interceptors, the builder's set is used as it is; otherwise the two
        // are merged.
        componentConfig.interceptors = componentConfig.interceptors?.merge(interceptorHolder.componentInterceptors)
                ?: interceptorHolder.componentInterceptors
        val nativeActions = NativeActions()
        nativeActionsBuilder(nativeActions)

        // Items are replaced only when actions were added; for example, 2 base items plus 1 action
        // give a 3-item list with the base items first.
        if (nativeActions.nativeActions.isNotEmpty()) {
            componentConfig.items = buildList {
                addAll(componentConfig.items)
                addAll(nativeActions.nativeActions)
            }
        }

        componentConfig
    }

    // No effect runs until the factory has published the view.
    webkitComponentView.value?.let { webkitView ->
        LaunchedEffect(key1 = webkitView, key2 = controller) {
            // Restarts whenever the view or controller instance changes.
            controller.handleReceivedAction(webkitView)
        }

        // Runs again on each url change; a null url loads nothing and leaves the current page.
        LaunchedEffect(key1 = webkitView, key2 = url) {
            url?.let {
                webkitView.loadUrl(it)
            }
        }
    }

    AndroidView(
        factory = WebkitViewFactory(
            webkitConfig = webkitConfig,
            webkitComponentView = webkitComponentView,
            controller = controller
        ),
        modifier = modifier.semantics {
            contentDescription = "webkit-view"
        },
        onReset = {},
        onRelease = {}
    )
}

@Composable
fun rememberWebkitConfiguration(
    webkitConfig: ComponentConfig.() -> Unit
): ComponentConfig {
    // The configuration block runs only once; later changes to the lambda are ignored.
    return remember {
        ComponentConfig().apply(webkitConfig)
    }
}

@Composable
fun rememberWebkitController(scope: CoroutineScope = rememberCoroutineScope()): WebkitController {
    // Keyed on scope, so a new scope yields a new controller with a fresh WebkitLoadingState.
    return remember(scope) {
        WebkitController(
            scope = scope,
            loadingState = WebkitLoadingState()
        )
    }
}

/**
 * Repeats WebKit's interceptor and native-action merge, and its result is likewise computed only
 * on first composition.
 */
@Composable
fun rememberUpdatedConfiguration(
    webkitConfig: ComponentConfig,
    nativeActionsBuilderAction: (NativeActions) -> Unit,
    webkitComponentInterceptors: (InterceptorHolder) -> Unit
): ComponentConfig {
    return remember {
        val componentConfig = ComponentConfig(webkitConfig)
        val interceptorHolder = InterceptorHolder()
        webkitComponentInterceptors(interceptorHolder)

        componentConfig.interceptors = componentConfig.interceptors?.merge(interceptorHolder.componentInterceptors)
                ?: interceptorHolder.componentInterceptors

        val nativeActionsBuilder = NativeActions()
        nativeActionsBuilderAction(nativeActionsBuilder)

        if (nativeActionsBuilder.nativeActions.isNotEmpty()) {
            componentConfig.items = buildList {
                addAll(componentConfig.items)
                addAll(nativeActionsBuilder.nativeActions)
            }
        }

        componentConfig
    }
}
