/*
 * Exception whose message names the class for which no factory could be found.
 */
package com.quanerex.android.advertising.adn.di.factory

class FactoryModuleNotFoundException(clazz: Class<*>) : Exception("factory for class ${clazz.name} not found")
