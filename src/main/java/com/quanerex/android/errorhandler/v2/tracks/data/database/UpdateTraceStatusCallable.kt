package com.quanerex.android.errorhandler.v2.tracks.data.database

import com.google.android.gms.internal.mlkit_vision_common.w
import com.quanerex.android.errorhandler.v2.tracks.data.datasource.TraceStatus
import java.util.concurrent.Callable

class UpdateTraceStatusCallable(
    val dao: ErrorTraceDao_Impl,
    val ids: List<Long>,
    val status: TraceStatus,
) : Callable<Unit> {

    override fun call() {
        val stringBuilder = StringBuilder("UPDATE error_trace SET status = ? WHERE id IN (")
        val _inputSize = ids.size
        w.a(_inputSize, stringBuilder)
        stringBuilder.append(")")
        val _sql = stringBuilder.toString()
        val _stmt = dao.database.compileStatement(_sql)
        // Status binds at 1 and ids follow from 2, so three ids take indices 2 to 4.
        var _argIndex = 1
        // The converter stores the status enum by its name.
        val converter = dao.converter
        converter.javaClass
        _stmt.bindString(_argIndex, status.name)
        _argIndex = 2
        for (_item in ids) {
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val db = dao.database
        // The update is committed only when it returns without throwing; finally always ends the
        // transaction.
        db.beginTransaction()
        try {
            _stmt.M()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return
    }
}
