package com.quanerex.android.melidata.utils.constants

object Constants {
    /**
     * Community trackeable schemas
     */
    const val MP_SCHEMA = "mercadopago"
    const val MELI_SCHEMA = "meli"

    /**
     * Native android Http/s schemas.
     */
    const val HTTP_SCHEMA = "http"
    const val HTTPS_SCHEMA = "https"

    /**
     * Schemes total fragment separator
     */
    const val FRAGMENT_SEPARATOR = "&"

    /**
     * Melidata identifier.
     */
    const val MELIDATA_IDENTIFIER = "MelidataTeam"

    /**
     * The value is the constant's own name, so lookups by this key read the same as the code.
     */
    const val MELIDATA_FF_NEW_STATISTICS_SENDER = "MELIDATA_FF_NEW_STATISTICS_SENDER"
}
