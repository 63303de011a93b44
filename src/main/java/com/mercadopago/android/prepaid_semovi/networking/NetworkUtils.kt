/*
 * Builds request header maps and URLs that carry a transaction id and an access token.
 */
package com.mercadopago.android.prepaid_semovi.networking

import android.net.Uri

internal object NetworkUtils {

  fun buildHeaders(
    cardContractRenew: Boolean? = null,
    transactionId: String? = null,
    accessToken: String? = null
  ): LinkedHashMap<String, String> {
    // LinkedHashMap keeps insertion order. A null argument adds no header, and x-public is always
    // set.
    val headers = LinkedHashMap<String, String>()

    transactionId?.let { headers["x-transaction-id"] = it }
    accessToken?.let { headers["access_token"] = it }
    cardContractRenew?.let { headers["X-Card-Contract-Renew"] = it.toString() }
    headers["x-public"] = "true"

    return headers
  }

  fun buildUrl(url: String?, accessToken: String?): String {
    val finalUri = when {
      url.isNullOrEmpty() -> Uri.parse("")
      // An empty token leaves url unchanged; otherwise, e.g., "x?a=1" with "t" becomes
      // "x?a=1&access_token=t".
      accessToken.isNullOrEmpty() -> Uri.parse(url)
      else -> Uri.parse(url).buildUpon().appendQueryParameter("access_token", accessToken).build()
    }

    return finalUri.toString()
  }
}
