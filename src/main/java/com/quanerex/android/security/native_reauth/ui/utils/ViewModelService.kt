package com.quanerex.android.security.native_reauth.ui.utils

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModel

/**
 * Lazily builds a view model scoped to this activity's store, created through [viewModelInitializer].
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModelBuilder(
    noinline viewModelInitializer: () -> VM
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    { ViewModelFactory(viewModelInitializer) }
)
