/*
 * Stores LocalCard objects in the `card` table through three prepared-statement adapters. Each
 * adapter pairs an SQL string with a bind method that fills its numbered placeholders from the
 * card's fields. insertCard runs the insert adapter inside a Room transaction on the calling
 * thread. The update and delete adapters use the same column order and match rows by `id`. An
 * absent nullable field is bound as SQL NULL, and isDefault is stored as 1 or 0; CardListCallable
 * reads rows back through the database property held here.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.quanerex.android.nfcpayments.core.configuration.model.ConfigurationModel
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard

/**
 * Implements TokenDao over the given RoomDatabase, which every adapter below also receives and
 * which CardListCallable reads through this public property.
 */
@Suppress("unchecked_cast")
class CardDaoImpl(
    val database: RoomDatabase,
) : TokenDao {
    /**
     * With INSERT OR REPLACE, a new row that clashes with an existing one on a unique constraint
     * deletes that row and takes its place, instead of the insert failing.
     */
    val insertAdapter = object : EntityInsertionAdapter<LocalCard>(database) {
        // The twelve columns listed here fix placeholder positions 1 to 12, which bind must fill
        // in the same order, so a column change means editing this string and bind together.
        override fun createQuery() = "INSERT OR REPLACE INTO `card` (`id`,`user_id`,`token_id`,`is_default`,`last_four_digits`,`business_mode`,`aid_mode_priority`,`available_mode`,`brand`,`token_reference_id`,`issuer_id`,`digital_card_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Placeholder positions start at 1, and each nullable string is split into bindNull or
        // bindString so that a missing field is written as SQL NULL.
        override fun bind(
            statement: SupportSQLiteStatement,
            card: LocalCard,
        ) {
            val _tmpId: String? = card.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpId)
            }
            val _tmpUserId: String? = card.userId
            if (_tmpUserId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpUserId)
            }
            val _tmpTokenId: String? = card.tokenId
            if (_tmpTokenId == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpTokenId)
            }
            // SQLite has no boolean column type, so true binds 1 and false binds 0;
            // CardListCallable turns any nonzero value back into true.
            val _tmpIsDefault: Int = if (card.isDefault) 1 else 0
            statement.bindLong(4, _tmpIsDefault.toLong())
            val _tmpLastFourDigits: String? = card.lastFourDigits
            if (_tmpLastFourDigits == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpLastFourDigits)
            }
            val _tmpBusinessMode: String? = card.businessMode
            if (_tmpBusinessMode == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpBusinessMode)
            }
            val _tmpAidModePriority: String? = card.aidModePriority
            if (_tmpAidModePriority == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpAidModePriority)
            }
            // Only the value string of the ModeValue wrapper is stored, and a null availableMode
            // writes NULL into column 8.
            val _tmpModeValue: ModeValue? = card.availableMode
            val _tmpAvailableMode: String? = _tmpModeValue?.value
            if (_tmpAvailableMode == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmpAvailableMode)
            }
            val _tmpBrand: String? = card.brand
            if (_tmpBrand == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmpBrand)
            }
            val _tmpTokenReferenceId: String? = card.tokenReferenceId
            if (_tmpTokenReferenceId == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmpTokenReferenceId)
            }
            val _tmpIssuerId: String? = card.issuerId
            if (_tmpIssuerId == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmpIssuerId)
            }
            val _tmpDigitalCardId: String? = card.digitalCardId
            if (_tmpDigitalCardId == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, _tmpDigitalCardId)
            }
        }
    }

    /**
     * UPDATE OR REPLACE rewrites all twelve columns on the row whose id matches, and if the new
     * values clash with another row on a unique constraint, that other row is removed.
     */
    val updateAdapter = object : EntityDeletionOrUpdateAdapter<LocalCard>(database) {
        // Thirteen placeholders are used: the first twelve follow the insert column order and the
        // thirteenth is the WHERE key.
        override fun createQuery() = "UPDATE OR REPLACE `card` SET `id` = ?,`user_id` = ?,`token_id` = ?,`is_default` = ?,`last_four_digits` = ?,`business_mode` = ?,`aid_mode_priority` = ?,`available_mode` = ?,`brand` = ?,`token_reference_id` = ?,`issuer_id` = ?,`digital_card_id` = ? WHERE `id` = ?"

        override fun bind(
            statement: SupportSQLiteStatement,
            card: LocalCard,
        ) {
            val _tmpId: String? = card.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpId)
            }
            val _tmpUserId: String? = card.userId
            if (_tmpUserId == null) {
                statement.bindNull(2)
            } else {
                statement.bindString(2, _tmpUserId)
            }
            val _tmpTokenId: String? = card.tokenId
            if (_tmpTokenId == null) {
                statement.bindNull(3)
            } else {
                statement.bindString(3, _tmpTokenId)
            }
            val _tmpIsDefault: Int = if (card.isDefault) 1 else 0
            statement.bindLong(4, _tmpIsDefault.toLong())
            val _tmpLastFourDigits: String? = card.lastFourDigits
            if (_tmpLastFourDigits == null) {
                statement.bindNull(5)
            } else {
                statement.bindString(5, _tmpLastFourDigits)
            }
            val _tmpBusinessMode: String? = card.businessMode
            if (_tmpBusinessMode == null) {
                statement.bindNull(6)
            } else {
                statement.bindString(6, _tmpBusinessMode)
            }
            val _tmpAidModePriority: String? = card.aidModePriority
            if (_tmpAidModePriority == null) {
                statement.bindNull(7)
            } else {
                statement.bindString(7, _tmpAidModePriority)
            }
            val _tmpModeValue: ModeValue? = card.availableMode
            val _tmpAvailableMode: String? = _tmpModeValue?.value
            if (_tmpAvailableMode == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmpAvailableMode)
            }
            val _tmpBrand: String? = card.brand
            if (_tmpBrand == null) {
                statement.bindNull(9)
            } else {
                statement.bindString(9, _tmpBrand)
            }
            val _tmpTokenReferenceId: String? = card.tokenReferenceId
            if (_tmpTokenReferenceId == null) {
                statement.bindNull(10)
            } else {
                statement.bindString(10, _tmpTokenReferenceId)
            }
            val _tmpIssuerId: String? = card.issuerId
            if (_tmpIssuerId == null) {
                statement.bindNull(11)
            } else {
                statement.bindString(11, _tmpIssuerId)
            }
            val _tmpDigitalCardId: String? = card.digitalCardId
            if (_tmpDigitalCardId == null) {
                statement.bindNull(12)
            } else {
                statement.bindString(12, _tmpDigitalCardId)
            }
            // Position 13 repeats card.id, so the id in SET equals the key and stays unchanged; a
            // null id binds NULL, and `id = NULL` matches no row, so nothing is updated.
            val _tmpWhereId: String? = card.id
            if (_tmpWhereId == null) {
                statement.bindNull(13)
            } else {
                statement.bindString(13, _tmpWhereId)
            }
        }
    }

    /**
     * Rows are deleted by id alone, so the other fields of the card passed in have no effect on
     * which row is removed.
     */
    private val deleteAdapter = object : EntityDeletionOrUpdateAdapter<LocalCard>(database) {
        override fun createQuery() = "DELETE FROM `card` WHERE `id` = ?"

        override fun bind(
            statement: SupportSQLiteStatement,
            card: LocalCard,
        ) {
            val _tmpId: String? = card.id
            if (_tmpId == null) {
                statement.bindNull(1)
            } else {
                statement.bindString(1, _tmpId)
            }
        }
    }

    val availableModeConverter = ConfigurationModel()

    /**
     * Writes one card synchronously on the calling thread, inside a transaction of its own.
     */
    override fun insertCard(card: LocalCard) {
        // Throws if the current thread is inside a coroutine-based Room transaction, because this
        // blocking write must not run within one.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertAdapter.insert(card)
            database.setTransactionSuccessful()
        } finally {
            // endTransaction commits only when setTransactionSuccessful was reached. If insert
            // throws, the work is rolled back and the exception passes on to the caller.
            database.endTransaction()
        }
    }
}
