package com.quanerex.android.cash_rails.report.presentation.di

import com.quanerex.android.cash_rails.commons.di.AppContextProvider
import android.app.Application

/**
 * Object that provides the stored Application as Context
 * */
internal object ReportPresentationModuleProvideContext2 : () -> Application {
    /**
     * Reads the provider on every call, so it returns whatever application is currently stored.
     */
    override fun invoke(): Application = AppContextProvider.application
}
