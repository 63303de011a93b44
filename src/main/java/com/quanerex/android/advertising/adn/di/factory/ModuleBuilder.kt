/*
 * Collects class-to-builder pairs in registration order; FactoryRegistry flattens these lists from
 * many builders into one lookup map.
 */
package com.quanerex.android.advertising.adn.di.factory

import com.quanerex.android.advertising.adn.di.locator.ServiceLocator

class ModuleBuilder {

    val entries = ArrayList<Pair<Class<*>, (ServiceLocator) -> Any>>()
    /**
     * Duplicates are not checked here, so registering a class twice stores both pairs and the
     * later one wins once FactoryRegistry builds its map.
     */
    fun register(clazz: Class<*>, build: (ServiceLocator) -> Any) {
        entries.add(clazz to build)
    }
}
