package com.mercadopago.selling.di.extensions

import androidx.fragment.app.Fragment

/**
 * Builds the view model on first read. When a dependency it needs is missing the value is null and
 * the current dependency-error handler may close the hosting activity.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lazyFragmentViewModel(provider: () -> T?, fragment: Fragment): Lazy<T?> =
    lazy { FragmentSafeDependencyProvider(provider, fragment).invoke() as T? }

/**
 * The same lazy view model with the fragment first, so the provider can follow as a trailing
 * lambda.
 */
@Suppress("UNCHECKED_CAST")
fun <T> lazyFragmentViewModel(fragment: Fragment, provider: () -> Any?): Lazy<T?> =
    lazy { FragmentSafeDependencyProvider(provider, fragment).invoke() as T? }
