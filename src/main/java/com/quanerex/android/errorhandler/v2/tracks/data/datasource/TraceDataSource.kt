/*
 * A thin suspend layer over ErrorTraceDao that reads traces by status and changes their status,
 * retries them or deletes them by row id.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.datasource

import com.quanerex.android.errorhandler.v2.tracks.data.database.ErrorTraceDao
import com.quanerex.android.errorhandler.v2.tracks.data.database.TraceEntity
import java.util.Date

/**
 * The stored error traces, through the table's DAO.
 */
class TraceDataSource(
    private val errorTraceDao: ErrorTraceDao
) {

    suspend fun getTraces(status: TraceStatus, limit: Int, retryBefore: Long, createdAfter: Date): List<TraceEntity> =
        errorTraceDao.findByStatus(status, limit, retryBefore, createdAfter)

    suspend fun updateStatus(ids: List<Long>, status: TraceStatus) {
        // An empty id list skips the DAO call, so an empty batch runs no query.
        if (ids.isNotEmpty()) errorTraceDao.updateStatus(ids, status)
    }

    suspend fun retry(ids: List<Long>, retryTimestamp: Long, status: TraceStatus) {
        // Same empty-list guard; the retry timestamp and the new status go to the DAO for these
        // ids.
        if (ids.isNotEmpty()) errorTraceDao.retry(ids, retryTimestamp, status)
    }

    suspend fun delete(ids: List<Long>) {
        if (ids.isNotEmpty()) errorTraceDao.deleteByIds(ids)
    }
}
