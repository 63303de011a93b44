/*
 * Registers two Koin singletons, the application Context and a Device, and exposes each through a
 * DependencyDelegate keyed by the same type. The init blocks and delegate properties run top to
 * bottom, so each definition is added to dependencyModuleContainer before its delegate exists. The
 * Device is built from the Context delegate declared above it.
 */
package com.quanerex.android.smarttokenization.mobileactions.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.devices_sdk.devices.MobileDeviceProfileSession
import com.quanerex.android.smarttokenization.core.model.internal.Device
import org.koin.core.qualifier.StringQualifier

object ApplicationModule: DependencyModule() {

    // Each dependency is registered as a Koin singleton before its delegate is created.
    init {
        // Throws NullPointerException when ApplicationContextResolver returns null, so resolution
        // fails instead of handing out a null Context.
        val provideContext: (DependencyResolver) -> Context = { resolver ->
            ApplicationContextResolver.applicationContext(resolver)!!
        }
        val container = dependencyModuleContainer
        container.addDefinition("", Context::class.java) {
            single(StringQualifier("")) {
                provideContext(container.resolver)
            }
        }
    }

    val context = DependencyDelegate(DependencyKey("", Context::class.java), this)

    init {
        // Runs only when a Device is first resolved; because it is a single, later lookups reuse
        // that instance and its MobileDeviceProfileSession.
        val createDevice: (DependencyResolver) -> Device = {
            Device(
                MobileDeviceProfileSession(context.get())
            )
        }
        val container = dependencyModuleContainer
        container.addDefinition("", Device::class.java) {
            single(StringQualifier("")) {
                createDevice(container.resolver)
            }
        }
    }

    val deviceInfo = DependencyDelegate(DependencyKey("", Device::class.java), this)
}
