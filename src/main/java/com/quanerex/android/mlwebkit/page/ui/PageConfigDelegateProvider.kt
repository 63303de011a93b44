/*
 * Supplies a no-argument function that resolves the PageConfigDelegate from the dependency
 * container on every call, returned as Any?.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.pageconfig.PageConfigDelegate
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

class PageConfigDelegateProvider(val container: DependencyContainer2) : () -> Any? {

    override fun invoke(): Any? {
        return container.resolve(PageConfigDelegate::class.java)
    }
}
