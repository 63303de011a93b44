/*
 * Sets the login client id on the shared LoginFlowManager on the first configure call only. The
 * isInitialized check and set happen under a lock on the instance, so concurrent calls cannot both
 * write transactionHint, and later calls leave it untouched.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.login.LoginFlowManager
import com.mercadopago.wallet.StringIds

/**
 * Initialize the LoginFlowManager.
 */
internal class LoginConfigurer : Configurable {

    /**
     * @param context The context from which Login is configured.
     */
    override fun configure(context: Context) {
        val sdkClientId: String = context.getString(StringIds.sdk_client_id)
        val instance: LoginFlowManager = LoginFlowManager.getInstance()
        synchronized(instance) {
            if (!LoginFlowManager.isInitialized) {
                LoginFlowManager.isInitialized = true
                instance.transactionHint = sdkClientId
            }
        }
    }
}
