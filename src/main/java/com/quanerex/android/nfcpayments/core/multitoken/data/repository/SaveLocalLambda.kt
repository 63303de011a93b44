/*
 * A suspend function object that inserts one user into the local database. It reaches through the
 * local data source to its DAO, then uses the DAO's Room database and insertion adapter directly.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.repository

import com.quanerex.android.nfcpayments.core.multitoken.data.dao.UserDaoImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local.UserLocalDataSourceImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalUser

internal class SaveLocalLambda(
    private val repository: UserRepositoryImpl,
    private val localUser: LocalUser,
) :

    suspend () -> Unit {
    override suspend fun invoke() {
        val userDao = (repository.localDataSource as UserLocalDataSourceImpl).userDao as UserDaoImpl
        val database = userDao.database
        // Inserts the user inside a Room transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            userDao.insertionAdapter.insert(localUser)
            database.setTransactionSuccessful()
        } finally {
            // Called in finally, so a throwing insert skips setTransactionSuccessful and the
            // transaction rolls back.
            database.endTransaction()
        }
    }
}
