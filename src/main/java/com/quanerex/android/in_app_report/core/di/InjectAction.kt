/*
 * Wraps a container-taking function as a no-argument call bound to thisInject.
 */
package com.quanerex.android.in_app_report.core.di

class InjectAction(
    private val function: (DependencyContainer) -> Any?,
    private val thisInject: DependencyContainer,
) : () -> Any? {
    override fun invoke(): Any? {
        return function(thisInject)
    }
}
