package com.quanerex.android.ccapsdui.common

/**
 * A registry element is a map of elements. The first generic type represents the key of the map and the second one the value. A default
 * map can be specified so user can decide which will be the base/default map for the registry. The register method will take a map and add them
 * to the main map if they are not already present.
 * @param T The type of the key of the element.
 * @param R The type of the value of the element.
 */
open class RegistrableElement<T, R> {

    /**
     * Subclasses override this map to supply their defaults; register() then adds into that
     * overriding map.
     */
    internal open val registry = mutableMapOf<T, R>()

    /**
     * Registers a map passed by parameter.
     *
     * @param registry A map of entries. Each entry will be registered if it is not already present.
     */
    open fun register(registry: Map<T, R>) {
        // The first value for a key wins: existing keys, defaults included, are never replaced, so
        // registering a key twice has no effect.
        registry.forEach { (key, value) ->
            if (!this.registry.containsKey(key)) {
                this.registry[key] = value
            }
        }
    }
}
