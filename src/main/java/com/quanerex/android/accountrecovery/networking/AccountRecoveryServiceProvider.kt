package com.quanerex.android.accountrecovery.networking

import com.google.firebase.perf.config.u
import com.quanerex.android.accountrecovery.data.service.AccountRecoveryService
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

/**
 * This component provides access to the account recovery service.
 */
internal class AccountRecoveryServiceProvider : NetworkingResultHolder() {
    /**
     * Will provide the account recovery service, creating it on first access.
     *
     * @return the service for account recovery
     */
    val accountRecoveryService: AccountRecoveryService
        get() {
            if (service == null) {
                /*Prepare the builder*/
                val builder = RestClient.createBuilder(BASE_URL)
                builder.setConnectTimeout(15, TimeUnit.SECONDS)
                builder.setReadTimeout(15, TimeUnit.SECONDS)
                service = u.i(builder, 15, TimeUnit.SECONDS, AccountRecoveryService::class.java)
            }
            return service as AccountRecoveryService
        }

    internal companion object {
        private const val BASE_URL = "https://mobile.shopapp.example/"
    }
}
