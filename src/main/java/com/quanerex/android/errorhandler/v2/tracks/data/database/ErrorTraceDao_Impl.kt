/*
 * Runs the ErrorTraceDao queries on a RoomDatabase with converters it creates itself: the trace
 * payload is stored as JSON, the status as its name and dates as epoch milliseconds. Writes run
 * through CoroutinesRoom.execute inside a transaction. findByStatus binds its four arguments into
 * a pooled query and reads outside a transaction.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import java.util.Date

/**
 * The ErrorTraceDao implementation (what Room's annotation processor generates; the build runs no
 * processor). Each call runs one of the callables of this package on Room's executors.
 */
class ErrorTraceDao_Impl(
    @JvmField val database: RoomDatabase
) : ErrorTraceDao {

    @JvmField
    val traceDtoConverter = TraceDtoConverter()

    @JvmField
    val traceStatusConverter = TraceStatusConverter()

    @JvmField
    val dateConverter = DateConverter()

    /**
     * Binds a TraceEntity to the insert statement, one placeholder per column in the listed order.
     */
    @JvmField
    val traceInsertionAdapter: EntityInsertionAdapter<TraceEntity> =
        object : EntityInsertionAdapter<TraceEntity>(database) {
            // OR ABORT fails the insert on a constraint conflict. nullif turns a rowId of 0 into
            // NULL, so SQLite gives a new entity its id, while a nonzero rowId is kept.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `error_trace` (`data`,`status`,`retry_count`,`last_retry_timestamp`," +
                    "`created_at`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))"

            override fun bind(statement: SupportSQLiteStatement, entity: TraceEntity) {
                statement.bindString(1, traceDtoConverter.toJson(entity.data))
                statement.bindString(2, traceStatusConverter.toName(entity.status))
                statement.bindLong(3, entity.retryCount.toLong())
                statement.bindLong(4, entity.lastRetryTimestamp)
                val createdAt = dateConverter.toMillis(entity.createdAt)
                // A null createdAt is stored as NULL, and such a row never matches the created_at
                // filter of findByStatus.
                if (createdAt == null) statement.bindNull(5) else statement.bindLong(5, createdAt)
                statement.bindLong(6, entity.rowId)
            }
        }

    override suspend fun insert(trace: TraceEntity) {
        // true asks Room to run the insert inside a transaction.
        CoroutinesRoom.execute(database, true, TraceInsertCallable(this, trace))
    }

    override suspend fun findByStatus(
        status: TraceStatus,
        limit: Int,
        retryBefore: Long,
        createdAfter: Date
    ): List<TraceEntity> {
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM error_trace WHERE status = ? AND last_retry_timestamp <= ? " +
                "AND created_at >= ? ORDER BY created_at LIMIT ?",
            4
        )
        // The status is compared by the same name that toName writes on insert, so both sides must
        // go through this converter.
        query.bindString(1, traceStatusConverter.toName(status))
        query.bindLong(2, retryBefore)
        val createdAfterMillis = dateConverter.toMillis(createdAfter)
        if (createdAfterMillis == null) query.bindNull(3) else query.bindLong(3, createdAfterMillis)
        query.bindLong(4, limit.toLong())
        // The read runs outside a transaction, and the cancellation signal lets a cancelled
        // coroutine stop the running query.
        return CoroutinesRoom.execute(
            database,
            false,
            createCancellationSignal(),
            TraceListFetchCallable(this, query)
        )
    }

    override suspend fun updateStatus(ids: List<Long>, status: TraceStatus) {
        CoroutinesRoom.execute(database, true, UpdateTraceStatusCallable(this, ids, status))
    }

    override suspend fun retry(ids: List<Long>, retryTimestamp: Long, status: TraceStatus) {
        CoroutinesRoom.execute(database, true, RetryTraceStatusCallable(this, ids, retryTimestamp, status))
    }

    override suspend fun deleteByIds(ids: List<Long>) {
        CoroutinesRoom.execute(database, true, TraceDeleteByIdsCallable(this, ids))
    }

    companion object {
        /**
         * Room needs to supply no converter instances, because this class builds its own.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
