/*
 * Maps each brick type string to the BrickContent class that builds it, with one registration per
 * type; a lookup for an unknown type returns null.
 */
package com.quanerex.android.flox.compose.factory.registry

import com.quanerex.android.flox.compose.builder.BrickContent
import java.io.Serializable

class BuilderRegistry : Serializable {

    private val builders = mutableMapOf<String, Class<out BrickContent<*>>>()

    fun getBuilder(brickType: String) = builders[brickType]

    fun hasBuilder(brickType: String) = builders.containsKey(brickType)

    fun register(brickType: String, builderClass: Class<out BrickContent<*>>) {
        // Registering a type a second time throws IllegalArgumentException, and the class
        // registered first is kept.
        require(!builders.containsKey(brickType)) { "A builder was already added for type: $brickType" }
        builders[brickType] = builderClass
    }
}
