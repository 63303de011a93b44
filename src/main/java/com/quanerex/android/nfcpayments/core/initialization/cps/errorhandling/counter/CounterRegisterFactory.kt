/*
 * Creates a CounterRegisterImpl for a Context and reference string. maxOfAttemps is forwarded only
 * when it is non-null. When it is null, the two-argument constructor is used instead.
 */
package com.quanerex.android.nfcpayments.core.initialization.cps.errorhandling.counter

import android.content.Context
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl

internal object CounterRegisterFactory {
    fun create(context: Context, reference: String,maxOfAttemps: Int? = null) =
        if (maxOfAttemps != null) {
            CounterRegisterImpl(
                context,
                reference,
                maxOfAttemps,
            )
        } else {
            CounterRegisterImpl(
                context,
                reference,
            )
        }
}
