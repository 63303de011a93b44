/*
 * Registers core softpos dependencies: two JSON serializers, a shared-preferences data source, a
 * crash logger, the advice database with its DAO, and use cases built from repositories resolved
 * in other modules. Providers that need the application context fail fast when it is missing.
 */
package com.mercadopago.android.isp.point.softpos.di.module.commons

import androidx.preference.PreferenceManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.mpoc.di.MpocLoggingModule
import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase.LoggerUseCase
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.utils.mappers.GsonMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLoggerImpl

object SoftposCoreModule : DependencyModule() {

    val gson = single<Gson> { Gson() }

    /**
     * Both this and gson are typed Gson, so callers get the configured mapper by referencing this
     * property, not by type.
     */
    val gsonMapper = single<Gson> { GsonMapper.createGson() }

    val dataSource = single<PreferencesDataSourceImpl> {
        with(ApplicationContextResolver.applicationContext(this)) {
            // checkNotNull throws IllegalStateException if no application context is available,
            // rather than passing null to PreferenceManager.
            checkNotNull(this)
            PreferencesDataSourceImpl(PreferenceManager.getDefaultSharedPreferences(this))
        }
    }

    val crashLogger = single<CrashLogger>() { CrashLoggerImpl() }

    private val adviceDB = single {
        val context = ApplicationContextResolver.applicationContext(this)
        checkNotNull(context)
        AdviceDb.create(context)
    }

    /**
     * The database provider is private, so other code reaches it only through this DAO provider,
     * which calls adviceDB() on each invocation.
     */
    val adviceDao = factory { adviceDB().adviceDao }

    val loggerUseCase = factory {
        LoggerUseCase(
            MpocLoggingModule.loggerRepository(),
            SoftposRepositoryModule.igniteRepository()
        )
    }

    val getInitiativeUseCase = factory { IgniteUseCase(SoftposRepositoryModule.igniteRepository()) }
}
