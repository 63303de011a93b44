/*
 * Keeps the intent id and tokenization type in memory and mirrors every assignment into local
 * storage, storing null as an empty string.
 */
package com.quanerex.android.smarttokenization.core.provider

class TokenizationConfigProvider {
    private val localStorageProvider: LocalStorageProvider by lazy {
        LocalStorageProvider()
    }

    var intentId: String? = null
        set(value) {
            this.localStorageProvider.putValue("INTENT_ID_STORAGE", value ?: "")
            field = value
        }

    var tokenizationType: String? = null
        set(value) {
            this.localStorageProvider.putValue("TOKENIZATION_TYPE_STORAGE", value ?: "")
            field = value
        }

}
