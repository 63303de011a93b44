/*
 * Stores and reads contact rows through a nullable DAO that every method casts to RoomContactDao
 * and reaches through its database. The insert, update and delete methods hand a callable for each
 * operation, together with that database, to a Room helper. They turn any thrown exception,
 * including a failed cast, into a log entry and a zero or empty result. updateAvatarIfChanged
 * instead runs a select and a conditional update directly on the database. The companion builds a
 * filtered contact query whose rows are mapped for display.
 */
package com.mercadopago.android.mpcontacts.core.local.repositories

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.local.dao.ContactEntityDao
import com.mercadopago.android.mpcontacts.core.local.dao.ContactQueryCallable
import com.mercadopago.android.mpcontacts.core.local.dao.DeleteByIdsCallable
import com.mercadopago.android.mpcontacts.core.local.dao.DeleteContactsCallable
import com.mercadopago.android.mpcontacts.core.local.dao.InsertContactCallable
import com.mercadopago.android.mpcontacts.core.local.dao.InsertContactsCallable
import com.mercadopago.android.mpcontacts.core.local.dao.RoomContactDao
import com.mercadopago.android.mpcontacts.core.local.dao.UpdateContactCallable
import com.mercadopago.android.mpcontacts.core.local.dao.UpdateContactsCallable
import com.mercadopago.android.mpcontacts.core.local.entities.ContactEntity
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.utils.LocalContactMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The DAO may be null. Each method checks it first and then returns 0, returns an empty list or
 * does nothing, which is the same result a failed operation gives.
 */
class ContactsRoomRepositoryImpl(private val contactDao: ContactEntityDao?) : LocalRepository {

