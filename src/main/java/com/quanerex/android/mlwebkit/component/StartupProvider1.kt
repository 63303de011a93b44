/*
 * Supplies a StartupComponent by resolving its class from the injected container whenever this
 * provider is invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.startup.StartupComponent
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class StartupProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): StartupComponent = container.resolve(StartupComponent::class.java)
}
