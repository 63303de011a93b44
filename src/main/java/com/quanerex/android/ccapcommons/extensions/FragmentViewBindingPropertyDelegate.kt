/*
 * Binds a fragment's existing view on first read by calling the binding class's static bind(View)
 * through reflection, then caches the result. Each read that finds no cached binding first adds
 * another FragmentLifecycleObserver to the fragment lifecycle, and access fails when the view
 * lifecycle is destroyed.
 */
package com.quanerex.android.ccapcommons.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentViewBindingPropertyDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * This field is public and mutable, so other code can reset it, and a null value makes the
     * next read bind again.
     */
    var binding: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }

        fragment.lifecycle.addObserver(
            FragmentLifecycleObserver(
                this@FragmentViewBindingPropertyDelegate,
            ),
        )

        // viewLifecycleOwner throws IllegalStateException when the fragment has no view, before
        // the state check is reached.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Only DESTROYED ranks below INITIALIZED, so this check rejects only a destroyed view
        // lifecycle.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            error("Cannot access view bindings. View lifecycle is ${lifecycle.currentState}!")
        }

        return (
            bindingClass.getMethod("bind", View::class.java)
                .invoke(null, thisRef.requireView()) as T
            )
            .apply {
                binding = this
            }
    }
}
