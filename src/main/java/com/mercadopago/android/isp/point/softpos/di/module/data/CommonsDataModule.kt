/*
 * Declares the app's shared data bindings: two JSON helpers, a preferences data source over the
 * default shared preferences, a local storage source, the advice database and its DAO, and crash
 * and payment loggers. The preferences source and the database both need the application context
 * from the resolver.
 */
package com.mercadopago.android.isp.point.softpos.di.module.data

import androidx.preference.PreferenceManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.mercadopago.android.isp.point.commons.data.local.LocalStorageDataSource
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.utils.mappers.GsonMapper
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLoggerImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLoggerImpl

object CommonsDataModule : DependencyModule() {

    val gson = single {
        Gson()
    }

    /**
     * Bound apart from the plain Gson above, holding whatever instance GsonMapper.createGson
     * returns.
     */
    val gsonMapper = single {
        GsonMapper.createGson()
    }

    val dataSource = single {
        // The !! throws on the first resolve if applicationContext returns null.
        val context = ApplicationContextResolver.applicationContext(this)!!
        PreferencesDataSourceImpl(PreferenceManager.getDefaultSharedPreferences(context))
    }

    val localDataSource = single {
        LocalStorageDataSource()
    }

    internal val adviceDB = factory {
        // Fails with the same null-context exception as dataSource if no application context is
        // available.
        AdviceDb.create(ApplicationContextResolver.applicationContext(this)!!)
    }

    val adviceDao = factory {
        // Gets the DAO by resolving adviceDB first and reading its adviceDao property.
        adviceDB.resolve().adviceDao
    }

    /**
     * The explicit type argument binds this under the CrashLogger interface rather than
     * CrashLoggerImpl.
     */
    val crashLogger = single<CrashLogger> {
        CrashLoggerImpl()
    }

    val paymentLogger = single<PaymentLogger> {
        PaymentLoggerImpl()
    }
}
