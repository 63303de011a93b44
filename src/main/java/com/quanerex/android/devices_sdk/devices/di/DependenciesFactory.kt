/*
 * Creates a new Dependencies object every time the factory is invoked.
 */
package com.quanerex.android.devices_sdk.devices.di

object DependenciesFactory : () -> Dependencies {

    override fun invoke(): Dependencies {
        return Dependencies()
    }
}
