/*
 * Builds the query params for the money detail web view from a site id. parseParams starts from
 * fixed flag values and a localized title, picks the host from siteDomains, and builds the url
 * param from it. It then appends the query of baseUri to that url.
 */
package com.quanerex.android.webkitextensions.mp.webkit1.mymoney.data

import android.content.Context
import android.net.Uri
import com.quanerex.android.webkitextensions.mp.WebkitExtensionsMpStrings
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebkitMpDomains
import com.quanerex.android.webkitextensions.mp.webkit1.base.WebkitMpParamsParser

/**
 * Provides the params of the money detail web view.
 *
 * @param context Android context.
 * @param baseUri URI whose query is appended to the web view URL.
 */
class MyMoneyDataSource(private val context: Context, private val baseUri: Uri?) : WebkitMpParamsParser {

  companion object {

    private const val BACK_ACTION_PARAM = "back_action"
    private const val BACK_ACTION_VALUE = "back"
    private const val LOADING_MODE_PARAM = "loading_mode"
    private const val LOADING_MODE_NONE = "none"
    private const val OPV_PARAM = "OPV"
    private const val OPV_VALUE = "fend"
    private const val USE_WEB_TITLE_PARAM = "use_web_title"
    private const val USE_WEB_TITLE_FALSE = "false"
    private const val TITLE_PARAM = "title"
    private const val URL_PARAM = "url"

    /**
     * Map of site ids to their domains.
     */
    private val siteDomains = mapOf(
        WebkitMpDomains.ARGENTINA, WebkitMpDomains.BRAZIL, WebkitMpDomains.COLOMBIA, WebkitMpDomains.CHILE,
        WebkitMpDomains.MEXICO, WebkitMpDomains.URUGUAY, WebkitMpDomains.VENEZUELA, WebkitMpDomains.PERU)
  }

  /**
   * Each call builds a new map. A null or unknown siteId falls back to the second element of the
   * ARGENTINA pair as the domain.
   */
  override fun parseParams(siteId: String?): Map<String, String> {

    val params = mutableMapOf(

        BACK_ACTION_PARAM to BACK_ACTION_VALUE,
        LOADING_MODE_PARAM to LOADING_MODE_NONE,
        OPV_PARAM to OPV_VALUE,
        USE_WEB_TITLE_PARAM to USE_WEB_TITLE_FALSE,
        TITLE_PARAM to context.getString(WebkitExtensionsMpStrings.title_activity_my_detail_money_legacy),
        URL_PARAM to "https://www.${siteDomains[siteId] ?: WebkitMpDomains.ARGENTINA.second}/banking/balance/webview"
    )

    baseUri?.query?.let {
      params[URL_PARAM] = "${params[URL_PARAM]}?$it"
    }

    return params
  }
}
