/*
 * Builds and holds the SDK's tracking objects: the tracking source and metrics are made once on
 * first use, while each createTraceBatchExecutor or createTraceRepository call builds new senders,
 * loggers, clients and repositories around one shared Room database. The batch executor gets its
 * repository from createTraceRepository, so both use that database. configuration must be assigned
 * before the first executor is built, since the executor's sender takes its track source from it
 * only then.
 */
package com.quanerex.android.errorhandler.v2.di

import android.content.Context
import androidx.room.Room
import com.quanerex.android.errorhandler.v2.configure.ErrorHandlerConfig
import com.quanerex.android.errorhandler.v2.tracks.actions.TraceBatchExecutor
import com.quanerex.android.errorhandler.v2.tracks.actions.TraceSender
import com.quanerex.android.errorhandler.v2.tracks.data.database.ErrorTraceDatabase
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceDataSource
import com.quanerex.android.errorhandler.v2.tracks.data.network.NetworkTraceClient
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.ApplicationContextRepository
import com.quanerex.android.errorhandler.v2.tracks.data.repositories.TraceRepository
import com.quanerex.android.errorhandler.v2.tracks.sources.MelidataTrackingSource
import com.quanerex.android.errorhandler.v2.utils.logger.Logger2
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.MelidataMetrics
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.TraceModelFactory

/**
 * Provides access to the SDK's dependencies.
 */
@Suppress("NOTHING_TO_INLINE")
object ErrorHandlerProvider {

    // Configure
    /**
     * Read once on first use and then cached, so a configuration set later does not change the
     * track source seen here.
     */
    private val trackSourceLazy = lazy { configuration?.trackSource }

    /**
     * PublishedApi lets the public inline getTraceSource read this internal property from callers'
     * code; the source is built on first read and then shared.
     */
    @PublishedApi
    internal val traceSourceLazy = lazy { MelidataTrackingSource(ApplicationContextRepository()) }

    /**
     * Built on first use and passed to every repository that createTraceRepository makes, so all
     * of them share one metrics instance.
     */
    @PublishedApi
    internal val metricsLazy = lazy { MelidataMetrics(TraceModelFactory()) }

    /**
     * Stays null until assigned; a null value here leaves the sender's track source null.
     */
    @PublishedApi
    internal var configuration: ErrorHandlerConfig? = null

    /**
     * Inlined into callers, so its first call anywhere builds the tracking source.
     */
    inline fun getTraceSource() = traceSourceLazy.value

    // TRACKS SENDER

    fun createTraceBatchExecutor(context: Context): TraceBatchExecutor = TraceBatchExecutor(
        traceRepository = createTraceRepository(context),
        traceSender = TraceSender(this.trackSourceLazy.value),
        logger = Logger2(),
        traceClient = NetworkTraceClient(
            context = context.applicationContext
        )
    )

    /**
     * The context is used only while the database is first built; later calls reuse
     * ErrorTraceDatabase.instance and ignore it.
     */
    fun createTraceRepository(context: Context): TraceRepository {
        // Lazily creates the shared database instance with double-checked locking
        val database = ErrorTraceDatabase.instance ?: synchronized(ErrorTraceDatabase) {
            // Checked again inside the lock so two threads that both saw null build only one
            // database.
            ErrorTraceDatabase.instance ?: Room.databaseBuilder(
                context,
                ErrorTraceDatabase::class.java,
                "error_trace_database"
            ).build().also { ErrorTraceDatabase.instance = it }
        }
        // Each call gives a new repository, data source and logger over the shared database's DAO.
        return TraceRepository(
            traceDataSource = TraceDataSource(
                errorTraceDao = database.traceDao()
            ),
            logger = Logger2(),
            metrics = metricsLazy.value
        )
    }
}
