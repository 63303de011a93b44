/*
 * Holds the selector's DSL module, built once when the object is first accessed.
 */
package com.quanerex.android.px.pmselector.internal.di.modules

import com.quanerex.android.px.pmselector.internal.di.injector.SelectorInjectorModuleDsl
import org.koin.core.qualifier.named

internal object SelectorInjectorModules {

    val selectorModule = SelectorInjectorModuleDsl().apply {

        // The qualifier here is Koin's type-based named<SayHiViewModel>() rather than a plain
        // string.
        factoryV2(named<SayHiViewModel>()) { SayHiViewModel(get()) }
    }
}
