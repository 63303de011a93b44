package com.quanerex.android.ccapcommons.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class FragmentLifecycleObserver(
    private val delegate: FragmentViewBindingPropertyDelegate<*>,
) : DefaultLifecycleObserver {
    /**
     * With the fragment as owner, the observer stays registered until the fragment itself is
     * destroyed, not just its view.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Follows the fragment's view lifecycle owner as it changes
        delegate.fragment.viewLifecycleOwnerLiveData.observe(
            delegate.fragment,
            FunctionObserver { viewLifecycleOwner ->
                // Each new view lifecycle gets the observer that clears the binding when it ends.
                (viewLifecycleOwner as LifecycleOwner).lifecycle.addObserver(
                    FragmentViewLiveDataObserver(delegate),
                )
            },
        )
    }
}
