/*
 * Supplies a no-argument function that, on each call, resolves PageConfigState from the dependency
 * container and returns it as Any?.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.page.pageconfig.PageConfigState
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

class PageConfigStateProvider(val container: DependencyContainer2) : () -> Any? {

    override fun invoke(): Any? {
        return container.resolve(PageConfigState::class.java)
    }
}
