/*
 * Gives the contact sync flow one suspend entry point per local or remote operation, each
 * switching to Dispatchers.IO and delegating to ContactsLocalDataSourceImpl or
 * ContactsRemoteDataSourceImpl by casting the injected interfaces, so any other implementation
 * fails with ClassCastException when a method runs. Only the owner lookups and lastUpdateIsNull
 * add logic: they read AuthenticationInstance.userId, reach the local source's dao as
 * ContactDaoImpl, and turn a missing dao or a failure inside the query into null or false rather
 * than throwing. The class keeps no state of its own, so callers decide the order of uploads,
 * downloads and last-update writes.
 */
package com.mercadopago.android.mpcontacts.core.v2.data

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.v2.data.local.ContactsLocalDataSourceImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactDaoImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2
import com.mercadopago.android.mpcontacts.core.v2.data.remote.ContactsRemoteDataSourceImpl
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.ContactApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.DownloadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.UploadRequestApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.source.ContactsLocalSource
import com.mercadopago.android.mpcontacts.core.v2.data.source.ContactsRemoteSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactSynchronizerRepositoryImpl(
    private val localDataSource: ContactsLocalSource,
    private val remoteDataSource: ContactsRemoteSource
) {

    suspend fun deleteAllLastUpdate() = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).deleteAllLastUpdate()
    }

    suspend fun deleteAllContactsV2() = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).deleteAllContactsV2()
    }

    suspend fun downloadNews(lastUpdate: String) = withContext(Dispatchers.IO) {
        (remoteDataSource as ContactsRemoteDataSourceImpl).downloadNews(lastUpdate)
    }

    suspend fun downloadContacts(request: DownloadRequestApiModel) = withContext(Dispatchers.IO) {
        (remoteDataSource as ContactsRemoteDataSourceImpl).downloadContacts(request)
    }

    suspend fun getContactsInStatusUploaded(): List<String> = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).getContactsInStatusUploaded()
    }

    suspend fun getContactsInStatusNew() = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).getContactsInStatusNew()
    }

    suspend fun uploadContacts(request: UploadRequestApiModel) = withContext(Dispatchers.IO) {
        (remoteDataSource as ContactsRemoteDataSourceImpl).uploadContacts(request)
    }

    suspend fun updateContacts(contactDTOs: List<ContactApiModel>): Unit = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).updateContacts(contactDTOs)
    }

    /**
     * The cast of localDataSource runs outside runCatching, so a wrong source type still throws; a
     * null dao gives null, and any exception inside the block is logged through Log.c and returned
     * as null.
     */
    suspend fun findContactById(id: Int): ContactEntityV2? = withContext(Dispatchers.IO) {
        val local = localDataSource as ContactsLocalDataSourceImpl
        runCatching {
            val userId = AuthenticationInstance.userId
            local.dao?.let { (it as ContactDaoImpl).findContactById(id, userId) }
        }.getOrElse {
            Log.c("Contacts Room")
            null
        }
    }

    /**
     * Follows the same pattern as findContactById, scoped to the signed-in owner: a null list
     * means either the dao was missing or the query threw, and callers cannot tell these two cases
     * apart.
     */
    suspend fun findContactsFromOwner(): List<ContactEntityV2>? = withContext(Dispatchers.IO) {
        val local = localDataSource as ContactsLocalDataSourceImpl
        runCatching {
            val userId = AuthenticationInstance.userId
            local.dao?.let { (it as ContactDaoImpl).findContactsFromOwner(userId) }
        }.getOrElse {
            Log.c("Contacts Room")
            null
        }
    }

    suspend fun updateLastUpdate(lastUpdate: String) = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).updateLastUpdate(lastUpdate)
    }

    suspend fun getLastUpdate() = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).getLastUpdate()
    }

    suspend fun insertV2(contacts: List<ContactEntityV2>) = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).insertContactsV2(contacts)
    }

    suspend fun updateV2(contacts: List<ContactEntityV2>) = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).updateContactsV2(contacts)
    }

    suspend fun delete(contacts: List<ContactEntityV2>) = withContext(Dispatchers.IO) {
        (localDataSource as ContactsLocalDataSourceImpl).deleteContacts(contacts)
    }

    /**
     * Returns true only when the query yields 1, meaning the current owner has no mp_contact_sync
     * row; a null dao, an empty cursor or any thrown exception all give false. Example: an owner
     * with no row gets NOT EXISTS = 1, so the result is true.
     */
    suspend fun lastUpdateIsNull(): Boolean = withContext(Dispatchers.IO) {
        val local = localDataSource as ContactsLocalDataSourceImpl
        runCatching {
            val dao = local.dao
            val isNull: Int
            if (dao != null) {
                val userId = AuthenticationInstance.userId
                val contactDao = dao as ContactDaoImpl
                // Yields 1 when the current owner has no sync row yet
                val query = RoomSQLiteQuery.acquire("SELECT NOT EXISTS (SELECT owner_id FROM mp_contact_sync WHERE owner_id = ?) as is_null", 1)
                if (userId == null) {
                    query.P0(1)
                } else {
                    query.B(1, userId)
                }
                val db: RoomDatabase = contactDao.db
                // Room rejects this blocking query if the thread is inside a suspending
                // transaction; the resulting exception is caught by runCatching and turns into
                // false.
                db.assertNotSuspendingTransaction()
                val cursor: Cursor = query(db, query, false)
                // The finally block closes the cursor and calls query.l() on every path, even if
                // reading the column throws.
                isNull = try {
                    // A cursor with no rows is read as 0, so the method reports that a sync row
                    // exists.
                    if (cursor.moveToFirst()) cursor.getInt(0) else 0
                } finally {
                    cursor.close()
                    query.l()
                }
            } else {
                isNull = 0
            }
            isNull == 1
        }.getOrElse { false }
    }
}
