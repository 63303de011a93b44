/*
 * Ties each legal identifier type to a lowercase site id, a JSON key and a display name.
 */
package com.quanerex.android.login.challenges.model

enum class LegalIdentifierType(
    val siteId: String,
    val jsonKey: String,
    val displayName: String
) {
    DNI(siteId = "mla", jsonKey = "dni", displayName = "DNI"),
    CPF(siteId = "mlb", jsonKey = "cpf", displayName = "CPF"),
    RUN(siteId = "mlc", jsonKey = "run", displayName = "RUN"),
    CURP(siteId = "mlm", jsonKey = "curp", displayName = "CURP");

    companion object {

        /**
         * Lowercases the input before matching, so "MLB" yields CPF; a null or unknown id gives
         * null.
         */
        fun findBySiteId(siteId: String?): LegalIdentifierType? {
            return values().find { legalIdType ->
                legalIdType.siteId == siteId?.lowercase()
            }
        }
    }
}
