/*
 * Hands out the shared storage, brick data source and notification handler for a flox id,
 * restoring them from a saved Bundle or creating defaults when the registry has none. Each of
 * these getters checks the registry first, then the Bundle under a companion key, and then
 * constructs a new object. It registers whatever it found, so later calls with the same id get the
 * same instance. The common setup is looked up the other way round and is never registered here.
 */
package com.quanerex.android.flox.engine.setup.factory

import android.os.Bundle
import com.quanerex.android.flox.engine.BrickDataSource
import com.quanerex.android.flox.engine.NotificationHandler
import com.quanerex.android.flox.engine.setup.FloxCommonSetup
import com.quanerex.android.flox.engine.setup.FloxInstanceRegistry
import com.quanerex.android.flox.engine.storage.FloxStorage
import com.quanerex.android.flox.utils.FloxUtils
import java.io.Serializable

class FloxSharedInstancesFactory : Serializable {

    fun getFloxStorage(id: String, savedInstanceState: Bundle?): FloxStorage<*> {
        var instance = FloxInstanceRegistry.get(id, FloxStorage::class) as FloxStorage<*>?

        if (instance == null) {
            // A saved value of the wrong type becomes null through the safe cast, so the method
            // falls through to a new empty storage.
            val savedInstanceStorage: FloxStorage<*>? = savedInstanceState?.getSerializable(
                STORAGE_KEY
            ) as? FloxStorage<*>
            instance = savedInstanceStorage
            if (instance != null) {
                // Registering the restored storage makes the Bundle copy the shared one; the
                // Bundle is consulted only while the registry lacks this id.
                FloxInstanceRegistry.put(id, instance)
            }

            if (instance == null) {
                instance = FloxStorage<java.io.Serializable>()
                FloxInstanceRegistry.put(id, instance)
            }
        }

        return instance
    }

    fun getBrickDataSource(id: String, savedInstanceState: Bundle?): BrickDataSource {

        var instance = FloxInstanceRegistry.get(
            id,
            BrickDataSource::class
        ) as BrickDataSource?
        if (instance == null) {
            val savedDataSource: BrickDataSource? = savedInstanceState?.getSerializable(
                BRICK_DATA_SOURCE_KEY
            ) as? BrickDataSource
            instance = savedDataSource
            if (instance != null) {
                FloxInstanceRegistry.put(id, instance)
            }

            if (instance == null) {
                instance = BrickDataSource()
                FloxInstanceRegistry.put(id, instance)
            }
        }

        return instance
    }

    fun getNotificationHandler(id: String, savedInstanceState: Bundle?): NotificationHandler {
        var instance =
            FloxInstanceRegistry.get(id, NotificationHandler::class) as NotificationHandler?
        if (instance == null) {
            val savedHandler: NotificationHandler? = savedInstanceState?.getSerializable(
                NOTIFICATION_HANDLER_KEY
            ) as? NotificationHandler
            instance = savedHandler
            if (instance != null) {
                FloxInstanceRegistry.put(id, instance)
            }

            if (instance == null) {
                instance = NotificationHandler()
                FloxInstanceRegistry.put(id, instance)
            }
        }

        return instance
    }

    fun getFloxCommonSetup(id: String, savedInstanceState: Bundle?): FloxCommonSetup? {
        // Unlike the other getters, a Bundle value wins over the registry here and is returned
        // without being registered; with no Bundle and no registry entry, the result is null.
        val commonSetupFromBundle = savedInstanceState?.run {
            FloxUtils.getCommonSetup(savedInstanceState)
        }
        return if (commonSetupFromBundle != null) {
            return commonSetupFromBundle
        } else {
            FloxInstanceRegistry.get(id, FloxCommonSetup::class) as FloxCommonSetup?
        }
    }

    companion object {
        const val STORAGE_KEY = "flox_storage"
        const val BRICK_DATA_SOURCE_KEY = "brick_data_source"
        const val NOTIFICATION_HANDLER_KEY = "notification_handler"
    }
}
