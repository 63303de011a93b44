/*
 * Resolves the NFC card scheme for a card by letting a feature-flag branch choose between the
 * card's own scheme and a single-token lookup. The single-token lookup reads a per-user scheme
 * name from the card environment's preferences. If no usable name is found, it falls back to a
 * fixed mapping from the uppercased site id.
 */
package com.quanerex.android.nfcpayments.core.core.cardenvironment

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.cardenvironment.domain.NfcCardScheme
import com.quanerex.android.nfcpayments.core.core.cardenvironment.repository.CardSchemeRepository
import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.CardSchemeStorage
import com.quanerex.android.nfcpayments.core.core.cardenvironment.service.SiteCardSchemeService
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.Card2 as Card
import com.quanerex.android.nfcpayments.core.multitoken.util.FeatureFlagUtils
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentImpl
import com.quanerex.android.nfcpayments.core.storage.cardEnvironment.CardEnvironmentStore
import java.util.Locale
import kotlinx.coroutines.runBlocking

class CardEnvironmentRepositoryProvider(private val cardEnvironmentStorage: CardEnvironmentStore) {

    fun getCardScheme(card: Card?): NfcCardScheme? {
        // runBlocking blocks the calling thread until the branch resolves; the result is cast to
        // NfcCardScheme?, so any other non-null value throws ClassCastException.
        return runBlocking {
            FeatureFlagUtils.resolveFeatureBranch(
                { card?.getScheme() },
                ::getSingleTokenScheme,
                "multi_token_cache_feature_flag"
            ) as NfcCardScheme?
        }
    }

    private fun getSingleTokenScheme(): NfcCardScheme? {
        val service = SiteCardSchemeService()
        val storage = CardSchemeStorage(cardEnvironmentStorage)
        val repository = CardSchemeRepository(service, storage)
        // A scheme stored for the current user takes precedence over the site default
        val cardEnvironment = cardEnvironmentStorage as CardEnvironmentImpl
        val userId = AuthenticationFacade.getUserId()
        val storedScheme = if (userId != null) {
            // For user id 42 the key is "NfcCardSchemeKey42"; an empty stored value falls through
            // to the site mapping, while an unknown name makes valueOf throw
            // IllegalArgumentException.
            cardEnvironment.preferences.getString("NfcCardSchemeKey$userId", null)?.let {
                if (it.isNotEmpty()) NfcCardScheme.valueOf(it) else null
            }
        } else {
            null
        }
        // Matching is case-insensitive, so site id "mlb" gives VISA; a null or unmapped site id
        // logs an error and returns null.
        return storedScheme ?: when (AuthenticationFacade.getSiteId()?.uppercase(Locale.getDefault())) {
            "MLA", "MLC", "MLM" -> NfcCardScheme.MASTERCARD
            "MLB" -> NfcCardScheme.VISA
            else -> null.also { Log.error("SiteCardEnvironmentService") }
        }
    }
}