    override suspend fun insert(contact: ContactEntity): Int {
        return try {
            if (contactDao != null) {
                // The cast throws ClassCastException for any other ContactEntityDao
                // implementation, and the surrounding catch turns that into a 0 result.
                val dao = contactDao as RoomContactDao
                androidx.room.d.c(dao.database, InsertContactCallable(dao, contact)).toInt()
            } else {
                0
            }
        } catch (e: Exception) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
            0
        }
    }

    override suspend fun insert(contacts: List<ContactEntity>): Int {
        return try {
            if (contactDao != null) {
                val dao = contactDao as RoomContactDao
                // The safe call covers a null result: a null list yields 0, and otherwise the
                // result is the number of returned elements.
                androidx.room.d.c(dao.database, InsertContactsCallable(dao, contacts))?.size ?: 0
            } else {
                0
            }
        } catch (e: Exception) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
            0
        }
    }

    override suspend fun update(contact: ContactEntity): Int {
        return try {
            if (contactDao != null) {
                val dao = contactDao as RoomContactDao
                androidx.room.d.c(dao.database, UpdateContactCallable(dao, contact)).toInt()
            } else {
                0
            }
        } catch (e: Exception) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
            0
        }
    }

    override suspend fun update(contacts: List<ContactEntity>): Int {
        return try {
            if (contactDao != null) {
                val dao = contactDao as RoomContactDao
                androidx.room.d.c(dao.database, UpdateContactsCallable(dao, contacts)).toInt()
            } else {
                0
            }
        } catch (e: Exception) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
            0
        }
    }

    override suspend fun deleteALlFromActualOwner() {
        try {
            // The owner id is read before the DAO check, so this read also runs when there is no
            // DAO. An exception from it is caught below like a database failure.
            val ownerId = AuthenticationInstance.userId
            if (contactDao != null) {
                val dao = contactDao as RoomContactDao
                androidx.room.d.c(dao.database, DeleteContactsCallable(dao, ownerId))
            }
        } catch (e: Exception) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
        }
    }

    override suspend fun deleteWithContactId(ids: ArrayList<String>) {
        try {
            if (contactDao != null) {
                val dao = contactDao as RoomContactDao
                androidx.room.d.c(dao.database, DeleteByIdsCallable(dao, ids))
            }
        } catch (e: Exception) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
        }
    }

    /**
     * Unlike the suspend methods above, this calls the DAO query directly on the caller's thread.
     */
    override fun getContactsByOwnerId(ownerId: String?): List<ContactEntity> {
        return try {
            if (contactDao != null) {
                (contactDao as RoomContactDao).getUnsyncedByOwner(ownerId)
            } else {
                listOf()
            }
        } catch (e: Throwable) {
            e.message
            Log.e(CONTACTS_ROOM_TAG)
            listOf()
        }
    }

    /**
     * Stores [uri] as the avatar of the contact with [mpId] when it differs from the saved one.
     * Returns the number of updated rows.
     */
    override fun updateAvatarIfChanged(mpId: String, ownerId: String?, uri: String): Int {
        // Stays null when no row matches or the stored avatar is NULL, and a null value counts as
        // a change below.
        var storedAvatar: String? = null
        var updatedRows = 0

        if (contactDao != null) {
            val dao = contactDao as RoomContactDao
            // Looks up at most one stored avatar for the owner and mp_id. The two placeholders are
            // filled below, and the first is filled differently depending on whether ownerId is
            // null.
            val query = RoomSQLiteQuery.acquire("SELECT mp_avatar FROM contactentity WHERE (owner_id IS NOT NULL AND (owner_id = ?)) AND mp_id = ? LIMIT 1", 2)
            if (ownerId == null) {
                query.P0(1)
            } else {
                query.B(1, ownerId)
            }
            query.B(2, mpId)
            val database = dao.database
            // Room's check that the caller is not inside a suspending transaction, since this
            // blocking path cannot join one.
            database.assertNotSuspendingTransaction()
            val cursor: Cursor = query(database, query, false)
            try {
                // moveToFirst is false on an empty result, and the isNull check keeps a NULL
                // column from being read as a string.
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    storedAvatar = cursor.getString(0)
                }
            } finally {
                // The cursor is closed, and the query object handled after it, even when reading
                // throws.
                cursor.close()
                query.l()
            }
        }

        // Example: a stored value of 'a.png' with uri 'a.png' skips the update and returns 0,
        // while a stored value of null or 'b.png' runs it.
        if (storedAvatar != uri && contactDao != null) {
            val dao = contactDao as RoomContactDao
            val database = dao.database
            database.assertNotSuspendingTransaction()
            val updateStatement = dao.updateAvatarStatement
            val statement = updateStatement.acquire()
            // The update statement takes uri as its first argument and mpId as its second.
            statement.bindString(1, uri)
            statement.bindString(2, mpId)
            try {
                // If executeUpdateDelete throws, endTransaction runs without
                // setTransactionSuccessful, so the update is rolled back. This method catches
                // nothing, so the exception reaches the caller.
                database.beginTransaction()
                try {
                    updatedRows = statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                // The statement is handed back to updateAvatarStatement whether or not the update
                // succeeded.
                updateStatement.release(statement)
            }
        }

        // Returns 0 when there is no DAO or the avatar is unchanged.
        return updatedRows
    }

    companion object {
        private const val CONTACTS_ROOM_TAG = "Contacts Room"

        /**
         * Observes the owner's contacts filtered by [dataToQuery], mapped for display and read on the IO dispatcher.
         * Emits an empty list when there is no DAO.
         */
        @JvmStatic
        fun getContactsAll(
            contactDao: ContactEntityDao?,
            dataToQuery: ContactData,
            ownerId: String?,
            defaultCountryId: String?,
            phoneCountryCode: String
        ): Flow<List<Any>> {
            return if (contactDao != null) {
                // The filter mode is compared as text with PHONE_NUMBER, EMAIL, ALL, ALL_FM and
                // MERCADO_PAGO, so its toString must yield exactly one of these for a type filter
                // to match.
                val data = dataToQuery.toString()
                val dao = contactDao as RoomContactDao
                // Placeholder 1 is the owner, 2 and 3 are the country calling code, 6 is the
                // default country id, and 4, 5 and 7 to 13 are the mode text. A phone number
                // passes when it has no 00 or + prefix, or when the code follows that prefix. With
                // code 44, '+4420…', '004420…' and '020…' pass but '+1…' does not. Rows are
                // grouped by contact_id and by mp_id, or by normalized_value when mp_id is null,
                // then sorted by name ignoring case.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM contactentity WHERE ((owner_id IS NOT NULL AND (owner_id = ?))) AND ((phone_number IS NOT NULL AND (NOT(phone_number LIKE '00%' OR phone_number LIKE '+%') OR (phone_number LIKE '00'||?||'%' OR phone_number LIKE '+'||?||'%'))) OR (? = 'ALL_FM' AND email IS NOT NULL OR ? <> 'ALL_FM' AND mp_country_id = ?)) AND ((? = 'PHONE_NUMBER' AND phone_number IS NOT NULL) OR (? = 'EMAIL' AND email IS NOT NULL) OR ? = 'ALL' OR ? = 'ALL_FM' OR (? = 'MERCADO_PAGO' AND mp_id IS NOT NULL)) GROUP BY contact_id, IFNULL(mp_id,normalized_value) HAVING MAX(phone_number) = phone_number OR((? = 'ALL_FM' AND email NOT NULL) OR (? <> 'ALL_FM' AND mp_id NOT NULL)) ORDER BY full_name COLLATE NOCASE ASC", 13)
                if (ownerId == null) {
                    query.P0(1)
                } else {
                    query.B(1, ownerId)
                }
                // The same code fills both the 00 pattern and the + pattern.
                query.B(2, phoneCountryCode)
                query.B(3, phoneCountryCode)
                query.B(4, data)
                query.B(5, data)
                if (defaultCountryId == null) {
                    query.P0(6)
                } else {
                    query.B(6, defaultCountryId)
                }
                query.B(7, data)
                query.B(8, data)
                query.B(9, data)
                query.B(10, data)
                query.B(11, data)
                query.B(12, data)
                query.B(13, data)
                // Each emitted entity list is mapped element by element to display objects. catch
                // replaces an upstream failure, including a mapping error, with one empty list and
                // then ends the flow. flowOn moves the query, the mapping and the catch onto the
                // IO dispatcher.
                androidx.room.d.a(dao.database, arrayOf("contactentity"), ContactQueryCallable(dao, query))
                    .map { contacts ->
                        contacts.map { LocalContactMapper.toLocalContactDto(it) }
                    }
                    .catch { emit(listOf()) }
                    .flowOn(Dispatchers.IO)
            } else {
                AppMonitoring.logs.e("ContactDao is Null")
                // Emits a single empty list and completes.
                flowOf(listOf())
            }
        }
    }
}
