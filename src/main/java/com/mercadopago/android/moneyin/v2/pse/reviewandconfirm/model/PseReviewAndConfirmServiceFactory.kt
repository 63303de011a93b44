package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import com.mercadopago.android.moneyin.v2.commons.network.pseEnvironment
import com.quanerex.android.dami_ui_components.network.Environment
import com.quanerex.android.dami_ui_components.network.NetworkDefaults
import com.quanerex.android.dami_ui_components.network.Scope
import com.quanerex.android.restclient.RestClient
import java.util.concurrent.TimeUnit

/**
 * Builds the PSE review and confirm service for [PseReviewAndConfirmApi]. A new builder and service
 * are built per request, so changes to [provider] or NetworkDefaults.scope apply to the next call.
 */
object PseReviewAndConfirmServiceFactory {

    /** When set, this environment is used instead of the PSE default one. */
    var provider: Environment? = null

    fun createService(): PseReviewAndConfirmService {
        val env = provider ?: pseEnvironment()
        val url: String = when (NetworkDefaults.scope) {
            Scope.RELEASE -> env.release
            Scope.OMEGA -> env.omega
        }
        val builder = RestClient.createBuilder(url)
        builder.setConnectTimeout(30L, TimeUnit.SECONDS)
        builder.setReadTimeout(30L, TimeUnit.SECONDS)
        return builder.setWriteTimeout(30L, TimeUnit.SECONDS).createService(PseReviewAndConfirmService::class.java)
    }
}
