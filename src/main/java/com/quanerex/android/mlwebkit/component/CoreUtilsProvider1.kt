/*
 * Supplies CoreUtils by resolving its class from the injected container whenever this function is
 * invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.core.utils.CoreUtils
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class CoreUtilsProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): CoreUtils = container.resolve(CoreUtils::class.java)
}
