/*
 * Supplies a no-argument function that resolves PageUtils from the dependency container on each
 * call, typed as Any?.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.util.PageUtils
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

class PageUtilsProvider(val container: DependencyContainer2) : () -> Any? {

    override fun invoke(): Any? {
        return container.resolve(PageUtils::class.java)
    }
}
