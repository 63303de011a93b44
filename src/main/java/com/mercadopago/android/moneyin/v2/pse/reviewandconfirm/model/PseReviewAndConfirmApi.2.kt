package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment

class PseReviewAndConfirmApi {

    companion object {
        /**
         * When set, this environment is used instead of the default one; createService reads it on
         * every call.
         */
        internal var provider: Environment? = null

        /**
         * A new builder and service are built per request, so changes to provider or
         * NetworkDefaults.scope apply to the next call.
         */
        internal fun createService(): PseReviewAndConfirmService {
            val env = provider ?:  pseEnvironment()
            val scope: Scope = NetworkDefaults.scope
            // The when must cover every Scope value; adding one needs a branch here.
            val url: String = when (scope) {
                Scope.RELEASE -> env.release
                Scope.OMEGA -> env.omega
            }
            val builder = RestClient.createBuilder(url)
            builder.setConnectTimeout(30L, TimeUnit.SECONDS)
            builder.setReadTimeout(30L, TimeUnit.SECONDS)
            // Completes the builder with the same timeout and creates the service
            return builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseReviewAndConfirmService::class.java) as PseReviewAndConfirmService
        }

        /**
         * Switches to Dispatchers.IO, so callers may start this from the main thread.
         */
        internal suspend fun generateTransaction(
            body: PseReviewAndConfirmRequestBody
        ) = withContext(Dispatchers.IO) {
            createService().generateTransaction(body)
        }

        internal suspend fun getReviewAndConfirm(
            bankId: String,
            amount: Double
        ) = withContext(Dispatchers.IO) {
            createService().getReviewAndConfirm(bankId, amount)
        }
    }
}
