/*
 * Lookup interface that provider factories receive to resolve their own dependencies.
 */
package com.quanerex.android.mlwebkit.utils.di

interface DependencyGetter {
    fun <T> get(clazz: Class<T>): T
    fun <T> getOrNull(clazz: Class<T>): T?
}
