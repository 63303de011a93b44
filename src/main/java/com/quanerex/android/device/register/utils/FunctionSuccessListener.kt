/*
 * Wraps a Kotlin function as a Play Services success listener, handing the task result straight to
 * it.
 */
package com.quanerex.android.device.register.utils

import com.google.android.gms.tasks.OnSuccessListener

internal class FunctionSuccessListener(
    private val function: (Any?) -> Unit
) : OnSuccessListener<Any> {
    override fun onSuccess(function: Any?) {
        this.function.invoke(function)
    }
}
