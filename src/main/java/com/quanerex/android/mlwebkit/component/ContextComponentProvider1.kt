/*
 * Returns the ComponentDelegateApi resolved by class from the injected container, performing that
 * lookup on each invoke of this function.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentDelegateApi
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ContextComponentProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentDelegateApi = container.resolve(ComponentDelegateApi::class.java)
}
