/*
 * Provides ComponentErrors by resolving that class from the injected container each time invoke is
 * called.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.errors.ComponentErrors
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ErrorsProvider1(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentErrors = container.resolve(ComponentErrors::class.java)
}
