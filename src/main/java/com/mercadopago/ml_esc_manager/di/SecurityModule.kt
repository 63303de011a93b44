package com.mercadopago.ml_esc_manager.di

import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.ml_esc_manager.internal.ProtectionManager
import com.mercadopago.ml_esc_manager.internal.ProtectionManagerImpl

internal object SecurityModule : DependencyModule() {

    val protectionManager = single<ProtectionManager> {
        createProtectionManager(this)
    }

    /**
     * A null from applicationContext throws IllegalStateException here, so ProtectionManagerImpl is never
     * constructed with a null context; StorageModule and EscManagerModule repeat this check.
     */
    private fun createProtectionManager(resolver: DependencyResolver): ProtectionManager {
        val context = ApplicationContextResolver.applicationContext(resolver)
            ?: throw IllegalStateException("Application context not available. Ensure CrabDI is configured with applicationContext in your Application class.")
        return ProtectionManagerImpl(context)
    }
}
