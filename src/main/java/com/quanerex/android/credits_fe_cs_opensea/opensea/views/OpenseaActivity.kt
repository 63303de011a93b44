/*
 * Opens the Opensea flow from a deep link after removing blocked query parameters from it.
 * onCreate lets the base activity run its own setup first, then rewrites intent.data, and only
 * after that calls startFlox, so the cleaned URI is already in place when the flow starts.
 */
package com.quanerex.android.credits_fe_cs_opensea.opensea.views

import android.os.Bundle
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import java.util.Locale

class OpenseaActivity : AbstractFloxInitActivity() {

    override val floxConfig: ApiUrl = ApiUrl("https://frontend.example/credits/mobile/", "opensea")

    override val crashContext: String = "credits-fe-cs-opensea-android"

    override val moduleName: String = "CreditsOpensea"

    override val floxContextName: String = "CRD"

    override val floxApiKey: String = "27"

    override val requestTimeout: Long = 10000L

    override val isFloxEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Names are compared lower-cased, so target_url, TARGET_URL and Target_Url are all
        // removed; entries added here must be lower case to match.
        val parametersToDelete = listOf("target_url")
        val data = intent.data
        // Rebuild the deep link without the parameters that must not reach the flow
        intent.data = data?.let { uri ->
            val remainingParameters = uri.queryParameterNames
                .filter { !parametersToDelete.contains(it.lowercase(Locale.ROOT)) }
                .flatMap { name -> uri.getQueryParameters(name).map { value -> name to value } }
            // Each kept name keeps all of its values in order, so ?a=1&a=2&target_url=x becomes
            // ?a=1&a=2.
            val builder = uri.buildUpon().clearQuery()
            for ((name, value) in remainingParameters) {
                builder.appendQueryParameter(name, value)
            }
            builder.build()
        }
        // A null intent.data stays null, and startFlox is still called.
        startFlox()
    }
}
