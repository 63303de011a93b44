/*
 * Defers a locator lookup by reified type until the Lazy is first read.
 */
package com.quanerex.android.viewability.di.locator

import kotlin.Lazy

internal inline fun <reified T : Any> lazyLocate(serviceLocator: ServiceLocator): Lazy<T> =
    lazy { serviceLocator.get(T::class.java) }
