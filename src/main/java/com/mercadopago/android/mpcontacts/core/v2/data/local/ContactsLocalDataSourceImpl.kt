/*
 * Provides the local contacts store over a Room database. Each instance method checks for a
 * missing ContactDao, casts it to ContactDaoImpl, and passes dao.db with a task or callable built
 * from the dao and its inputs to CoroutinesRoom. Failures become a neutral result such as 0, an
 * empty string or an empty list. Several methods scope their work to
 * AuthenticationInstance.userId, while the companion's getContactsFlow takes the owner explicitly
 * and filters contacts by ContactData. The status reads select NEW or UPLOADED rows, and
 * updateContacts marks matched rows SYNCHRONIZED.
 */
package com.mercadopago.android.mpcontacts.core.v2.data.local

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.commons.logging.Log
import com.mercadopago.android.mpcontacts.core.utils.ContactData
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.AllContactsCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.BatchUpdateTask
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ClearTask
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactDao
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactDaoImpl
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.ContactIdListCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.DeleteAllTask
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.DeleteContactsCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.FirstStringCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.FmContactsCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.InsertContactsCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.InsertTask
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.MpContactsCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.database.NewContactsCallable
import com.mercadopago.android.mpcontacts.core.v2.data.local.model.ContactEntityV2
import com.mercadopago.android.mpcontacts.core.v2.data.remote.model.ContactApiModel
import com.mercadopago.android.mpcontacts.core.v2.data.source.ContactsLocalSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Holds a nullable ContactDao, and every instance method returns its empty value without a
 * database call when it is null. A non-null dao is cast to ContactDaoImpl to reach dao.db, and a
 * failed cast is caught like any other error, giving the same empty result.
 */
internal class ContactsLocalDataSourceImpl(val contactDao: ContactDao?) : ContactsLocalSource {
    override suspend fun insertContactsV2(list: List<ContactApiModel>) =
        try {
            if (contactDao == null) {
                0
            } else {
                val dao = contactDao as ContactDaoImpl
                // The result here is nullable: a null gives 0, otherwise the method returns its
                // size, so a collection of three entries yields 3.
                CoroutinesRoom.c(dao.db, InsertContactsCallable(dao, list))?.size ?: 0
            }
        } catch (e: java.lang.Exception) {
            e.message
            Log.error("Contacts Room")
            0
        }

    override suspend fun deleteContacts(list: List<ContactEntityV2>) =
        try {
            if (contactDao == null) {
                0
            } else {
                val dao = contactDao as ContactDaoImpl
                // The callable's result goes through toInt, so the caller always receives an Int
                // count, and 0 when the dao is absent or the call throws.
                CoroutinesRoom.c(dao.db, DeleteContactsCallable(dao, list)).toInt()
            }
        } catch (e: java.lang.Exception) {
            e.message
            Log.error("Contacts Room")
            0
        }

    override suspend fun deleteAllContactsV2(): Int {
        // runCatching catches every Throwable, so any failure maps to 0 with nothing logged,
        // unlike the try-based methods in this class.
        return kotlin.runCatching {
            if (contactDao == null) {
                0
            } else {
                val dao = contactDao as ContactDaoImpl
                CoroutinesRoom.c(dao.db, DeleteAllTask(dao)).toInt()
            }
        }.getOrDefault(0)
    }

    override suspend fun deleteAllLastUpdate(): Int {
        return kotlin.runCatching {
            if (contactDao == null) {
                0
            } else {
                val dao = contactDao as ContactDaoImpl
                // Follows the same pattern as deleteAllContactsV2, using ClearTask in place of
                // DeleteAllTask.
                CoroutinesRoom.c(dao.db, ClearTask(dao)).toInt()
            }
        }.getOrDefault(0)
    }

    override suspend fun updateContactsV2(contacts: List<ContactEntityV2>): Int {
        return try {
            if (contactDao == null) {
                0
            } else {
                val dao = contactDao as ContactDaoImpl
                CoroutinesRoom.c(dao.db, BatchUpdateTask(dao, contacts)).toInt()
            }
        } catch (e: java.lang.Exception) {
            e.message
            Log.error("Contacts Room")
            0
        }
    }

