/*
 * Reads and writes the cached screen model in the request table, keyed by flow id, with the model
 * kept as Gson JSON text. Writes go through an insertion adapter whose statement replaces any
 * existing row for the same id. Reads run the select through GetAmountScreenModelCallable on
 * Room's coroutine executor.
 */
package com.quanerex.android.amountscreen.data.cache

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanerex.android.amountscreen.model.AmountScreenModel

import com.quanerex.android.ccapcommons.util.JsonUtil

public class ScreenConfigurationCacheDao_Impl(
    __db: RoomDatabase
) : AmountCacheSource {
    /**
     * Public so the repository and the callables can run their work on this same database.
     */
    val __db: RoomDatabase

    val __insertAdapterOfAmountScreenModelEntity: EntityInsertionAdapter<AmountScreenModelEntity>


    init {
        this.__db = __db
        this.__insertAdapterOfAmountScreenModelEntity = object : EntityInsertionAdapter<AmountScreenModelEntity>(__db) {
            override fun createQuery(): String {
                return "INSERT OR REPLACE INTO `request` (`flowId`,`amountScreenModel`) VALUES (?,?)"
            }

            // Parameter positions follow the column order in createQuery: 1 is flowId and 2 is the
            // JSON text.
            override fun bind(statement: SupportSQLiteStatement, entity: AmountScreenModelEntity) {
                val _flowId: String? = entity.flowId
                if (_flowId == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindString(1, _flowId)
                }
                // The model is stored as its JSON form
                val _tmp: String? = JsonUtil.gson.toJson(entity.amountScreenModel)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, _tmp)
                }
            }
        }
    }

    override suspend fun getAmountScreenModel(flowId: String?): AmountScreenModel? {
        // The flow id is bound as the query's only parameter; a null id matches no row.
        val statement = RoomSQLiteQuery.acquire("SELECT amountScreenModel FROM `request` WHERE flowId = ?", 1)
        if (flowId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, flowId)
        }
        // The false flag runs the read without a transaction, and the cancellation signal lets a
        // cancelled coroutine stop the query.
        return CoroutinesRoom.execute(
            __db,
            false,
            createCancellationSignal(),
            GetAmountScreenModelCallable(this, statement)
        ) as AmountScreenModel?
    }
}
