/*
 * Provides a user record as a Flow. FeatureFlagUtils.resolveFeatureBranch, given the
 * multi_token_room_enabled flag name, chooses between a Room query on the user table and a
 * LocalUser built directly from the given id.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local

import androidx.room.RoomSQLiteQuery
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDao
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDaoImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserIdQueryCallable
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class UserLocalDataSourceImpl(
    private val dao: UserDao
) : LocalMultitokenKeys {

    /**
     * When resolveFeatureBranch yields null, an empty flow is returned, so collectors complete
     * without receiving a user.
     */
    override suspend fun getById(userId: String?): Flow<LocalUser> =
        FeatureFlagUtils.resolveFeatureBranch(
            {
                val userDaoImpl = dao as UserDaoImpl
                val query = RoomSQLiteQuery.acquire("SELECT * FROM user WHERE id = ?", 1)
                // A null userId goes through a separate call on the query instead of the string
                // call, which needs a non-null value.
                if (userId == null) {
                    query.P0(1)
                } else {
                    query.B(1, userId)
                }
                androidx.room.d.a(userDaoImpl.db, arrayOf("user"), UserIdQueryCallable(userDaoImpl, query))
            },
            { flowOf(LocalUser(userId)) },
            "multi_token_room_enabled"
        ) ?: flowOf()
}
