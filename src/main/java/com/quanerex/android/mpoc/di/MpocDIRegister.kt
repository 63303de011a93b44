/*
 * Base class that holds a fixed list of three dependency modules and lazily wraps the shared
 * dependency container in a SellingDependencies object.
 */
package com.quanerex.android.mpoc.di

import com.mercadopago.selling.di.DependencyModule
import com.mercadopago.selling.di.impl.DependencyContainer
import com.mercadopago.selling.network.di.NetworkModule2
import com.mercadopago.selling.network.di.NetworkServiceModule

abstract class MpocDIRegister {
    val modules: List<DependencyModule> = listOf(
        NetworkModule2(),
        NetworkServiceModule(),
        MpocModule()
    )

    /**
     * Built on first access only, then reused by this instance.
     */
    val registerDependencies: SellingDependencies by lazy {
        SellingDependencies(DependencyContainer)
    }
}
