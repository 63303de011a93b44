/*
 * Puts the HTTP signature action handler into ActionHandlerRegistry when configure runs. The
 * context argument is not used.
 */
package com.quanerex.android.transfers_components.http_signature.mobileactions

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRegistry

class HttpSignatureConfigurator : Configurable {
    override fun configure(context: Context) {
        ActionHandlerRegistry.register(
            arrayOf({
                // The handler is passed as a lambda, not as an instance, so it is constructed only
                // when the registry invokes that lambda.
                HttpSignatureActionHandler()
            })
        )
    }
}
