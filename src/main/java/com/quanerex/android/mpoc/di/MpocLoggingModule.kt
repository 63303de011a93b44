/*
 * Builds the logging stack for the dependency container. Each of the three delegates is declared
 * with single and built by its matching resolve function, which receives the resolver. The
 * repository function reads the other two delegates and gets a NetworkDataSource from the
 * ServiceInjector instance, so resolving the repository also resolves the service and the file
 * writer.
 */
package com.quanerex.android.mpoc.di

import android.content.Context
import com.quanerex.android.crab_di_android.android.application.ApplicationContextResolver
import com.google.android.gms.internal.mlkit_vision_face.R3
import com.quanerex.android.crab_di_android.core.delegate.DependencyDelegate
import com.quanerex.android.crab_di_android.core.module.DependencyModule
import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mpoc.datasource.LogFileWriter
import com.quanerex.android.mpoc.datasource.repository.logger.LoggerRepositoryImpl
import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.quanerex.android.mpoc.datasource.service.remote.LoggingService
import com.mercadopago.selling.di.impl.ServiceInjector
import com.mercadopago.selling.network.data.datasource.NetworkDataSource
import com.mercadopago.selling.network.di.NetworkMappersModule
import com.mercadopago.selling.network.di.NetworkModule2

object MpocLoggingModule : DependencyModule() {
    val loggerService: DependencyDelegate = single { resolveLoggerService(this) }
    val loggerDatasource: DependencyDelegate = single { resolveLoggerDatasource(this) }
    val loggerRepository: DependencyDelegate = single { resolveLoggerRepository(this) }

    fun resolveLoggerService(resolver: DependencyResolver): LoggingService {
        // The cast throws ClassCastException if the returned object is not a LoggingService.
        return R3.a(LoggingService::class.java) as LoggingService
    }

    fun resolveLoggerDatasource(resolver: DependencyResolver): LogFileWriter {
        val context: Context = ApplicationContextResolver.applicationContext(resolver)
        // Throws IllegalStateException when no application context is available, so LogFileWriter
        // never receives null.
        checkNotNull(context)
        return LogFileWriter(context)
    }

    fun resolveLoggerRepository(resolver: DependencyResolver): MpocLogger {
        val injector = ServiceInjector.instance
        // Registers the network modules before the network data source is resolved
        ServiceInjectorModuleLoader(injector).load(listOf(NetworkModule2(), NetworkMappersModule()))

        // The service and file writer come through their delegates rather than direct resolve
        // calls, so they keep whatever lifetime single gives them.
        return LoggerRepositoryImpl(
            injector.resolve(NetworkDataSource::class.java) as NetworkDataSource,
            loggerService.resolve() as LoggingService,
            loggerDatasource.resolve() as LogFileWriter
        )
    }
}
