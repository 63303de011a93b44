/*
 * Holds an Android context plus a Libreriac2d instance, and exposes a static check that a
 * GlobeParameters has all five user fields non-null.
 */
package com.mercadopago.android.prepaid_globe.manager

import android.content.Context
import com.mercadopago.android.prepaid_globe.dtos.GlobeParameters
import com.calsara.libc2d.Libreriac2d

class GlobeManager (@JvmField val context: Context, @JvmField val library: Libreriac2d) {
    /**
     * Creates its own Libreriac2d when the caller supplies none.
     */
    constructor(context: Context) : this(context, Libreriac2d())

    companion object {

        /** Checks that every user field needed by the manager is set. */
        @JvmStatic
        internal fun isComplete(it: GlobeParameters) =
                it.run { cellphone != null && email != null && lastname != null && name != null && personId != null }
    }

}
