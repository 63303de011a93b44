/*
 * Adapts a Kotlin function to the Play services success-listener interface, passing the result
 * through unchanged.
 */
package com.quanerex.android.wallet.home.metadata.google

import com.google.android.gms.tasks.OnSuccessListener

class TaskSuccessAdapter<T: Any?>(private val function: Function1<T, Unit>): OnSuccessListener<T> {
    override fun onSuccess(location: T) {
        function(location)
    }
}
