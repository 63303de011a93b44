/*
 * Maps site ids to three-digit currency codes.
 */
package com.mercadopago.point.pos.data

enum class CurrencyCode (val value: String){

  MLA_CURRENCY_CODE("032"),
  MLB_CURRENCY_CODE("986"),
  MLM_CURRENCY_CODE("484"),
  MCO_CURRENCY_CODE("170"),
  MLC_CURRENCY_CODE("152");

  companion object CurrencyCodeLookup {
    fun fromSiteId(siteId: String): CurrencyCode {
      // Case and surrounding spaces are ignored, so " mlb " gives MLB_CURRENCY_CODE, and any
      // unknown id falls back to MLA_CURRENCY_CODE.
      return when(siteId.uppercase().trim()) {
        "MCO" -> MCO_CURRENCY_CODE
        "MLM" -> MLM_CURRENCY_CODE
        "MLA" -> MLA_CURRENCY_CODE
        "MLB" -> MLB_CURRENCY_CODE
        "MLC" -> MLC_CURRENCY_CODE
        else -> MLA_CURRENCY_CODE
      }
    }
  }
}
