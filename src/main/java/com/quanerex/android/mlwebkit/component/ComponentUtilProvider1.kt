/*
 * Returns a ComponentUtil looked up by class in the injected container each time this provider is
 * invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.util.ComponentUtil
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ComponentUtilProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentUtil = container.resolve(ComponentUtil::class.java)
}
