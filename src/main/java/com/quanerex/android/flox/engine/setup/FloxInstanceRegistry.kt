/*
 * Holds one instance per flox id for each of five engine component types in maps that live for the
 * whole process, so callers that share an id share the same objects. put routes an instance to its
 * map by its runtime type, and get picks the map from the requested class.
 */
package com.quanerex.android.flox.engine.setup

import com.quanerex.android.flox.engine.BrickDataSource
import com.quanerex.android.flox.engine.FloxConfiguration
import com.quanerex.android.flox.engine.NotificationHandler
import com.quanerex.android.flox.engine.storage.FloxStorage
import kotlin.reflect.KClass

internal object FloxInstanceRegistry {

    private val configurations = mutableMapOf<String, FloxConfiguration>()
    private val storages = mutableMapOf<String, FloxStorage<*>>()
    private val notificationHandlers = mutableMapOf<String, NotificationHandler>()
    private val brickDataSources = mutableMapOf<String, BrickDataSource>()
    private val commonSetups = mutableMapOf<String, FloxCommonSetup>()

    @JvmStatic
    fun remove(floxId: String) {
        // Drops the id from every map, so later lookups for it start empty.
        storages.remove(floxId)
        notificationHandlers.remove(floxId)
        brickDataSources.remove(floxId)
        configurations.remove(floxId)
        commonSetups.remove(floxId)
    }

    @JvmStatic
    fun get(floxId: String, clazz: KClass<*>): Any? {
        // Matches by class equality, so only these five exact classes are accepted and a subclass
        // throws; an id with no entry yields null.
        return when (clazz) {
            FloxStorage::class -> storages[floxId]
            NotificationHandler::class -> notificationHandlers[floxId]
            BrickDataSource::class -> brickDataSources[floxId]
            FloxConfiguration::class -> configurations[floxId]
            FloxCommonSetup::class -> commonSetups[floxId]
            else -> throw IllegalArgumentException("Unsupported type: ${clazz::class.java.simpleName}")
        }
    }

    @JvmStatic
    fun put(floxId: String, instance: Any) {
        // An instance of more than one listed type is stored only under the first check that
        // matches.
        when(instance) {
            is FloxStorage<*> -> storages[floxId] = instance
            is NotificationHandler -> notificationHandlers[floxId] = instance
            is BrickDataSource -> brickDataSources[floxId] = instance
            is FloxConfiguration -> configurations[floxId] = instance
            is FloxCommonSetup -> commonSetups[floxId] = instance
            else -> throw IllegalArgumentException("Unsupported type: ${instance::class.java.simpleName}")
        }
    }
}
