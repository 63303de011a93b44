/*
 * Merges the registration lists of several ModuleBuilder instances into one map from class to
 * builder function.
 */
package com.quanerex.android.advertising.adn.di.factory

import com.quanerex.android.advertising.adn.di.locator.ServiceLocator

class FactoryRegistry(modules: List<ModuleBuilder>) {

    /**
     * toMap keeps the last pair for a repeated class, so a class registered in a later module
     * replaces the builder from an earlier one.
     */
    val factories: Map<Class<*>, (ServiceLocator) -> Any> =
        modules.flatMap { it.entries }.toMap()
}
