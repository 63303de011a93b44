/*
 * Lazily builds shared configuration, locale, authorization and payments providers, and exposes
 * them through a static instance that other providers read.
 */
package com.quanerex.android.px.pmselector.internal.core

import android.content.Context
import com.quanerex.android.px.pmselector.internal.core.receiver.PaymentsReceiver

class ConfigurationModule(val context: Context) : ModuleBase(context) {

    private val validationProvider = lazy { ConfigurationHolder() }
    val localeProvider = lazy { LocaleProvider(context) }
    val authorizationProvider = lazy { AuthorizationProvider() }
    val paymentsProvider = lazy { PaymentsReceiver(context) }

    fun getValidationProvider(): ConfigurationHolder = validationProvider.value

    companion object {
        /**
         * This must be assigned before any provider reads it, or lateinit throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: ConfigurationModule
    }
}
