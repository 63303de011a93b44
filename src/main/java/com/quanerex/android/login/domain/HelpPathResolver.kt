package com.quanerex.android.login.domain

internal class HelpPathResolver {

    // Brazil (MLB) uses the Portuguese help path, every other site the Spanish one
    fun resolvePath(siteId: String?): String {
        // Uppercasing makes "mlb" match as well. A null siteId falls through to SPANISH_PATH.
        val siteIdUpper = siteId?.uppercase()
        return if (siteIdUpper == "MLB") PORTUGUESE_PATH else SPANISH_PATH
    }

    companion object {
        const val PORTUGUESE_PATH = "/ajuda/hub/guest/36522?source_id=2148"
        const val SPANISH_PATH = "/ayuda/hub/guest/36522?source_id=2148"
    }
}
