/*
 * Supplies the Application on demand by reading ApplicationHolder's current value on every call.
 */
package com.mercadopago.android.cashin.commons.presentation

import android.app.Application
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder

/**
 * Being private, this function object is usable only within this file.
 */
private object ProvideContext : () -> Application {
    override fun invoke(): Application {
        return ApplicationHolder.application
    }
}
