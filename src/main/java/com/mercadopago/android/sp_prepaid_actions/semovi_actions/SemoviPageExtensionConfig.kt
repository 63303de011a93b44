/*
 * Ties a set of native actions to web pages whose host and path match two regular expressions. The
 * webkit layer uses matcher to choose matching pages and pageConfig to list the actions those
 * pages can call.
 */
package com.mercadopago.android.sp_prepaid_actions.semovi_actions

import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.action.SemoviEndCardDetectionAction
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.action.SemoviInitAction
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.action.SemoviLoadCardAction
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.action.SemoviReadCardContentAction
import com.mercadopago.android.sp_prepaid_actions.semovi_actions.action.SemoviStartCardDetectionAction

/**
 * Url Extension configurator
 */
class SemoviPageExtensionConfig : WebkitPageExtensionConfigurator() {

    /**
     * Provide pages Configuration (see WebkitPageConfig doc)
     */
    override fun pageConfig(): WebkitPageConfig {
        // Registers all five actions; each declares its own action name through getAction, which
        // the page uses to call it.
        return WebkitPageConfig(
            listOf(
                SemoviInitAction(),
                SemoviLoadCardAction(),
                SemoviReadCardContentAction(),
                SemoviStartCardDetectionAction(),
                SemoviEndCardDetectionAction()
            )
        )
    }

    /**
     * This defines the regex to match web domain you configuration will be applied. 
     */
    override fun matcher(): UrlMatcher {
        return UrlMatcher("(www|beta)\\.mercadopago\\.c(om|l)(\\.(ar|br|co|mx|pe|uy|ve))?", "\\/sp\\/prepaid\\/*")
    }
}
