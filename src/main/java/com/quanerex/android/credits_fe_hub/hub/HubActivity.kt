/*
 * HubActivity fills in the configuration members of AbstractFloxInitActivity for the credits hub
 * screen: a fixed production endpoint, crash and module labels, a context name and an API key. Two
 * members read the launching intent's URI. The loading skeleton asset is chosen from the URI
 * scheme and the current site through getSkeletonFileName, and the URI's query parameters become
 * the Flox request parameters.
 */
package com.quanerex.android.credits_fe_hub.hub

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.models.Url
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity

class HubActivity : AbstractFloxInitActivity() {

    override val floxConfig: ApiUrl = ApiUrl(Url.ML_PROD.toString(), "/credits/mobile/hub")

    override val crashContext: String = "credits-fe-hub-android"

    override val moduleName: String = "hub"

    override val floxContextName: String = "CRD"

    /**
     * With no intent data, the scheme "meli" stands in, so an MLB site still gets
     * "hub_skeleton_ml_mlb.json". A URI whose scheme is null passes null instead and gets
     * "hub_skeleton_ml.json" whatever the site.
     */
    override fun getLoadingEventAssetPath(): String =
        intent.data?.let { getSkeletonFileName(it.scheme) } ?: getSkeletonFileName("meli")

    override val floxApiKey: String = "08"

    /**
     * Each query name is paired with its query parameter value; no link yields an empty list.
     */
    override fun getQueryParameters2(): List<FloxRequestParameters> =
        intent.data?.queryParameterNames
            ?.map { it to intent.data[it] }
            ?.let { it.toFloxRequestParameters() }
            ?: emptyList()

    companion object {
        // Picks the loading skeleton asset by deep link scheme and current site
        @JvmStatic
        fun getSkeletonFileName(deepLink: String?): String {
            val siteId = SiteProvider.getInstance().siteId
            // For example, scheme "mercadopago" on MLB gives "hub_skeleton_mp_mlb.json", and on
            // any other known site it gives "hub_skeleton_mp.json". With a null site it falls
            // through to "hub_skeleton_ml.json", and the case-sensitive contains means
            // "MercadoPago" also lands in the ml branches.
            return if (deepLink != null && deepLink.contains("mercadopago") && siteId != null) {
                when (siteId) {
                    SiteId.MLB -> "hub_skeleton_mp_mlb.json"
                    else -> "hub_skeleton_mp.json"
                }
            } else if (deepLink != null && siteId == SiteId.MLB) {
                "hub_skeleton_ml_mlb.json"
            } else {
                "hub_skeleton_ml.json"
            }
        }
    }
}
