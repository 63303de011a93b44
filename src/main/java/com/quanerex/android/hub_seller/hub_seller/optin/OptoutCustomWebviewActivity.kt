/*
 * Hosts the offboarding web page in the webkit page fragment, built the same way as the opt-in
 * screen. It takes a per-site URL, adds an optional fragment from the launching intent's data, and
 * wraps it in an internal webview deeplink. It shares the opt-in screen's page config with the tab
 * bar refresh action and its behaviour setup. It differs only in the URL table and in hiding the
 * bar through bar_visibility, where the opt-in screen sets use_web_title instead.
 */
package com.quanerex.android.hub_seller.hub_seller.optin

import android.net.Uri
import android.os.Bundle
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.hub_seller.hub_seller.HubSellerBehaviours
import com.quanerex.android.melidata.utils.DeeplinkParser
import com.quanerex.android.mlwebkit.page.LayoutResources
import com.quanerex.android.mlwebkit.page.ViewIdResources
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfigProvider
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.ui.WebkitPageFragment
import kotlin.collections.emptyList

class OptoutCustomWebviewActivity : AbstractActivity(), WebkitPageConfigProvider {

    /**
     * Registers TabbarRefreshAction so the offboarding page can ask for a tab bar refresh, with no
     * URL interceptors.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val actions = listOf(TabbarRefreshAction())
        return WebkitPageConfig(actions, WebkitPageInterceptors(urlInterceptors = emptyList()))
    }

    /**
     * Hub seller behaviours are added before the shield lookup, so a shield among them is found
     * and switched to support operators; if no shield is present, nothing changes.
     */
    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        HubSellerBehaviours.getAll().forEach {
            behaviourCollection.addBehaviour(it)
        }
        (behaviourCollection.getBehaviour(CollaboratorsShieldBehaviour::class.java))?.apply {
            supportOperators(true)
        }
    }

    /**
     * A null site id falls back to "MLA" for the offboardingUrls lookup.
     */
    private val siteId = AuthenticationFacade.getSiteId() ?: "MLA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activity_webkit_page)

        val webViewUri = Uri.parse(offboardingUrls[siteId]).buildUpon()
        // Incoming intent data is parsed and set verbatim as the encoded fragment of the page URL;
        // without data the URL is left as it is.
        intent.data?.let {
            val urlEncodedDeeplink = DeeplinkParser.parse(it)
            webViewUri.encodedFragment(urlEncodedDeeplink)
        }

        // bar_visibility=gone hides the bar, and the page URL is percent-encoded into the url
        // parameter so its fragment travels inside that parameter.
        val deeplink = Uri.parse("mercadopago://webview/")
            .buildUpon()
            .appendQueryParameter("webkit-engine", 2.toString())
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter("collaborator_validation_mode", "fend")
            .appendQueryParameter("bar_visibility", "gone")
            .appendQueryParameter("url", webViewUri.build().toString())
            .build()

        // The content view set above provides the container that this replace targets.
        val fragment = WebkitPageFragment.newInstance(deeplink)
        supportFragmentManager.beginTransaction()
            .replace(ViewIdResources.webkit_page_container, fragment, null)
            .commit()
    }

    companion object {

        /**
         * Maps each site id to its offboarding page.
         */
        private val offboardingUrls: Map<String, String> = mapOf(
            "MLA" to "https://www.mercadopago.com.ar/home-seller/offboarding",
            "MLB" to "https://www.mercadopago.com.br/home-seller/offboarding",
            "MLM" to "https://www.mercadopago.com.mx/home-seller/offboarding",
            "MLC" to "https://www.mercadopago.cl/home-seller/offboarding",
            "MCO" to "https://www.mercadopago.com.co/home-seller/offboarding",
            "MLV" to "https://www.mercadopago.com.ve/home-seller/offboarding",
            "MLU" to "https://www.mercadopago.com.uy/home-seller/offboarding",
            "MPE" to "https://www.mercadopago.com.pe/home-seller/offboarding"
        )
    }
}
