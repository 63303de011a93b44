/*
 * Exposes the ComponentErrors lookup as a Function0, so the container is consulted only when
 * invoked.
 */
package com.quanerex.android.mlwebkit.component

import com.quanerex.android.mlwebkit.component.errors.ComponentErrors
import com.quanerex.android.mlwebkit.utils.di.DependencyContainer2

internal class ErrorsProvider2(private val container: DependencyContainer2) :
    Function0<Any?> {

    override fun invoke(): ComponentErrors = container.resolve(ComponentErrors::class.java)
}
