package com.mercadopago.ml_esc_manager.di

import com.google.android.gms.internal.mlkit_vision_common.u
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.ml_esc_manager.internal.ProtectionManager
import com.mercadopago.ml_esc_manager.internal.ProtectionManagerImpl

internal object SecurityModule : DependencyModule() {

    val protectionManager = single<ProtectionManager> {
        createProtectionManager(this)
    }

    /**
     * A null from u.f throws IllegalStateException here, so ProtectionManagerImpl is never
     * constructed with a null context; StorageModule and EscManagerModule repeat this check.
     */
    private fun createProtectionManager(resolver: DependencyResolver): ProtectionManager {
        val context = u.f(resolver)
            ?: throw IllegalStateException("Application context not available. Ensure CrabDI is configured with applicationContext in your Application class.")
        return ProtectionManagerImpl(context)
    }
}
