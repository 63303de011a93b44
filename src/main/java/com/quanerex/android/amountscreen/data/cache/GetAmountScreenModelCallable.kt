/*
 * Runs a prepared select and turns the first row's JSON text into an AmountScreenModel, or returns
 * null when no row matches. The cursor is closed and the query released whether or not parsing
 * succeeds.
 */
package com.quanerex.android.amountscreen.data.cache

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.quanerex.android.amountscreen.model.AmountScreenModel
import com.quanerex.android.ccapcommons.util.JsonUtil

import java.util.concurrent.Callable

open class GetAmountScreenModelCallable(val dao: ScreenConfigurationCacheDao_Impl, val statement: RoomSQLiteQuery) : Callable<Any?> {
    override fun call(): Any? {
        var _result: AmountScreenModel?
        val _cursor: Cursor = query(dao.__db, statement, false)
        try {
            if (_cursor.moveToFirst()) {
                val _tmp: AmountScreenModel
                val _tmpRaw: String?
                if (_cursor.isNull(0)) {
                    _tmpRaw = null
                } else {
                    _tmpRaw = _cursor.getString(0)
                }
                // The model is stored as its JSON form
                _tmp = JsonUtil.gson.fromJson(_tmpRaw, AmountScreenModel::class.java)
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            // Releasing returns the statement to Room's shared query pool, so it must not be used
            // after this call.
            statement.release()
        }
    }
}
