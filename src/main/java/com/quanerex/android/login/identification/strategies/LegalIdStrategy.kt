/*
 * Validates a legal identifier with rules picked by site ID and builds a JSON payload keyed by the
 * site's resolved name. isValid maps the lower-cased site ID to a LegalIdentifiersBySite entry,
 * while buildPayload gets its key from SiteLegalIdentifierResolver.
 */
package com.quanerex.android.login.identification.strategies

import com.google.gson.JsonObject
import com.quanerex.android.login.legalidentification.domain.LegalIdValidator
import com.quanerex.android.login.legalidentification.domain.LegalIdentifiersBySite
import com.quanerex.android.login.legalidentification.provider.SiteLegalIdentifierResolver

/**
 * Strategy for validating and handling legal identifiers
 */
internal class LegalIdStrategy(
    private val siteId: String,
) : IdentificationStrategy {
    private val provider = SiteLegalIdentifierResolver

    override fun isValid(userInput: String): Boolean {
        // Only the site ID is lower-cased, so an entry matches only if its siteId is lowercase;
        // with no match the result is null and the else branch returns false.
        val legalIdentifierConfig = LegalIdentifiersBySite.values().firstOrNull { siteId.lowercase() == it.siteId }
        return when (legalIdentifierConfig) {
            LegalIdentifiersBySite.DNI, LegalIdentifiersBySite.RUN, LegalIdentifiersBySite.CURP -> {
                legalIdentifierConfig.regex.matches(userInput)
            }
            LegalIdentifiersBySite.CPF -> {
                // For CPF, LegalIdValidator runs only after the regex passes, because && skips it
                // on a regex failure.
                legalIdentifierConfig.regex.matches(userInput) && LegalIdValidator(userInput).isValid()
            }
            else -> false
        }
    }

    override fun buildPayload(userInput: String): JsonObject {
        // The key stays null when getSiteName returns null.
        val legalIdKey = provider.getSiteName(siteId)?.lowercase()
        return JsonObject().apply {
            addProperty(legalIdKey, userInput)
        }
    }

    override fun getName(): String = NAME

    companion object {
        private const val NAME = "legal_id"
    }
}
