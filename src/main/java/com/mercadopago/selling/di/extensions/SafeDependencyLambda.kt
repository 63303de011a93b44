/*
 * Wraps a dependency provider so that a missing dependency yields null instead of an exception.
 */
package com.mercadopago.selling.di.extensions

import androidx.fragment.app.Fragment
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.model.DependencyModelRegistry

internal class SafeDependencyLambda(
    private val provider: () -> Any,
    private val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? {
        return try {
            provider()
        } catch (e: DependencyNotFoundException) {
            e.message
            // A missing dependency lets the registered handler close the hosting activity.
            DependencyModelRegistry.current()?.handleMissingDependency {
                fragment.requireActivity().finish()
            }
            null
        }
    }
}
