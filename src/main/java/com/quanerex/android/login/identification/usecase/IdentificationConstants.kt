/*
 * Holds shared lists of site codes and identifier type names as companion values.
 */
package com.quanerex.android.login.identification.usecase

/**
 * Business constants for identification flows
 */
internal class IdentificationConstants {
    companion object {
        /**
         * Codes are uppercase, while the strategies lowercase siteId before they compare.
         */
        val SUPPORTED_SITES = listOf("MLA", "MLB", "MLC", "MLM")

        val IDENTIFIER_TYPES = listOf(
            "email",
            "legal_id",
            "phone"
        )
    }
}
