/*
 * Provides ComponentDelegateApi lazily: construction only stores the container, and each invoke
 * resolves the class from it.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentDelegateApi
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ContextComponentProvider3(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentDelegateApi = container.resolve(ComponentDelegateApi::class.java)
}
