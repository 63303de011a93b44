/*
 * Gives app-wide access to the default SharedPreferences through a weakly held Context.
 */
package com.mercadopago.payment.flow.fcu.core.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.lang.ref.WeakReference

object PreferenceHelper {
    /**
     * Must be assigned before defaultPreferences is first read, or a lateinit access exception is
     * thrown.
     */
    lateinit var contextReference: WeakReference<Context>

    val defaultPreferences: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(contextReference.get())
}
