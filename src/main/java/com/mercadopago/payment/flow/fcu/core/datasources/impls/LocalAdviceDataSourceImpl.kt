/*
 * Reads, inserts and deletes advice rows by running Room callables through CoroutinesRoom on the
 * injected dispatcher, which defaults to IO. Each method casts the DAO to AdviceDaoImpl to reach
 * its database, so it requires that implementation.
 */
package com.mercadopago.payment.flow.fcu.core.datasources.impls

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDao
import com.mercadopago.payment.flow.fcu.core.database.dao.AdviceDaoImpl
import com.mercadopago.payment.flow.fcu.core.database.dao.DeleteAdviceByPaymentIdCallable
import com.mercadopago.payment.flow.fcu.core.database.dao.GetAdvicesCallable
import com.mercadopago.payment.flow.fcu.core.database.dao.InsertAdviceCallable
import com.mercadopago.payment.flow.fcu.core.database.entity.AdviceEntity
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocalAdviceDataSourceImpl(
    private val adviceDAO: AdviceDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AdviceDataSource
{
    @Suppress("UNCHECKED_CAST")
    suspend fun getAll(): List<AdviceEntity> = withContext(dispatcher) {
        val adviceDaoImpl = adviceDAO as AdviceDaoImpl
        // Acquires a pooled query with no bind arguments and hands it to GetAdvicesCallable.
        val query = RoomSQLiteQuery.acquire("SELECT * from AdviceEntity", 0)
        val cancellationSignal = CancellationSignal()
        // A non-transactional read. The cancellation signal lets Room cancel the query if the
        // coroutine is cancelled. The untyped result is cast, which is why the unchecked warning
        // is suppressed.
        CoroutinesRoom.execute(adviceDaoImpl.database, false, cancellationSignal, GetAdvicesCallable(adviceDaoImpl, query)) as List<AdviceEntity>
    }

    suspend fun removeAdviceByPaymentId(paymentId: Long)
    {
        withContext(dispatcher) {
            val adviceDaoImpl = adviceDAO as AdviceDaoImpl
            // Passing true runs the delete inside a Room transaction.
            CoroutinesRoom.execute(adviceDaoImpl.database, true, DeleteAdviceByPaymentIdCallable(adviceDaoImpl, paymentId))
        }
    }

    suspend fun storeAdvice(adviceEntity: AdviceEntity)
    {
        withContext(dispatcher) {
            val adviceDaoImpl = adviceDAO as AdviceDaoImpl
            // Passing true runs the insert inside a Room transaction.
            CoroutinesRoom.execute(adviceDaoImpl.database, true, InsertAdviceCallable(adviceDaoImpl, adviceEntity))
        }
    }
}
