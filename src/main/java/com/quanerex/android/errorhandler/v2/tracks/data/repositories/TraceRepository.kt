package com.quanerex.android.errorhandler.v2.tracks.data.repositories

import com.quanerex.android.errorhandler.v2.tracks.data.database.TraceEntity
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceDataSource
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import com.quanerex.android.errorhandler.v2.utils.logger.Logger2
import com.quanerex.android.errorhandler.v2.utils.metrics.melidata.MelidataMetrics
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * The error traces waiting to be sent: which to send next, and what becomes of them after a send.
 */
class TraceRepository(
    private val traceDataSource: TraceDataSource,
    private val logger: Logger2,
    private val metrics: MelidataMetrics
) {

    /**
     * The next batch to send: pending traces not retried in the last RETRY_DELAY and not older
     * than TRACE_TTL.
     */
    suspend fun getPendingTraces(): List<TraceEntity> {
        val now = System.currentTimeMillis()
        return traceDataSource.getTraces(
            status = TraceStatus.PENDING,
            limit = BATCH_SIZE,
            retryBefore = now - RETRY_DELAY,
            createdAfter = Date(now - TRACE_TTL)
        )
    }

    suspend fun markAsProcessing(traces: List<TraceEntity>) {
        traceDataSource.updateStatus(traces.map { it.rowId }, TraceStatus.PROCESSING)
    }

    /**
     * Sent traces are not kept.
     */
    suspend fun deleteSentTraces(traces: List<TraceEntity>) {
        traceDataSource.delete(traces.map { it.rowId })
    }

    /**
     * A trace whose send failed goes back to PENDING for a later batch, or to FAILED once it has
     * used its MAX_RETRIES.
     */
    suspend fun markForRetry(traces: List<TraceEntity>) {
        val (exhausted, retry) = traces.partition { it.retryCount + 1 >= MAX_RETRIES }
        val now = System.currentTimeMillis()
        traceDataSource.retry(retry.map { it.rowId }, now, TraceStatus.PENDING)
        traceDataSource.retry(exhausted.map { it.rowId }, now, TraceStatus.FAILED)
        logger.debug("Trace send failed: ${retry.size} to retry, ${exhausted.size} given up")
    }

    /**
     * Run at start: traces a former process left PROCESSING (it ended while sending them) go back
     * to PENDING, and the traces that failed for good are deleted.
     */
    suspend fun flushTraces() {
        val createdAfter = Date(0)
        val now = System.currentTimeMillis()
        while (true) {
            val stuck = traceDataSource.getTraces(TraceStatus.PROCESSING, BATCH_SIZE, now, createdAfter)
            if (stuck.isEmpty()) break
            traceDataSource.updateStatus(stuck.map { it.rowId }, TraceStatus.PENDING)
        }
        while (true) {
            val failed = traceDataSource.getTraces(TraceStatus.FAILED, BATCH_SIZE, now, createdAfter)
            if (failed.isEmpty()) break
            traceDataSource.delete(failed.map { it.rowId })
        }
    }

    private companion object {
        const val BATCH_SIZE = 10
        const val MAX_RETRIES = 3
        val RETRY_DELAY = TimeUnit.MINUTES.toMillis(1)
        val TRACE_TTL = TimeUnit.DAYS.toMillis(7)
    }
}
