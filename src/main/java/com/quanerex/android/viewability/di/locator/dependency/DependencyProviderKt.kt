/*
 * Reified shortcuts that let callers write get<Foo>() instead of passing Foo::class.java.
 */
package com.quanerex.android.viewability.di.locator.dependency

inline fun <reified T : Any> DependencyProvider.get(): T = get(T::class.java)

inline fun <reified T : Any> DependencyProvider.getOrNull(): T? = getOrNull(T::class.java)
