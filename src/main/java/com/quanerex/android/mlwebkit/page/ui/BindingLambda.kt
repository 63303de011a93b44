/*
 * Runs one of three actions picked by index. Index 0 binds the fragment's trace interceptor into
 * the DependencyBinder argument, and 1 binds the page's component view. Any other index casts the
 * argument to Throwable and stops the WebkitStartupActions trace, if a sink exists. Every branch
 * returns Unit, and the argument must have the type its branch casts to.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.page.interceptors.TraceInterceptor
import com.quanerex.android.mlwebkit.utils.di.DependencyBinder

internal class BindingLambda(
    private val fragment: WebkitPageFragment,
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(origin: Any?): Any? = when(index) {
        0 -> {
            (origin as DependencyBinder).bindRaw(
                dependencyClass = TraceInterceptor::class.java,
                dependency = fragment.traceDependencies.traceInterceptor
            )
            Unit
        }
        1 -> {
            (origin as DependencyBinder).bindRaw(
                dependencyClass = WebkitComponentView::class.java,
                dependency = fragment.pageView.componentView
            )
            Unit
        }

        else -> {
            (origin as Throwable).let {
                fragment.traceDependencies.startupActionsTraceHandler.traceSink
                    ?.stopTrace("WebkitStartupActions", null)
            }
            Unit
        }
    }
}
