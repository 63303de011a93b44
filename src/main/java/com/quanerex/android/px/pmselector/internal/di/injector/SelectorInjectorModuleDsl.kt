/*
 * Its bindings map is copied into the registry by SelectorInitProvider, and its requireApplication
 * gives the definitions the weakly held Application.
 */
package com.quanerex.android.px.pmselector.internal.di.injector

import android.app.Application
import com.quanerex.android.crab_di_android.core.module.DependencyModule

class SelectorInjectorModuleDsl {

    // Crab dependency module exposed through the DSL
    val module = object : DependencyModule() {}

    val bindings = LinkedHashMap<String, Any>()

    @PublishedApi
    internal fun requireApplication(): Application =
        SelectorInjectorProvider.applicationRef.get()
            ?: throw IllegalStateException("Application Not Provided")
}
