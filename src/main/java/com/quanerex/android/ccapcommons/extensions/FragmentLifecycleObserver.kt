/*
 * When the fragment's lifecycle reaches onCreate, observes its view-lifecycle-owner LiveData with
 * the fragment as owner, passing each new value to a ResultDispatcher built from the binding
 * delegate and 3.
 */
package com.quanerex.android.ccapcommons.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.cashout.presentation.express.ResultDispatcher

internal class FragmentLifecycleObserver(
    private val delegate: FragmentViewBindingPropertyDelegate<*>,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        // Follows the fragment's view lifecycle owner as it changes
        delegate.fragment.viewLifecycleOwnerLiveData.observe(
            delegate.fragment,
            FunctionObserver(ResultDispatcher(delegate, 3)),
        )
    }
}
