/*
 * Returns StartupComponent from the given DependencyContainer2 on every invoke, with no lookup
 * done at construction.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.startup.StartupComponent
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class StartupProvider3(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): StartupComponent = container.resolve(StartupComponent::class.java)
}
