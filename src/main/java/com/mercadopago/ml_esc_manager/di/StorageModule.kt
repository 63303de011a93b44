package com.mercadopago.ml_esc_manager.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.ml_esc_manager.internal.StorageManager
import com.mercadopago.ml_esc_manager.internal.StorageManagerImpl

internal object StorageModule : DependencyModule() {

    val storageManager = single<StorageManager> {
        createStorageManager(this)
    }

    /**
     * A null from applicationContext throws IllegalStateException here, so StorageManagerImpl is never
     * constructed with a null context; the message matches the other two modules.
     */
    private fun createStorageManager(resolver: DependencyResolver): StorageManager {
        val context = ApplicationContextResolver.applicationContext(resolver)
            ?: throw IllegalStateException("Application context not available. Ensure CrabDI is configured with applicationContext in your Application class.")
        return StorageManagerImpl(context)
    }
}
