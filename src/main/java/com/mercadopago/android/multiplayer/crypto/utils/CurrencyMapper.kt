/*
 * Maps short crypto currency ids to longer currency code names through the CurrencyName enum.
 */
package com.mercadopago.android.multiplayer.crypto.utils

internal object CurrencyMapper {

    enum class CurrencyName(val currencyId: String) {
        BTC("BTC"),
        ETH("ETH"),
        USDP("USDP"),
        MCN("MCN"),
        MUSD("MUSD");

        companion object
    }

    /**
     * Matching is exact and case-sensitive; an unknown id is returned unchanged and a null id
     * becomes an empty string.
     */
    fun mapToCurrencyCode(currencyId: String?): String {
        return when (CurrencyName.entries.firstOrNull { it.currencyId == currencyId }) {
            CurrencyName.BTC -> "BITCOIN"
            CurrencyName.ETH -> "ETHEREUM"
            CurrencyName.USDP -> "USDP"
            CurrencyName.MCN -> "MERCADO_COIN"
            CurrencyName.MUSD -> "MELI_DOLAR"
            else -> currencyId ?: ""
        }
    }
}
