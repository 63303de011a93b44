/*
 * Builds the page extension for the webkit layer by pairing four native actions with a URL matcher
 * made from a host regex and a path regex. pageConfig and matcher are independent, and each call
 * returns fresh objects.
 */
package com.quanerex.android.sp_prepaid_actions.globe_actions

import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.sp_prepaid_actions.globe_actions.action.CreateEnrollmentAction
import com.quanerex.android.sp_prepaid_actions.globe_actions.action.GlobeGenerateC2DAction
import com.quanerex.android.sp_prepaid_actions.globe_actions.action.GlobeRequestC2DAction
import com.quanerex.android.sp_prepaid_actions.globe_actions.action.GlobeUpdateEnrollmentAction

class GlobePageExtensionConfig : WebkitPageExtensionConfigurator() {

    override fun pageConfig(): WebkitPageConfig =
        WebkitPageConfig(
            listOf(
                CreateEnrollmentAction(),
                GlobeUpdateEnrollmentAction(),
                GlobeRequestC2DAction(),
                GlobeGenerateC2DAction()
            )
        )

    override fun matcher(): UrlMatcher {
        val ownDomain = "(www|beta)\\.mercadopago\\.c(om|l)(\\.(ar|br|co|mx|pe|uy|ve))?"
        // The trailing * applies only to the last slash, so this matches /sp/prepaid followed by
        // zero or more slashes.
        val pattern = "\\/sp\\/prepaid\\/*"

        return UrlMatcher(ownDomain, pattern)
    }
}
