/*
 * Thrown when a class has neither a bound instance nor a provider.
 */
package com.quanerex.android.mlwebkit.utils.di

class DependencyException(
    clazz: Class<*>,
) : Exception("Class ${clazz.name}, no registered in the Injector")
