package com.quanerex.android.cash_rails.tab.presentation.di

import android.app.Application

/**
 * Provider for the application [Application] context.
 *
 * Reads from [ApplicationHolder].
 */
internal object ProvideContext : () -> Application {
    /**
     * The holder is read on every call, so the latest stored application is returned.
     */
    override fun invoke(): Application = ApplicationHolder.application
}
