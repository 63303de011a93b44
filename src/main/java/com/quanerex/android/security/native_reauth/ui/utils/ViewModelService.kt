package com.quanerex.android.security.native_reauth.ui.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.q1

/**
 * Lazily builds a view model scoped to this activity's store, created through [viewModelInitializer].
 */
inline fun <reified VM : q1> ComponentActivity.viewModelBuilder(
    noinline viewModelInitializer: () -> VM
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    { ViewModelFactory(viewModelInitializer) }
)
