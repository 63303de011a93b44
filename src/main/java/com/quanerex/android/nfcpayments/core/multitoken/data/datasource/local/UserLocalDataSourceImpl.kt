/*
 * Reads and stores LocalUser records, switching on the multi_token_room_enabled flag. getById
 * passes two branches to FeatureFlagUtils.resolveFeatureBranch: a live Room query on the user
 * table, and a one-shot flow holding a user made from the id alone. A null branch result falls
 * back to a flow that completes without emitting. save always writes to the table in its own
 * transaction.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDao
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDaoImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserIdQueryCallable
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UserLocalDataSourceImpl(
    val userDao: UserDao
) : LocalMultitokenKeys {

    @Suppress("UNCHECKED_CAST")
    override suspend fun getById(userId: String?): Flow<LocalUser> =
        (FeatureFlagUtils.resolveFeatureBranch(
            {
                val userDaoImpl = userDao as UserDaoImpl
                val query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1)
                if (userId == null) {
                    // A null id is bound as NULL; in SQL, id = NULL matches no row, so the flow
                    // emits an empty result.
                    query.bindNull(1)
                } else {
                    query.bindString(1, userId)
                }
                CoroutinesRoom.createFlow(userDaoImpl.database, false, arrayOf("user"), UserIdQueryCallable(userDaoImpl, query))
            },
            { userId?.let { flowOf(LocalUser(it)) } },
            "multi_token_room_enabled"
        ) as Flow<LocalUser>?) ?: flowOf()

    /**
     * Inserts the user in its own transaction; a user with the same id is replaced.
     */
    override suspend fun save(user: LocalUser) {
        val userDaoImpl = userDao as UserDaoImpl
        val database = userDaoImpl.database
        // Throws if called from inside a suspending Room transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            userDaoImpl.insertionAdapterOfLocalUser.insert(user)
            database.setTransactionSuccessful()
        } finally {
            // The insert is committed only if it succeeded; otherwise the transaction rolls back.
            database.endTransaction()
        }
    }
}
