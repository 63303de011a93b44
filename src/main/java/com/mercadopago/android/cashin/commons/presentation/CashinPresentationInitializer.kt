package com.mercadopago.android.cashin.commons.presentation

import android.app.Application
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder

/**
 * Run by each cash-in screen before it reads its dependencies: keeps the application for the
 * cash-rails providers (texts, tracking, preferences). Only the first call counts.
 */
object CashinPresentationInitializer {

    fun initialize(application: Application) {
        ApplicationHolder.initialize(application)
    }
}
