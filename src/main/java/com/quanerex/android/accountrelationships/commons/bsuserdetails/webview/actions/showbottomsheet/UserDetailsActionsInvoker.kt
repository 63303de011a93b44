/*
 * When invoked with user details, calls a.a once for each configured action, in list order. Each
 * call passes the identifier from the configuration's content and the action's method name. An
 * empty actions list makes no calls.
 */
package com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.showbottomsheet

import com.quanerex.android.accountrelationships.commons.bsuserdetails.data.model.ARBSUserDetailsData
import com.quanerex.android.accountrelationships.commons.bsuserdetails.webview.actions.model.ARWVBSUserDetailsConfiguration
import com.quanerex.android.mlwebkit.core.action.api.a

internal class UserDetailsActionsInvoker(
    private val userDetailsConfiguration: ARWVBSUserDetailsConfiguration,
    private val webKitJavascriptApi: a
) : (ARBSUserDetailsData) -> Unit {

    override fun invoke(p1: ARBSUserDetailsData) {
        for (action in userDetailsConfiguration.actions) {
            webKitJavascriptApi.a(
                userDetailsConfiguration.content.userData.identifier,
                action.methodName
            )
        }
    }
}
