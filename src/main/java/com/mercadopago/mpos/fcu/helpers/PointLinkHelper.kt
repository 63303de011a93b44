/*
 * Builds links to the Point reader store for a site id. getMenuDeepLink prefers a prebuilt deep
 * link from modalDeepLinks. When the site has none, it builds a web URL from the pointStoreUrls
 * base plus a tracking fragment made by buildWebviewUrl, with the campaign taken from
 * getTrackingCampaign. Every member is stateless, and each map is fixed when the object is built.
 */
package com.mercadopago.mpos.fcu.helpers

object PointLinkHelper {

    val pointStoreUrls: Map<String, String> = mapOf(
        "MLB" to "https://www.store-br.example/ferramentas-para-vender/maquininhas-point?code=point_xs",
        "MLM" to "https://www.store-mx.example/herramientas-para-vender/lectores-point?code=XSMELIMX",
        "MLA" to "https://www.store-ar.example/herramientas-para-vender/lectores-point?code=HOMEMP",
        "MLC" to "https://www.store-cl.example/herramientas-para-vender/lectores-point?code=xsmeli&channel=XSELL"
    )

    /**
     * Example: "MLA" has no modal link, so the result is the MLA store URL followed by
     * "#from=modal_ftu&oc.component=modal&oc.campaign=modal_ftu_compre_point&oc.campaign_type=no_promocional_pro".
     */
    fun getMenuDeepLink(siteId: String): String {
        // The campaign is computed before the map lookup, so it is built even when a prebuilt link
        // is returned.
        val trackingCampaign = getTrackingCampaign(siteId)
        return modalDeepLinks[siteId]
            ?: buildWebviewUrl(siteId, trackingCampaign, "modal", "no_promocional_pro")
    }

    val modalDeepLinks: Map<String, String> = mapOf(
        "MLB" to "storeapp://webview?url=https%3A%2F%2Fwww.store-br.example%2Fferramentas-para-vender%2Fmaquininhas-point%3Fcode%3DPOINT_XS%23from%3Dmodal_ftu%26oc.component%3Dmodal%26oc.campaign%3Dmodal_ftu_compre_a_point%26oc.campaign_type%3Dno_promocional_pro",
        "MLM" to "storeapp://webview?url=https%3A%2F%2Fwww.store-mx.example%2Fherramientas-para-vender%2Flectores-point%3Fcode%3DXSMELIMX%23from%3Dmodal_ftu%26oc.component%3Dmodal%26oc.campaign%3Dmodal_ftu_compre_point%26oc.campaign_type%3Dno_promocional_pro"
    )

    val menuDeepLinks: Map<String, String> = mapOf(
        "MLB" to "storeapp://webview?url=https%3A%2F%2Fwww.store-br.example%2Fferramentas-para-vender%2Fmaquininhas-point%3Fcode%3DPOINT_XS%23from%3Dmenu_lectores%26oc.component%3Dmodal%26oc.campaign%3Dmodal_ftu_compre_a_point%26oc.campaign_type%3Dno_promocional_pro",
        "MLM" to "storeapp://webview?url=https%3A%2F%2Fwww.store-mx.example%2Fherramientas-para-vender%2Flectores-point%3Fcode%3DXSMELIMX%23from%3Dmenu_lectores%26oc.component%3Dmodal%26oc.campaign%3Dmodal_ftu_compre_point%26oc.campaign_type%3Dno_promocional_pro"
    )

    /**
     * Only MLB and MLC have their own campaign names; every other site id, including unknown ones,
     * gets "modal_ftu_compre_point".
     */
    fun getTrackingCampaign(siteId: String): String {
        return when (siteId) {
            "MLB" -> "modal_ftu_compre_a_point"
            "MLC" -> "modal_ftu_comprar_maquina_point"
            else -> "modal_ftu_compre_point"
        }
    }

    fun buildWebviewUrl(
        siteId: String,
        trackingCampaign: String,
        medium: String,
        campaignType: String
    ): String {
        // For a site id missing from pointStoreUrls, the generic store URL is returned and the
        // tracking arguments are dropped.
        val base = pointStoreUrls[siteId] ?: return "https://www.store.example"
        // The fragment always carries from=modal_ftu whatever medium is passed. It is appended
        // after any query string in the base, such as "?code=HOMEMP".
        return "$base#from=modal_ftu&oc.component=$medium&oc.campaign=$trackingCampaign&oc.campaign_type=$campaignType"
    }
}
