/*
 * Pairs a factory with whether DI caches its first built instance.
 */
package com.quanerex.android.mlwebkit.utils.di

data class DependencyProvider(
    val factoryFunction: DependencyGetter.() -> Any,
    val isSingle: Boolean = true,
)
