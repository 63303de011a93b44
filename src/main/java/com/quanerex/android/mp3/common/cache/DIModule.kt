/*
 * Registers factory definitions for the cache layer: a Room database, its request and response
 * DAOs, a dispatcher provider, a local storage, two internal storages and an authentication
 * instance. The DAO providers ignore their resolver and fetch the database through the db factory.
 * This works because db is a property initialized with the object, before any provider runs. Two
 * CacheStorageInternal entries share one type and are told apart only by their "inMemory" and
 * "database" qualifiers.
 */
package com.quanerex.android.mp3.common.cache

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.common.cache.dispatcher.BaseDispatcherProvider
import com.quanerex.android.mp3.common.cache.dispatcher.DispatcherProviderImp
import com.quanerex.android.mp3.common.cache.inmemory.InMemoryStorage
import com.quanerex.android.mp3.common.cache.room.CacheDatabase
import com.quanerex.android.mp3.common.cache.room.RequestDao
import com.quanerex.android.mp3.common.cache.room.ResponseDao
import com.quanerex.android.mp3.common.cache.room.RoomStorage

object DIModule : DependencyModule() {
    val db = factory<CacheDatabase>(definition = ::provideDb)
    val requestDao = factory<RequestDao>(definition = ::provideRequestDao)
    val responseDao = factory<ResponseDao>(definition = ::provideResponseDao)
    val dispatcherProvider = factory<BaseDispatcherProvider>(definition = ::provideDispatcherProvider)
    /**
     * Consumers must ask for the "local" qualifier to get this CacheStorage.
     */
    val storage = factory<CacheStorage>("local", definition = ::provideStorage)
    val inMemoryStorage = factory<CacheStorageInternal>("inMemory", definition = ::provideInMemoryStorage)
    val databaseStorage = factory<CacheStorageInternal>("database", definition = ::provideDatabaseStorage)
    val authentication = factory<AuthenticationInstance>(definition = ::provideAuthentication)

    private fun provideResponseDao(resolver: DependencyResolver): ResponseDao {
        // The DAO comes from whatever database the db factory returns, not from the resolver
        // argument.
        return db.get<CacheDatabase>().responseDao()
    }

    private fun provideRequestDao(resolver: DependencyResolver): RequestDao {
        return db.get<CacheDatabase>().requestDao()
    }

    private fun provideInMemoryStorage(resolver: DependencyResolver): CacheStorageInternal {
        // InMemoryStorage is a Kotlin object, so every resolution yields the same instance and the
        // same cached contents.
        return InMemoryStorage
    }

    private fun provideDispatcherProvider(resolver: DependencyResolver): BaseDispatcherProvider {
        return DispatcherProviderImp()
    }
    private fun provideDb(resolver: DependencyResolver): CacheDatabase {
        // The database cannot be built without an application context
        return CacheDatabase.get(requireNotNull(ApplicationContextResolver.applicationContext(resolver)))
    }

    private fun provideDatabaseStorage(resolver: DependencyResolver): CacheStorageInternal {
        return RoomStorage()
    }

    private fun provideStorage(resolver: DependencyResolver): CacheStorage {
        return LocalStorage()
    }

    private fun provideAuthentication(resolver: DependencyResolver): AuthenticationInstance {
        // Returns the AuthenticationInstance object itself rather than constructing a new one.
        return AuthenticationInstance
    }
}
