/*
 * Forwards each LiveData emission, including null, unchanged to the given function.
 */
package com.quanerex.android.flox.andes_components.andes_list

import androidx.lifecycle.Observer

class LiveDataObserver(private val function: (AndesListBrickData?) -> Unit) : Observer<AndesListBrickData?> {
    override fun onChanged(value: AndesListBrickData?) {
        function(value)
    }
}
