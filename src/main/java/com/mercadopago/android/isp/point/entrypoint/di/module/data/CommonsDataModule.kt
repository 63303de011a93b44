/*
 * Builds shared data helpers for the app (JSON handling, a preferences data source, the advice
 * database and its DAO, and crash and payment loggers) and registers each one with the dependency
 * container when this object is first accessed. Every dependency follows the same three steps: a
 * private create function does the work, a @JvmStatic provide wrapper supplies the function
 * reference used as the Koin definition, and a public delegate property is what callers resolve.
 * The database and the data source both need the application context from
 * ApplicationContextResolver, so they can only be resolved once that context is available. The DAO
 * is built by resolving the database delegate, which links those two registrations.
 */
package com.mercadopago.android.isp.point.entrypoint.di.module.data

import androidx.preference.PreferenceManager
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.gson.Gson
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.keys.DependencyKey
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.mercadopago.payment.flow.fcu.core.database.AdviceDb
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.error.logger.crash.CrashLoggerImpl
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLogger
import com.mercadopago.payment.flow.fcu.utils.tracking.payment.logger.PaymentLoggerImpl
import org.koin.core.qualifier.StringQualifier

object CommonsDataModule : DependencyModule() {

    /**
     * Throws IllegalStateException instead of passing null on when the resolver has no application
     * context yet; otherwise the context is handed straight to AdviceDb.create.
     */
    private fun createAdviceDb(resolver: DependencyResolver): AdviceDb {
        return (ApplicationContextResolver.applicationContext(resolver) ?: throw IllegalStateException("Application context is null, you need to initialize the CrabDIConfigurator"))
            .let(AdviceDb.Companion::create)
    }

    /**
     * Static so Java callers can reach it; its function reference is what the adviceDB definition
     * below stores.
     */
    @JvmStatic
    fun provideAdviceDb(resolver: DependencyResolver): AdviceDb {
        return createAdviceDb(resolver)
    }

    /**
     * Goes through the adviceDB delegate instead of calling createAdviceDb, so the database comes
     * from the container and follows its registration rules.
     */
    private fun createAdviceDao(resolver: DependencyResolver): AdviceDao {
        return adviceDB.resolve().adviceDao
    }

    @JvmStatic
    fun provideAdviceDao(resolver: DependencyResolver): AdviceDao {
        return createAdviceDao(resolver)
    }

    private fun createCrashLogger(resolver: DependencyResolver): CrashLoggerImpl {
        return CrashLoggerImpl()
    }

    @JvmStatic
    fun provideCrashLogger(resolver: DependencyResolver): CrashLoggerImpl {
        return createCrashLogger(resolver)
    }

    private fun createPaymentLogger(resolver: DependencyResolver): PaymentLogger {
        return PaymentLoggerImpl()
    }

    @JvmStatic
    fun providePaymentLogger(resolver: DependencyResolver): PaymentLogger {
        return createPaymentLogger(resolver)
    }

    /**
     * Gets the default SharedPreferences of the application context and wraps them; it has the
     * same context precondition and exception as createAdviceDb.
     */
    private fun createDataSource(resolver: DependencyResolver): PreferencesDataSourceImpl {
        return (ApplicationContextResolver.applicationContext(resolver) ?: throw IllegalStateException("Application context is null, you need to initialize the CrabDIConfigurator"))
            .let {
                PreferenceManager.getDefaultSharedPreferences(it)
            }.let {
                PreferencesDataSourceImpl(it)
            }
    }

    @JvmStatic
    fun provideDataSource(resolver: DependencyResolver): PreferencesDataSourceImpl {
        return createDataSource(resolver)
    }

    private fun createGson(resolver: DependencyResolver): Gson {
        return Gson()
    }

    @JvmStatic
    fun provideGson(resolver: DependencyResolver): Gson {
        return createGson(resolver)
    }

    // Each dependency is registered as a Koin definition and exposed through a delegate keyed by its class.
    val gson = run {
        // A reference to the provide wrapper is wrapped in FactoryDefinition, so Koin calls it
        // with the container's resolver instead of its own scope.
        val definition: (DependencyResolver) -> Gson = ::provideGson
        val container = dependencyModuleContainer
        container.addDefinition("", Gson::class.java) {
            // As a Koin single, Gson is built on the first request and that same instance is
            // returned afterwards.
            single<Gson>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", Gson::class.java), this)
    }

    val dataSource = run {
        val definition: (DependencyResolver) -> PreferencesDataSourceImpl = ::provideDataSource
        val container = dependencyModuleContainer
        container.addDefinition("", PreferencesDataSourceImpl::class.java) {
            single<PreferencesDataSourceImpl>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", PreferencesDataSourceImpl::class.java), this)
    }

    val adviceDB = run {
        val definition: (DependencyResolver) -> AdviceDb = ::provideAdviceDb
        val container = dependencyModuleContainer
        container.addDefinition("", AdviceDb::class.java) {
            // Registered as a factory rather than a single, so Koin runs provideAdviceDb on every
            // request instead of caching one database.
            factory<AdviceDb>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", AdviceDb::class.java), this)
    }

    val adviceDao = run {
        val definition: (DependencyResolver) -> AdviceDao = ::provideAdviceDao
        val container = dependencyModuleContainer
        container.addDefinition("", AdviceDao::class.java) {
            // Also a factory, so each request runs createAdviceDao again and resolves the database
            // again through adviceDB.
            factory<AdviceDao>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", AdviceDao::class.java), this)
    }

    val crashLogger = run {
        val definition: (DependencyResolver) -> CrashLoggerImpl = ::provideCrashLogger
        val container = dependencyModuleContainer
        container.addDefinition("", CrashLoggerImpl::class.java) {
            // Keyed by the concrete CrashLoggerImpl class, whereas the payment logger below is
            // keyed by its PaymentLogger interface, which is the type callers must use.
            single<CrashLoggerImpl>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", CrashLoggerImpl::class.java), this)
    }

    val paymentLogger = run {
        val definition: (DependencyResolver) -> PaymentLogger = ::providePaymentLogger
        val container = dependencyModuleContainer
        container.addDefinition("", PaymentLogger::class.java) {
            single<PaymentLogger>(StringQualifier(""), definition = FactoryDefinition(definition, container))
        }
        DependencyDelegate(DependencyKey("", PaymentLogger::class.java), this)
    }
}
