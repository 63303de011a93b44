/*
 * Thrown when no provider is registered for the requested class.
 */
package com.quanerex.android.transfers_components.offlinefirst.di.factory

class DependencyException(clazz: Class<*>) : Exception("factory for class ${clazz.name} not found")
