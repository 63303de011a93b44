/*
 * Wraps a Kotlin function as an OnSuccessListener and passes each untyped success result to it
 * unchanged.
 */
package com.quanerex.android.mp.network.data.metadata.remote.provider

import com.google.android.gms.tasks.OnSuccessListener

class OnSuccessAdapter(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
