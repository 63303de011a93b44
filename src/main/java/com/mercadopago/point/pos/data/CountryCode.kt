/*
 * Maps site ids to three-digit country codes and packs each code into two bytes.
 */
package com.mercadopago.point.pos.data

enum class CountryCode(val value: String) {

  MLA_COUNTRY_CODE("032"),
  MLB_COUNTRY_CODE("076"),
  MLM_COUNTRY_CODE("484"),
  MCO_COUNTRY_CODE("170"),
  MLC_COUNTRY_CODE("152");

  /**
   * The first digit becomes the first byte and the last two digits are parsed as hex, so "484"
   * gives 0x04 and 0x84.
   */
  val bytes: ByteArray
    get() = byteArrayOf(
      value.substring(0, 1).toInt(16).toByte(),
      value.substring(1).toInt(16).toByte())

  companion object CountryCodeLookup {
    fun fromSiteId(siteId: String): CountryCode {
      // Matching ignores case and surrounding spaces, and any unknown id falls back to
      // MLA_COUNTRY_CODE.
      return when(siteId.uppercase().trim()) {
        "MCO" -> MCO_COUNTRY_CODE
        "MLM" -> MLM_COUNTRY_CODE
        "MLA" -> MLA_COUNTRY_CODE
        "MLB" -> MLB_COUNTRY_CODE
        "MLC" -> MLC_COUNTRY_CODE
        else -> MLA_COUNTRY_CODE
      }
    }
  }
}
