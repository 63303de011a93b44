/*
 * Increments retry_count for a batch of error_trace rows, stamping a retry time and a new status
 * on them in one UPDATE inside a transaction.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.util.appendPlaceholders
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import java.util.concurrent.Callable

class RetryTraceStatusCallable(
    val dao: ErrorTraceDao_Impl,
    val ids: List<Long>,
    val retryTimestamp: Long,
    val status: TraceStatus,
) : Callable<Unit> {

    override fun call() {
        // Bind slots: 1 is the timestamp, 2 the status, then one per id; for ids [5, 9] the SQL
        // ends in IN (?,?), and 5 and 9 bind to slots 3 and 4.
        val stringBuilder = StringBuilder("UPDATE error_trace SET retry_count = retry_count + 1, last_retry_timestamp =?, status = ? WHERE id IN (")
        val _inputSize = ids.size
        appendPlaceholders(stringBuilder, _inputSize)
        stringBuilder.append(")")
        val _sql = stringBuilder.toString()
        val _stmt = dao.database.compileStatement(_sql)
        var _argIndex = 1
        _stmt.bindLong(_argIndex, retryTimestamp)
        _argIndex = 2
        // The converter stores the status enum by its name.
        _stmt.bindString(_argIndex, dao.traceStatusConverter.toName(status))
        _argIndex = 3
        for (_item in ids) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val db = dao.database
        db.beginTransaction()
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // update back.
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return
    }
}