    /**
     * Matches incoming API contacts to the current user's stored rows by normalizerId and rewrites
     * each match with the API's mpId, tags and image. API contacts with no stored row are ignored.
     */
    override suspend fun updateContacts(contacts: List<ContactApiModel>) {
        try {
            if (contactDao == null) return
            val myUserId = AuthenticationInstance.userId
            val normalizerIds = contacts.map { it.normalizerId }
            val dao = contactDao as ContactDaoImpl
            // This lookup calls the dao directly rather than going through CoroutinesRoom like the
            // write below.
            val dbContacts = dao.getContactsByNormalizerIds(myUserId, normalizerIds)

            // When contacts repeats a normalizerId, firstOrNull uses the first occurrence. Tags
            // are joined with commas, so [A, B] becomes "A,B" and null tags stay null. mp_id and
            // image are copied exactly as the API gives them.
            val newValues = dbContacts.mapNotNull { dbContact ->
                contacts.firstOrNull { it.normalizerId == dbContact.normalizerId }?.let { updatedContact ->
                    dbContact.copy(
                        mp_id = updatedContact.mpId,
                        status = ContactEntityV2.Status.SYNCHRONIZED,
                        tags = updatedContact.tags?.joinToString(","),
                        image = updatedContact.image
                    )
                }
            }

            // Skips the write when no stored row matched, for example when contacts is empty.
            if (newValues.isNotEmpty()) {
                CoroutinesRoom.c(dao.db, BatchUpdateTask(dao, newValues))
            }
        } catch (e: Throwable) {
            e.message
            Log.error("Contacts Room")
        }
    }

    companion object {
        /**
         * Observes the owner's contacts, filtered by the requested contact data.
         */
        fun getContactsFlow(
            contactDao: ContactDao?,
            data: ContactData,
            ownerId: String?,
            countryCode: String?
        ): Flow<List<ContactEntityV2>> {
            // A missing dao yields a flow with one empty list and an error log instead of a query.
            if (contactDao == null) {
                AppMonitoring.logs.e("ContactDao is Null")
                return flowOf(emptyList())
            }

            // Every branch keeps only rows of the owner whose tags are null or contain no OWNED
            // text, sorted by full_name, and passes the table name ContactEntityV2 to
            // CoroutinesRoom.a.
            val source: Flow<List<ContactEntityV2>> = when (data) {
                ContactData.MERCADO_PAGO -> {
                    val dao = contactDao as ContactDaoImpl
                    // MERCADO_PAGO keeps only contacts that have an mp_id.
                    val query = RoomSQLiteQuery.a(
                        1,
                        "SELECT * FROM ContactEntityV2 WHERE owner_id = ? AND (tags IS NULL OR tags NOT LIKE '%OWNED%')AND mp_id IS NOT NULL ORDER BY full_name"
                    )
                    // A null ownerId is bound as SQL NULL, and owner_id = NULL is never true in
                    // SQL, so the query then matches no rows.
                    if (ownerId == null) query.bindNull(1) else query.bindString(1, ownerId)
                    CoroutinesRoom.a(dao.db, arrayOf("ContactEntityV2"), MpContactsCallable(dao, query))
                }
                ContactData.ALL_FM -> {
                    val dao = contactDao as ContactDaoImpl
                    // ALL_FM keeps a contact that has an mp_id, a non-blank email, or a non-blank
                    // phone number. The phone must either lack a 00 or + prefix or start with 00
                    // or + followed by countryCode. With countryCode 54, "+54 11" and "11 4444"
                    // pass but "+1 202" fails.
                    val query = RoomSQLiteQuery.a(
                        3,
                        "SELECT * FROM ContactEntityV2 WHERE owner_id = ? AND (tags IS NULL OR tags NOT LIKE '%OWNED%')AND (   mp_id IS NOT NULL   OR (email IS NOT NULL AND TRIM(email) != '')    OR ((phone_number IS NOT NULL AND TRIM(phone_number) != '')        AND (           NOT(phone_number LIKE '00%' OR phone_number LIKE '+%')            OR (phone_number LIKE '00'||?||'%' OR phone_number LIKE '+'||?||'%')       )   ))ORDER BY full_name"
                    )
                    if (ownerId == null) query.bindNull(1) else query.bindString(1, ownerId)
                    // Parameters 2 and 3 both take countryCode, for the '00' and '+' prefix
                    // patterns in that order.
                    query.bindString(2, countryCode)
                    query.bindString(3, countryCode)
                    CoroutinesRoom.a(dao.db, arrayOf("ContactEntityV2"), FmContactsCallable(dao, query))
                }
                else -> {
                    val dao = contactDao as ContactDaoImpl
                    // Matches ALL_FM except that email counts only together with mp_id, which the
                    // first condition already accepts. A contact therefore qualifies only through
                    // mp_id or the phone-number rule.
                    val query = RoomSQLiteQuery.a(
                        3,
                        "SELECT * FROM ContactEntityV2 WHERE owner_id = ? AND (tags IS NULL OR tags NOT LIKE '%OWNED%') AND (   mp_id IS NOT NULL    OR (email IS NOT NULL AND TRIM(email) != '' AND mp_id IS NOT NULL)    OR ((phone_number IS NOT NULL AND TRIM(phone_number) != '')        AND (           NOT(phone_number LIKE '00%' OR phone_number LIKE '+%')            OR (phone_number LIKE '00'||?||'%' OR phone_number LIKE '+'||?||'%')       )   ))ORDER BY full_name"
                    )
                    if (ownerId == null) query.bindNull(1) else query.bindString(1, ownerId)
                    query.bindString(2, countryCode)
                    query.bindString(3, countryCode)
                    CoroutinesRoom.a(dao.db, arrayOf("ContactEntityV2"), AllContactsCallable(dao, query))
                }
            }

            // Any error in the query flow is replaced by a single empty list, and the upstream
            // work runs on Dispatchers.IO.
            return ContactsFlow(source)
                .catch { emit(emptyList()) }
                .flowOn(Dispatchers.IO)
        }
    }

