/*
 * A one-argument callback whose meaning depends on kind. With kind 0 it fills an interceptors
 * builder, so all three default interceptor lists hold only the one captured timeout. With any
 * other kind it registers the captured view's web view, scope, action handler, interceptors, the
 * view itself and a new PermissionChecker into a DependencyBinder.
 */
package com.quanerex.android.mlwebkit.core

import com.quanerex.android.mlwebkit.core.action.ActionHandler2
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitCoreConfigBuilder
import com.quanerex.android.mlwebkit.core.interceptors.Interceptors
import com.quanerex.android.mlwebkit.core.permissions.PermissionChecker
import com.quanerex.android.mlwebkit.core.timeouts.BridgeConnectionTimeout
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 sets the bridge connection timeout as the default interceptors;
 * any other kind binds the WebKitView dependencies.
 */
class WebKitConfigurator(
    val payload: Any?,
    val kind: Int
) : kotlin.Function1<Any?, Unit> {

    /**
     * Both p1 and payload are cast without checks, so a kind that does not match the passed types
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> (p1 as WebKitCoreConfigBuilder.InterceptorsBuilder).apply {
                val timeout = payload as BridgeConnectionTimeout
                this.defaultDepaimInterceptorsCreator = listOf(timeout)
                this.defaultInterceptorsCreator = listOf(timeout)
                this.defaultDepakInterceptorsCreator = listOf(timeout)
            }
            else -> (p1 as DependencyBinder).apply {
                val view = payload as WebKitView
                bindWeakByClass(view.webView)
                // The view is registered under CoroutineScope, since WebKitView serves as the
                // scope that launch runs in.
                bindWeak(CoroutineScope::class.java, view)
                bindRaw(ActionHandler2::class.java, view.actionHandler)
                val webkitConfig = view.config
                // A view without config binds null for Interceptors.
                val interceptors = webkitConfig?.interceptors
                bindRaw(Interceptors::class.java, interceptors)
                bindWeakByClass(view)
                // A new PermissionChecker is built from the view's context on every invocation and
                // bound with bindStrongByClass, unlike the weak bindings above.
                bindStrongByClass(PermissionChecker(view.context))
            }
        }
    }
}
