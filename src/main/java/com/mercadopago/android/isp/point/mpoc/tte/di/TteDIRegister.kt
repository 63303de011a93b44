/*
 * Registers lists of dependency modules with DependencyInjector through a DependencyContainer.
 * Both register methods share the same five base modules and differ only in the extra modules
 * appended before registration.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.quanerex.android.mpoc.di.MpocModule
import com.mercadopago.android.isp.mpoc.mpp.di.MppModule
import com.mercadopago.selling.di.impl.DependencyInjector
import com.mercadopago.selling.network.di.NetworkClientModule
import com.mercadopago.selling.network.di.NetworkModule2

class TteDIRegister {

    private val modules = listOf(
        NetworkModule2(),
        NetworkClientModule(),
        MpocModule(),
        MyPinPadModule(),
        RepositoryModule()
    )

    /**
     * Built lazily, so no DependencyContainer exists until one of the register methods first runs.
     */
    private val registerDependencies by lazy { DependencyContainer(DependencyInjector) }

    fun registerMpocDependencies(applicationContext: Context) {
        // List plus returns a new list, so the shared base list stays unchanged between calls.
        registerDependencies.register(modules + MppModule(applicationContext))
    }

    fun registerTteDependencies(applicationContext: Context) {
        registerDependencies.register(modules + FacadeModule(applicationContext) + UseCaseModule())
    }
}