    /**
     * Stores lastUpdate for the current user through InsertTask, and 0L means the dao is missing
     * or the write failed.
     */
    override suspend fun updateLastUpdate(lastUpdate: String): Long {
        return kotlin.runCatching {
            if (contactDao == null) {
                0L
            } else {
                val userId = AuthenticationInstance.userId
                val dao = contactDao as ContactDaoImpl
                CoroutinesRoom.c(dao.db, InsertTask(dao, userId, lastUpdate)).toLong()
            }
        }.getOrDefault(0L)
    }

    /**
     * Reads the current user's sync date, taking the first row when several exist. An empty string
     * covers a missing dao, a missing row or a failure alike.
     */
    override suspend fun getLastUpdate(): String {
        return kotlin.runCatching {
            if (contactDao == null) {
                ""
            } else {
                val userId = AuthenticationInstance.userId
                val dao = contactDao as ContactDaoImpl
                val query = RoomSQLiteQuery.a(
                    1,
                    "SELECT last_modification_date FROM mp_contact_sync WHERE owner_id = ? LIMIT 1"
                )
                if (userId == null) query.bindNull(1) else query.bindString(1, userId)
                val signal = androidx.sqlite.db.b.b()
                CoroutinesRoom.b(dao.db, signal, FirstStringCallable(dao, query)) ?: ""
            }
        }.getOrDefault("")
    }

    override suspend fun getContactsInStatusNew(): List<ContactEntityV2> {
        return runCatching {
            if (contactDao == null) {
                emptyList()
            } else {
                val userId = AuthenticationInstance.userId
                val dao = contactDao as ContactDaoImpl
                // Selects the current user's rows whose status is exactly 'NEW'. A null user id
                // matches nothing, as explained for getContactsFlow.
                val query = RoomSQLiteQuery.a(1, "SELECT * FROM ContactEntityV2 WHERE owner_id = ? AND status = 'NEW'")
                if (userId == null) query.bindNull(1) else query.bindString(1, userId)
                val signal = androidx.sqlite.db.b.b()
                CoroutinesRoom.b(dao.db, signal, NewContactsCallable(dao, query)) ?: emptyList()
            }
        }.getOrDefault(emptyList())
    }

    override suspend fun getContactsInStatusUploaded(): List<String> {
        return runCatching {
            if (contactDao == null) {
                emptyList()
            } else {
                val userId = AuthenticationInstance.userId
                val dao = contactDao as ContactDaoImpl
                // DISTINCT collapses repeated ids, and null or empty ids are excluded, so each
                // usable normalizer_id of an UPLOADED row appears once.
                val query = RoomSQLiteQuery.a(
                    1,
                    "SELECT DISTINCT normalizer_id FROM ContactEntityV2 WHERE owner_id = ? AND status = 'UPLOADED' AND normalizer_id IS NOT NULL AND normalizer_id != ''"
                )
                if (userId == null) query.bindNull(1) else query.bindString(1, userId)
                val signal = androidx.sqlite.db.b.b()
                CoroutinesRoom.b(dao.db, signal, ContactIdListCallable(dao, query)) ?: emptyList()
            }
        }.getOrDefault(emptyList())
    }
}
