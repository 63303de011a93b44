/*
 * Serves a user's cards from either a Room card table or a set of SharedPreferences keys, chosen
 * by the multi_token_room_enabled flag. With the flag on, getByUserId returns the table's live
 * flow when it already has rows; otherwise it copies the single legacy card into the table,
 * removes the legacy preference keys and returns that card as a one-shot flow. readCachedCard
 * builds the legacy card from the mode, card and additional-info stores, and runs on every call,
 * before the flag decides anything. save and update write only to the table through the DAO.
 */
package com.quanerex.android.nfcpayments.core.multitoken.data.datasource.local

import androidx.core.content.edit
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.configuration.model.ModeValue
import com.quanerex.android.nfcpayments.core.model.DigitalCardId
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.CardDaoImpl
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.CardListCallable
import com.quanerex.android.nfcpayments.core.multitoken.data.dao.TokenDao
import com.quanerex.android.nfcpayments.core.multitoken.data.model.LocalCard
import com.quanerex.android.nfcpayments.core.storage.RegistryAccess
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo.CardAdditionalInfoImpl
import com.quanerex.android.nfcpayments.core.storage.cardAdditionalInfo.CardAdditionalInfoStore
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesModeStorage
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class CardsLocalDataSourceImpl(
    val cardDao: TokenDao,
    private val modeStorage: RegistryAccess,
    private val cardAdditionalInfo: CardAdditionalInfoStore,
    private val cardStorage: TtlStorageAccess
) : LocalMultitokenStore {

    override suspend fun getByUserId(userId: String): Flow<List<LocalCard>> {
        // The flag reads as false when it has no configured value, which keeps the legacy path.
        val isNewStorage = FeatureFlagChecker.isFeatureEnabled("multi_token_room_enabled", false)
        // Read before any keys are removed below, so the card returned at the end still holds the
        // legacy values after they are deleted.
        val legacyCards = readCachedCard(userId)

        if (isNewStorage) {
            // Try the new table first, fall back to legacy if missing
            val cardDaoImpl = cardDao as CardDaoImpl
            val query = RoomSQLiteQuery.acquire("SELECT * FROM card WHERE user_id = ?", 1)
            query.bindString(1, userId)
            // The flow is not run in a transaction and re-runs the query whenever the card table
            // changes.
            val newTable = CoroutinesRoom.createFlow(cardDaoImpl.database, false, arrayOf("card"), CardListCallable(cardDaoImpl, query))
            // first() runs the query once just to test for rows; the returned flow runs it again
            // when collected.
            if (newTable.first().isNotEmpty()) {
                return newTable
            }

            // Move the legacy card into the table and drop the legacy entries
            if (legacyCards != null) {
                // A legacy card with the same id as a row is replaced, since the DAO inserts with
                // OR REPLACE.
                cardDao.insertCard(legacyCards)
            }
            val storage = modeStorage as SharedPreferencesModeStorage
            storage.preferences.edit {
                remove("business_mode_$userId")
                remove("mp_card_id_$userId")
                remove("available_aid_mode_$userId")
                remove("aid_mode_priority_$userId")
                remove("is_combo_token$userId")
            }
            val infoStorage = cardAdditionalInfo as CardAdditionalInfoImpl
            // These two keys are suffixed with the signed-in user's id, not the userId argument;
            // with nobody signed in they are left in place.
            AuthenticationFacade.getUserId()?.let {
                infoStorage.preferences.edit {
                    remove("NfcCardLastFourDigits$it")
                    remove("NfcCardBrandKey$it")
                }
            }
            (cardStorage as SharedPreferencesCardStorage).clearCardData(userId)
        }

        // Reached when the flag is off, or right after migrating; emits once, either a one-element
        // list or an empty list, and does not follow later table changes.
        return flowOf(legacyCards?.let { listOf(it) } ?: emptyList())
    }

    /**
     * The legacy store keeps one card and no default flag, token reference or issuer: isDefault is
     * false and those two are null.
     */
    fun readCachedCard(userId: String): LocalCard? {
        val storage = modeStorage as SharedPreferencesModeStorage
        // Missing values become empty strings so that the emptiness check below can tell whether
        // any legacy data exists.
        val cardId = storage.preferences.getString("mp_card_id_$userId", null) ?: ""
        val activeToken = (cardStorage as SharedPreferencesCardStorage).getToken(userId)
        val tokenId = activeToken?.id ?: ""
        val mode = storage.preferences.getString("business_mode_$userId", null) ?: ""
        // availableModes is not among the checked fields, so a stored mode list alone does not
        // produce a card.
        val availableModes = storage.preferences.getString("available_aid_mode_$userId", null)
            ?.let { ModeValue(it) } ?: ModeValue("")
        val aidPriority = storage.preferences.getString("aid_mode_priority_$userId", null).orEmpty()
        val infoStorage = cardAdditionalInfo as CardAdditionalInfoImpl
        val cardIdentifier = infoStorage.getCardMask().orEmpty()
        val cardScheme = AuthenticationFacade.getUserId()
            ?.let { infoStorage.preferences.getString("NfcCardBrandKey$it", null) }
            .orEmpty()
        val mergedInfo = storage.preferences.getString("digital_card_id_for_mp_card_id_$cardId", null)
            ?.let { DigitalCardId(it) }?.id ?: ""

        val allFields = listOf(cardId, tokenId, mode, aidPriority, cardIdentifier, cardScheme, mergedInfo)
        // For example, if only business_mode_u1 holds "X", the result is a card with id "" and
        // businessMode "X"; if none of the seven fields is set, the result is null.
        val cached = if (allFields.any { it.isNotEmpty() }) {
            LocalCard(
                id = cardId,
                userId = userId,
                tokenId = tokenId,
                isDefault = false,
                lastFourDigits = cardIdentifier,
                businessMode = mode,
                aidModePriority = aidPriority,
                availableMode = availableModes,
                brand = cardScheme,
                tokenReferenceId = null,
                issuerId = null,
                digitalCardId = mergedInfo,
            )
        } else {
            null
        }
        return cached
    }

    /**
     * Inserts each card in its own transaction (OR REPLACE: a card with the same id is replaced).
     */
    override suspend fun save(cards: List<LocalCard>) {
        // The cards do not share one transaction, so a failure partway leaves the earlier cards
        // stored.
        cards.forEach { cardDao.insertCard(it) }
    }

    /**
     * Updates the stored row with the card's id; a card with no stored row updates nothing.
     */
    override suspend fun update(card: LocalCard) {
        val cardDaoImpl = cardDao as CardDaoImpl
        val database = cardDaoImpl.database
        // Throws if called from inside a suspending Room transaction, where a blocking transaction
        // could deadlock.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            cardDaoImpl.updateAdapter.handle(card)
            database.setTransactionSuccessful()
        } finally {
            // endTransaction commits only after setTransactionSuccessful, so an exception from the
            // update rolls it back.
            database.endTransaction()
        }
    }
}
