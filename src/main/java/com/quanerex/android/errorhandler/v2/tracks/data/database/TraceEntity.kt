/*
 * Room entity for one error_trace row, whose columns match the schema that ErrorTraceOpenCallback
 * creates and validates. data and status are stored as TEXT and createdAt as INTEGER.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import com.quanerex.android.errorhandler.v2.tracks.dto.ErrorTraceDto
import com.quanerex.android.errorhandler.v2.utils.metrics.MetricsTracker
import java.util.Date

@Entity(tableName = "error_trace")
data class TraceEntity(
    val data: ErrorTraceDto,
    val status: TraceStatus,
    @ColumnInfo(name = "retry_count")
    val retryCount: Int,
    @ColumnInfo(name = "last_retry_timestamp")
    val lastRetryTimestamp: Long,
    @ColumnInfo(name = "created_at")
    val createdAt: Date,
) : MetricsTracker {

    /**
     * Starts at 0, which Room treats as unset, so an id is generated on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @JvmField
    var rowId: Long = 0

    /**
     * Uses the same five fields as equals, so equal entities always hash alike; rowId is left out
     * of both.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + retryCount
        result = 31 * result + lastRetryTimestamp.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two rows with identical content but different ids compare equal, because rowId is never
        // checked.
        if (other !is TraceEntity) return false

        if (data != other.data) return false
        if (status != other.status) return false
        if (retryCount != other.retryCount) return false
        if (lastRetryTimestamp != other.lastRetryTimestamp) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    companion object
}
