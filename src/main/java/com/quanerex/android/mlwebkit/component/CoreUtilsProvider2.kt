/*
 * Each invoke call resolves CoreUtils through the stored DependencyContainer2 and returns the
 * result typed as CoreUtils.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.core.utils.CoreUtils
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class CoreUtilsProvider2(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): CoreUtils = container.resolve(CoreUtils::class.java)
}
