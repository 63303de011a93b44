/*
 * Runs a prepared Room query against the card DAO's database and turns each result row into a
 * LocalCard, keeping cursor order. Column positions are looked up once by name before any row is
 * read, and a missing column throws at that point. The query is released only from finalize, not
 * at the end of call, so one callable can be called more than once.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import java.util.concurrent.Callable

class CardListCallable(
    val cardDao: CardDaoImpl,
    val query: RoomSQLiteQuery
) : Callable<List<LocalCard>> {

    /**
     * Passing false asks Room not to copy the cursor into memory first, and use closes the cursor
     * when mapping finishes or throws.
     */
    override fun call(): List<LocalCard> = query(
        cardDao.database,
        query,
        false
    ).use { cursor ->
        val idIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "id")
        val userIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "user_id")
        val tokenIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "token_id")
        val isDefaultIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "is_default")
        val lastFourDigitsIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "last_four_digits")
        val businessModeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "business_mode")
        val aidModePriorityIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "aid_mode_priority")
        val availableModeIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "available_mode")
        val brandIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "brand")
        val tokenReferenceIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "token_reference_id")
        val issuerIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "issuer_id")
        val digitalCardIdIndex = androidx.room.util.getColumnIndexOrThrow(cursor, "digital_card_id")
        // Fills a new list row by row, so a query that matches nothing returns an empty list
        // rather than null.
        mutableListOf<LocalCard>().also { destination ->
            while (cursor.moveToNext()) {
                // id and userId are read straight from the cursor, while every other text column
                // checks isNull first. A stored available_mode string is wrapped back into
                // ModeValue, and is_default values 1 or 2 both become true while 0 becomes false.
                destination.add(
                    LocalCard(
                        id = cursor.getString(idIndex),
                        userId = cursor.getString(userIdIndex),
                        tokenId = if (cursor.isNull(tokenIdIndex)) null else cursor.getString(tokenIdIndex),
                        isDefault = cursor.getInt(isDefaultIndex) != 0,
                        lastFourDigits = if (cursor.isNull(lastFourDigitsIndex)) null else cursor.getString(
                            lastFourDigitsIndex
                        ),
                        businessMode = if (cursor.isNull(businessModeIndex)) null else cursor.getString(
                            businessModeIndex
                        ),
                        aidModePriority = if (cursor.isNull(aidModePriorityIndex)) null else cursor.getString(
                            aidModePriorityIndex
                        ),
                        availableMode = if (cursor.isNull(availableModeIndex)) null else ModeValue(
                            cursor.getString(availableModeIndex)
                        ),
                        brand = if (cursor.isNull(brandIndex)) null else cursor.getString(brandIndex),
                        tokenReferenceId = if (cursor.isNull(tokenReferenceIdIndex)) null else cursor.getString(
                            tokenReferenceIdIndex
                        ),
                        issuerId = if (cursor.isNull(issuerIdIndex)) null else cursor.getString(
                            issuerIdIndex
                        ),
                        digitalCardId = if (cursor.isNull(digitalCardIdIndex)) null else cursor.getString(
                            digitalCardIdIndex
                        ),
                    )
                )
            }
        }
    }

    /**
     * Releases the query when this callable is finalized.
     */
    fun finalize() {
        query.release()
    }
}
