/*
 * Keeps a view binding tied to a lifecycle owner. bind stores it, registers this holder as an
 * observer and returns the root view. On the owner's destroy event the binding and lifecycle are
 * cleared, and requireBinding then throws, as it does before the first bind.
 */
package com.mercadopago.payment.flow.fcu.fragment.viewbinding

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

/**
 * Holds the ViewBinding of a view and releases it when the view's lifecycle is destroyed.
 */
class ViewBindingHolderImpl<T : ViewBinding> : ViewBindingProvider<T>, LifecycleObserver {

    private var binding: T? = null
    private var lifecycle: Lifecycle? = null
    /**
     * Used only to name the caller in requireBinding's error message.
     */
    private var className: String = ""

    fun bind(binding: T, owner: LifecycleOwner, className: String): View {
        this.binding = binding
        lifecycle = owner.lifecycle
        lifecycle?.addObserver(this)
        this.className = className
        return binding.root
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroyView() {
        // Unregisters before clearing the reference, while the lifecycle is still reachable.
        lifecycle?.removeObserver(this)
        lifecycle = null
        binding = null
    }

    override fun requireBinding(block: ((T) -> Unit)?): T {
        val value = binding
            ?: throw IllegalStateException(
                "Accessing binding outside of view lifecycle: $className".toString()
            )

        // The optional block runs on the binding before it is returned.
        if (block != null) block(value)
        return value
    }
}
