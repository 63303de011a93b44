/*
 * Supplies a no-argument function that asks the dependency container for PageNativeActions on
 * every call, returned as Any?.
 */
package com.quanerex.android.mlwebkit.page.ui

import com.quanerex.android.mlwebkit.pagenativeactions.api.PageNativeActions
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

class NativeActionsProvider(val container: DependencyContainer2) : () -> Any? {

    override fun invoke(): Any? {
        return container.resolve(PageNativeActions::class.java)
    }
}
