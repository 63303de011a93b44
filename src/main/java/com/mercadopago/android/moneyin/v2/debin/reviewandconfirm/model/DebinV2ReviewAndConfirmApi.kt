/*
 * Performs the two network calls of the review-and-confirm step: it fetches account data for an
 * amount and posts a transaction, each on the IO dispatcher. Both calls build a fresh service
 * through createApi, which picks its base URL from the current environment according to the
 * default network scope.
 */
package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.mercadopago.android.moneyin.v2.commons.network.debinEnvironment

class DebinV2ReviewAndConfirmApi {
    companion object {
        private var provider: Environment? = null

        /**
         * Returns whatever fetchReviewAndConfirm returns, and from may be null and is passed
         * through as given.
         */
        suspend fun getAccountData(
            accountId: String,
            amount: String,
            from: String?
        ) = withContext(Dispatchers.IO) {
            createApi().fetchReviewAndConfirm(accountId, amount, from)
        }

        suspend fun postTransaction(
            post: DebinV2ReviewAndCofirmPost
        ) = withContext(Dispatchers.IO) {
            createApi().generateTransaction(post)
        }

        /**
         * A new builder and service are created on every call, so the environment and scope are
         * read again each time.
         */
        private fun createApi(): DebinV2ReviewAndConfirmService {
            // Prefers the stored environment; when none is set, falls back to the one from debinEnvironment().
            val currentEnv = provider ?: debinEnvironment()
            // The when has one branch per Scope value, so RELEASE takes the environment's release
            // URL and OMEGA its omega URL.
            val baseUrl = when (NetworkDefaults.defaultScope) {
                Scope.RELEASE -> currentEnv.release
                Scope.OMEGA -> currentEnv.omega
            }
            val builder = RestClient.createBuilder(baseUrl)
            // All three timeouts are set to 30 seconds on the builder before createService is
            // called on it.
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            return builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(DebinV2ReviewAndConfirmService::class.java)
                as DebinV2ReviewAndConfirmService
        }
    }
}
