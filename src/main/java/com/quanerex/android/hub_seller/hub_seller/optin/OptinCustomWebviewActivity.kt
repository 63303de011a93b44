/*
 * Hosts the opt-in web page inside the webkit page fragment. It picks the opt-in URL for the
 * signed-in user's site, optionally carries the launching intent's data over as that URL's
 * fragment, and wraps the result in an internal webview deeplink from which the fragment is built.
 * The page config it provides exposes the tab bar refresh native action. Behaviour setup adds the
 * hub seller behaviours and turns on operator support in the collaborators shield.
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

class OptinCustomWebviewActivity : AbstractActivity(), WebkitPageConfigProvider {

    /**
     * Gives the page exactly one native action, TabbarRefreshAction, and an empty URL interceptor
     * list, so this config intercepts no navigation.
     */
    override fun extendsPageConfig(): WebkitPageConfig {
        val actions = listOf(TabbarRefreshAction())
        return WebkitPageConfig(actions, WebkitPageInterceptors(urlInterceptors = emptyList()))
    }

    /**
     * Super runs first so the base behaviours exist, then every hub seller behaviour is added. The
     * shield lookup comes last so it can find a shield added by either step; if none is
     * registered, the ?. call skips supportOperators.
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
     * Read once when the activity instance is created; a null site falls back to "MLA", which then
     * selects that key in optInUrls.
     */
    private val siteId = AuthenticationFacade.getSiteId() ?: "MLA"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout that holds webkit_page_container, which the fragment transaction
        // below targets.
        setContentView(LayoutResources.activity_webkit_page)

        val webViewUri = Uri.parse(optInUrls[siteId]).buildUpon()
        // When the activity was opened with data, DeeplinkParser's result is set as an
        // already-encoded fragment, so the page receives it after '#'. With no data the URL has no
        // fragment.
        intent.data?.let {
            val urlEncodedDeeplink = DeeplinkParser.parse(it)
            webViewUri.encodedFragment(urlEncodedDeeplink)
        }

        // appendQueryParameter percent-encodes the whole page URL, so its '#' and fragment stay
        // inside the url parameter instead of becoming this deeplink's own fragment.
        val deeplink = Uri.parse("mercadopago://webview/")
            .buildUpon()
            .appendQueryParameter("webkit-engine", 2.toString())
            .appendQueryParameter("authentication_mode", "required")
            .appendQueryParameter("collaborator_validation_mode", "fend")
            .appendQueryParameter("use_web_title", "false")
            .appendQueryParameter("url", webViewUri.build().toString())
            .build()

        // replace removes any fragment already in the container and adds this one with no tag.
        val fragment = WebkitPageFragment.newInstance(deeplink)
        supportFragmentManager.beginTransaction()
            .replace(ViewIdResources.webkit_page_container, fragment, null)
            .commit()
    }

    companion object {

        /**
         * Keyed by site id, with one opt-in page per site.
         */
        private val optInUrls: Map<String, String> = mapOf(
            "MLA" to "https://www.mercadopago.com.ar/herramientas-para-vender/cuenta-negocio/opt-in",
            "MLB" to "https://www.mercadopago.com.br/ferramentas-para-vender/conta-negocio/opt-in",
            "MLM" to "https://www.mercadopago.com.mx/herramientas-para-vender/cuenta-negocio/opt-in",
            "MLC" to "https://www.mercadopago.cl/herramientas-para-vender/cuenta-negocio/opt-in",
            "MCO" to "https://www.mercadopago.com.co/herramientas-para-vender/cuenta-negocio/opt-in",
            "MLV" to "https://www.mercadopago.com.ve/herramientas-para-vender/cuenta-negocio/opt-in",
            "MLU" to "https://www.mercadopago.com.uy/herramientas-para-vender/cuenta-negocio/opt-in",
            "MPE" to "https://www.mercadopago.com.pe/herramientas-para-vender/cuenta-negocio/opt-in"
        )
    }
}
