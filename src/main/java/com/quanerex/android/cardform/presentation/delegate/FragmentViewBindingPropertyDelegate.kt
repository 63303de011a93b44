/*
 * Supplies a Fragment's view binding by reflectively calling the binding class's static bind(View)
 * on the fragment's current view and caching it until that view's lifecycle is destroyed. An
 * uncached read registers a fragment lifecycle observer, which watches viewLifecycleOwnerLiveData
 * and gives each new view lifecycle a destroy observer that posts a reset of the cached field.
 * Reads must happen while the fragment has a view.
 */
package com.quanerex.android.cardform.presentation.delegate

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentViewBindingPropertyDelegate(
    private val bindingClass: Class<ViewBinding>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, ViewBinding> {
    private var binding: ViewBinding? = null

    private fun bindView(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        binding?.let {
            return it
        }

        // An observer added after CREATED still receives onCreate at once, so the view-owner watch
        // starts even when the first read comes after the fragment was created.
        fragment.lifecycle.addObserver(getFragmentLifecycleObserver())

        val lifecycle = fragment.viewLifecycleOwner.lifecycle.currentState

        // Only DESTROYED fails this check, since every other state is at least INITIALIZED;
        // viewLifecycleOwner itself throws earlier when the fragment has no view.
        if (!lifecycle.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Cannot access view bindings. View lifecycle is $lifecycle!")
        }

        return bindingClass
            .getMethod("bind", View::class.java)
            .invoke(null, thisRef.requireView()).run {
                this as ViewBinding
                binding = this
                this
            }
    }

    // Follows every view lifecycle of the fragment so the binding is dropped together with its view.
    private fun getFragmentLifecycleObserver() = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.observe(
                fragment,
                FunctionObserver { viewLifecycleOwner: LifecycleOwner? ->
                    viewLifecycleOwner?.lifecycle?.addObserver(getFragmentViewLiveDataObserver())
                }
            )
        }
    }

    private fun getFragmentViewLiveDataObserver() = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Cleared on a later main loop pass, after the view's own destroy callbacks have run.
            Handler(Looper.getMainLooper()).post { binding = null }
        }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        return bindView(thisRef, property)
    }
}
