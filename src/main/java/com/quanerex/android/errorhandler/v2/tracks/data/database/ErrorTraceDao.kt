package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import java.util.Date

/**
 * Access to the error_trace table.
 */
@Dao
interface ErrorTraceDao {

    @Insert
    suspend fun insert(trace: TraceEntity)

    /**
     * Oldest first: traces in the given status whose last retry is not later than retryBefore,
     * created since createdAfter, at most limit of them.
     */
    @Query(
        "SELECT * FROM error_trace WHERE status = :status AND last_retry_timestamp <= :retryBefore " +
            "AND created_at >= :createdAfter ORDER BY created_at LIMIT :limit"
    )
    suspend fun findByStatus(
        status: TraceStatus,
        limit: Int,
        retryBefore: Long,
        createdAfter: Date
    ): List<TraceEntity>

    @Query("UPDATE error_trace SET status = :status WHERE id IN (:ids)")
    suspend fun updateStatus(ids: List<Long>, status: TraceStatus)

    @Query(
        "UPDATE error_trace SET retry_count = retry_count + 1, last_retry_timestamp = :retryTimestamp, " +
            "status = :status WHERE id IN (:ids)"
    )
    suspend fun retry(ids: List<Long>, retryTimestamp: Long, status: TraceStatus)

    @Query("DELETE FROM error_trace WHERE id IN (:ids)")
    suspend fun deleteByIds(ids: List<Long>)
}
