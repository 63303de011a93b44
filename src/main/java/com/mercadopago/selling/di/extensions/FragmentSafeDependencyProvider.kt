/*
 * Wraps a dependency provider so that a missing dependency yields null instead of an exception. If
 * the wrapped provider throws DependencyNotFoundException, the current registry listener (if one
 * is set) receives a FragmentSafeDependencyFinish bound to this fragment, and the call then
 * returns null.
 */
package com.mercadopago.selling.di.extensions

import androidx.fragment.app.Fragment
import com.mercadopago.selling.di.exceptions.DependencyNotFoundException
import com.mercadopago.selling.di.model.DependencyRegistry

internal class FragmentSafeDependencyProvider(
    private val provider: () -> Any?,
    private val fragment: Fragment
) : () -> Any? {
    override fun invoke(): Any? =
        try {
            provider.invoke()
        } catch (e: DependencyNotFoundException) {
            // The registered listener gets a callback that closes the host activity.
            DependencyRegistry.current()?.onDependencyMissing(FragmentSafeDependencyFinish(fragment))
            // Callers must handle a null result here; exception types other than
            // DependencyNotFoundException still propagate.
            null
        }
}
