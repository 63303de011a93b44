package com.quanerex.android.local.storage.provider

import com.quanerex.android.local.storage.catalog.ApplicationCatalog
import com.quanerex.android.local.storage.catalog.PropertyId
import com.quanerex.android.local.storage.catalog.TeamId
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.factory.FileStorageFactory
import com.quanerex.android.local.storage.factory.KvsStorageFactory
import com.quanerex.android.local.storage.kvs.defaults.DefaultFolderStore
import com.quanerex.android.local.storage.kvs.defaults.DefaultKeyValueStore
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.simpleKVS.SimpleKVS

/**
 * Gives access to the stored properties. It works once [initialize] has given it its storage
 * factories; before that every request fails with [LocalStorageError.NotInitializedError].
 *
 * The transaction of a key-value property is a [DefaultKeyValueStore].
 */
object StorageProvider {

    /** What the provider works with. */
    class Configuration(
        val definitionsProvider: ApplicationCatalog,
        val kvsStorageFactory: KvsStorageFactory,
        val fileStorageFactory: FileStorageFactory,
    )

    @Volatile
    private var configuration: Configuration? = null

    /** The catalog of the stored properties, once initialized. */
    val applicationCatalog: ApplicationCatalog?
        get() = configuration?.definitionsProvider

    @JvmStatic
    fun initialize(configuration: Configuration) {
        this.configuration = configuration
    }

    /** The transaction of [propertyId] of [teamId]. */
    @JvmStatic
    fun getTransaction(propertyId: PropertyId<*>, teamId: TeamId): StorageResult<DefaultKeyValueStore> {
        val config = configuration
            ?: return StorageResult.StorageFailure(
                LocalStorageError.NotInitializedError("StorageProvider is not initialized"),
            )
        return try {
            StorageResult.StorageSuccess(config.kvsStorageFactory.create(teamId, propertyId))
        } catch (e: Exception) {
            StorageResult.StorageFailure(LocalStorageError.InternalError("Unable to open ${propertyId.id}", e))
        }
    }

    /** The folder store of the folder property [propertyId] of [teamId]. */
    @JvmStatic
    fun forFolder(propertyId: PropertyId<*>, teamId: TeamId): StorageResult<DefaultFolderStore> {
        val config = configuration
            ?: return StorageResult.StorageFailure(
                LocalStorageError.NotInitializedError("StorageProvider is not initialized"),
            )
        return try {
            val folder = java.io.File(config.fileStorageFactory.folder(teamId), propertyId.id).apply { mkdirs() }
            StorageResult.StorageSuccess(DefaultFolderStore(folder))
        } catch (e: Exception) {
            StorageResult.StorageFailure(LocalStorageError.InternalError("Unable to open ${propertyId.id}", e))
        }
    }

    /** A simple key-value store of [teamId]'s properties. */
    @JvmStatic
    @JvmOverloads
    fun getSimpleKvs(teamId: TeamId, sharedPrefsFallback: Boolean = true): SimpleKVS =
        SimpleKVS(teamId, sharedPrefsFallback)
}
