/*
 * Wraps a lambda as a LiveData Observer, forwarding each changed value unchanged.
 */
package com.quanerex.android.credit_card.acquisition.builders

import androidx.lifecycle.Observer

class AcqButtonBombObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        function(t)
    }
}
