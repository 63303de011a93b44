/*
 * Wraps a Kotlin function as a task success listener, passing each result straight to it.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.google.android.gms.tasks.OnSuccessListener

internal class SuccessCallbackAdapter(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
