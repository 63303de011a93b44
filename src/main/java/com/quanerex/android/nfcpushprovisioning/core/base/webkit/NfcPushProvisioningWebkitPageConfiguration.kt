/*
 * Registers this module with the webkit page: an empty interceptor set plus the two native actions
 * for wallet compatibility and wallets status, each bound to the page and default contexts.
 */
package com.quanerex.android.nfcpushprovisioning.core.base.webkit

import com.quanerex.android.mlwebkit.core.action.NativeActionContext
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator
import com.quanerex.android.mlwebkit.pagenativeactions.PageNativeActionsApi

class NfcPushProvisioningWebkitPageConfiguration : WebkitAppExtensionConfigurator() {

    override fun getInterceptors(): WebkitPageInterceptors = WebkitPageInterceptors()

    /**
     * The context passed here equals each action's default, so it only states the binding
     * explicitly.
     */
    override fun getNativeActions(): List<PageNativeActionsApi> =
        listOf(
            Get3rdWalletCompatibilityNativeAction(
                actionContext = NativeActionContext.PAGE + NativeActionContext.DEFAULT
            ),
            GetWalletsStatusNativeAction(
                actionContext = NativeActionContext.PAGE + NativeActionContext.DEFAULT
            ),
        )
}
