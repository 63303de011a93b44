/*
 * Lookup by class: get returns T, while getOrNull may return null.
 */
package com.quanerex.android.viewability.di.locator.dependency

interface DependencyProvider {
    fun <T> get(clazz: Class<T>): T
    fun <T> getOrNull(clazz: Class<T>): T?
}
