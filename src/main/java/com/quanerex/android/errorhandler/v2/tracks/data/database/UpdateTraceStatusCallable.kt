/*
 * Sets one status on every error_trace row whose id is in the given list, using a single UPDATE
 * inside a transaction, and leaves retry_count and timestamps untouched.
 */
package com.quanerex.android.errorhandler.v2.tracks.data.database

import androidx.room.util.appendPlaceholders
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import java.util.concurrent.Callable

class UpdateTraceStatusCallable(
    val dao: ErrorTraceDao_Impl,
    val ids: List<Long>,
    val status: TraceStatus,
) : Callable<Unit> {

    override fun call() {
        // Slot 1 takes the status and the ids fill slots from 2 on; ids [3, 4, 8] give IN (?,?,?),
        // bound at slots 2, 3 and 4.
        val stringBuilder = StringBuilder("UPDATE error_trace SET status = ? WHERE id IN (")
        val _inputSize = ids.size
        appendPlaceholders(stringBuilder, _inputSize)
        stringBuilder.append(")")
        val _sql = stringBuilder.toString()
        val _stmt = dao.database.compileStatement(_sql)
        var _argIndex = 1
        // The converter stores the status enum by its name.
        _stmt.bindString(_argIndex, dao.traceStatusConverter.toName(status))
        _argIndex = 2
        for (_item in ids) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val db = dao.database
        db.beginTransaction()
        try {
            // If this throws, the transaction is never marked successful, so endTransaction rolls
            // it back.
            _stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return
    }
}
