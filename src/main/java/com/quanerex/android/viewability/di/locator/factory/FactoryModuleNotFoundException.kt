/*
 * Raised by FactoryContainer.get when no factory is registered for the requested class.
 */
package com.quanerex.android.viewability.di.locator.factory

class FactoryModuleNotFoundException(clazz: Class<*>) : Exception("factory for class ${clazz.name} not found")
