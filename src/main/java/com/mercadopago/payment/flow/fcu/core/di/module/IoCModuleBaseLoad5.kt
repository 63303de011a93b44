/*
 * Provides the default SharedPreferences from androidx PreferenceManager, built from the Context
 * held in the global registry.
 */
package com.mercadopago.payment.flow.fcu.core.di.module

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

/**
 * let passes the resolved Context straight into getDefaultSharedPreferences, so the Context must
 * be registered before this runs.
 */
internal val sharedPreferencesDefinition: (DiScope) -> SharedPreferences = {
    DiContainer.registry.get(Context::class.java, null).let { context ->
        PreferenceManager.getDefaultSharedPreferences(context)
    }
}
