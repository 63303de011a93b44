/*
 * Wraps a plain function as a LiveData Observer, so the view builder can observe untyped brick
 * data with a lambda.
 */
package com.quanerex.android.flox.andes_components.andes_datepicker

import androidx.lifecycle.Observer

class ObserverFunctionAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        function(data)
    }
}
