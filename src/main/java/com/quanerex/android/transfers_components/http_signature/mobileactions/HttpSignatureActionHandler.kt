/*
 * Binds ACTION_PATH, under this handler's app code, to HttpSignatureMobileAction, which is built
 * from the routed Uri's query parameters through its single-argument constructor.
 */
package com.quanerex.android.transfers_components.http_signature.mobileactions

import com.quanerex.android.mobile_actions.core.handler.ActionHandler2

class HttpSignatureActionHandler : ActionHandler2(APPCODE) {

    companion object {
        private const val APPCODE = "transfer-component-signature"

        const val ACTION_PATH = "/httpsign"
    }

    init {
        registerAction({ HttpSignatureMobileAction(it) }, ACTION_PATH)
    }
}
