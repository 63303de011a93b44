/*
 * Implements NfcFeatureFlags over a Context and holds a lazy value initialized by
 * DispatchingFunction0 with this holder and 27.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import android.content.Context
import com.quanerex.android.cardsnfcwallets.core.NfcFeatureFlags
import com.quanerex.android.mlwebkit.webkitcomponent.DispatchingFunction0

class NfcEnrollmentHolder(val context: Context) : NfcFeatureFlags {
    val lazyDependency = lazy(DispatchingFunction0(this, 27))

    companion object {
        @JvmField
        val VERSION = 0
    }
}
