/*
 * Lists known platforms, each with a short id, an app id and a display name, and resolves a
 * platform from an id string. Lookups use maps built once in the companion and keyed by lowercased
 * id, so matching ignores case.
 */
package com.quanerex.android.login.challenges.codes

enum class Platform(
    val id: String,
    val appId: String,
    val appName: String
) {
    MERCADO_LIBRE(
        id = "ml",
        appId = "YOUR_ML_APP_ID",
        appName = "Example Market"
    ),
    MERCADO_PAGO(
        id = "mp",
        appId = "YOUR_MP_APP_ID",
        appName = "Example Pay"
    ),
    MERCADO_ENVIOS_FLEX(
        id = "flex",
        appId = "YOUR_FLEX_APP_ID",
        appName = "Example Shipping"
    ),
    MERCADO_PAGO_SMART_POS(
        id = "sp",
        appId = "YOUR_SP_APP_ID",
        appName = "Example Pay"
    ),
    MERCADO_LAGASH(
        id = "lagash",
        appId = "YOUR_LAGASH_APP_ID",
        appName = "Example Market"
    ),
    MERCADO_CROWDSOURCING(
        id = "cs",
        appId = "YOUR_CS_APP_ID",
        appName = "Example Market"
    ),
    MERCADO_PREPARATION(
        id = "prep",
        appId = "YOUR_PREP_APP_ID",
        appName = "Example Market"
    ),
    LOGISTICS_DX(
        id = "logistics",
        appId = "YOUR_LOGISTICS_APP_ID",
        appName = "Example Market"
    ),
    KMS(
        id = "kms",
        appId = "YOUR_KMS_APP_ID",
        appName = "Example Market"
    );

    companion object {
        /**
         * Ids are all distinct, so associateBy overwrites no entry.
         */
        private val platformsById = entries.associateBy { it.id.lowercase() }
        private val platformsByAppId = entries.associateBy { it.appId.lowercase() }

        fun fromId(id: String): Platform {
            // Blank input falls back to the MERCADO_PAGO id, so "  " resolves to MERCADO_PAGO.
            val platformId = id.takeUnless { it.isBlank() } ?: MERCADO_PAGO.id
            // Any unknown id, such as "xx", falls back to MERCADO_LIBRE, while "MP" matches "mp".
            return platformsById[platformId.lowercase()] ?: MERCADO_LIBRE
        }
    }
}
