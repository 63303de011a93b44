/*
 * Produces a ComponentUtil on each invoke by resolving that class through the DependencyContainer2
 * passed in.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.util.ComponentUtil
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ComponentUtilProvider3(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentUtil = container.resolve(ComponentUtil::class.java)
}
