/*
 * Builds a fragment's view binding from its current view on first read. It caches the binding
 * until the view lifecycle reaches ON_DESTROY, then clears it so the next read binds the
 * fragment's new view.
 */
package com.quanerex.android.point_smart_helpers.point_commons.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingDelegate(
    private val bindingFactory: (View) -> ViewBinding,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, ViewBinding>, LifecycleObserver {

    private var cachedBinding: ViewBinding? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        return cachedBinding ?: run {
            // requireView throws if the fragment has no view, so reads must happen between view
            // creation and destruction.
            val binding = bindingFactory(fragment.requireView())
            // Every state except DESTROYED passes this check, so a binding read after the view is
            // destroyed is returned but neither cached nor observed.
            if (fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                fragment.viewLifecycleOwner.lifecycle.addObserver(this)
                cachedBinding = binding
            }
            binding
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cachedBinding = null
    }
}
