/*
 * Configures a Flox-driven screen by supplying the settings its base activity reads: bundle,
 * context, API key, crash context, one view builder mapping, an endpoint chosen by build scope,
 * and request parameters. The endpoint is picked once, when the activity is constructed, from
 * DefaultScope.scope. Request parameters are rebuilt on each read, one per query parameter of the
 * launching intent's URI, and are an empty list when there is no URI.
 */
package com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.builders.CustomCardOfferBrickViewBuilder
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.models.CustomCardOfferDTO
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils.DefaultScope
import com.quanerex.android.credits_mc_mia_scheduled_and.scheduled_advances.utils.Scope

class ScheduledAdvancesActivity : AbstractFloxInitActivity() {
    /**
     * Returned as crashContext.
     */
    private val appName: String = "credits-mc-mia-scheduled-and" // nome da aplicação
    /**
     * Returned as floxApiKey.
     */
    private val screenTitle: String = "Scheduled Money Advance" // título da tela
    /**
     * Returned as floxContextName.
     */
    private val productCode: String = "CRD"
    /**
     * Returned as floxBundleName.
     */
    private val trackingVersion: String = "20"

    /**
     * Config Flox bundle name
     */
    override val floxBundleName: String
        get() = trackingVersion

    /**
     * Config Flox context name
     */
    override val floxContextName: String
        get() = productCode

    /**
     * Config Flox API key
     */
    override val floxApiKey: String
        get() = screenTitle

    /**
     * Holds a single entry, keyed by the view builder class, with the DTO class as its value.
     */
    override fun getViewBuilderMappings(): Map<Class<*>, Class<*>> =
        mapOf(CustomCardOfferBrickViewBuilder::class.java to CustomCardOfferDTO::class.java)

    /**
     * Define Flox URL
     *
     **/
    override val floxConfig: ApiUrl = when (DefaultScope.scope) {
        // Each scope adds /scheduled to its root, so production gives
        // credits/mobile/money-advance/scheduled.
        Scope.PRODUCTION -> ApiUrl.fromPath("$ROOT_PATH/scheduled")
        Scope.TEST -> ApiUrl.fromPath("$ROOT_TEST_PATH/scheduled")
        Scope.STAGE -> ApiUrl.fromPath("$ROOT_STAGE_PATH/scheduled")
        // Only the mock scope sets an explicit host, and its root path begins with a slash, unlike
        // the other roots.
        Scope.MOCK -> ApiUrl(
            host = "http://10.0.2.2:8081",
            path = "$ROOT_MOCK_PATH/scheduled"
        )
    }

    /**
     * Provide crash context name
     **/
    override val crashContext: String
        get() = appName

    /**
     * Define Flox request parameters
     *
     **/
    override val requestParameters: List<FloxRequestParameters>
        get() = intent.data?.let { data ->
            data.queryParameterNames.map { queryParam ->
                queryParam to intent.data[queryParam]
            }.toFloxRequestParameters()
        } ?: emptyList()

    /**
     * The test and stage roots differ from production only by a suffix on the first segment.
     */
    companion object {
        private const val ROOT_PATH = "credits/mobile/money-advance"
        private const val ROOT_TEST_PATH = "credits-test/mobile/money-advance"
        private const val ROOT_STAGE_PATH = "credits-stage/mobile/money-advance"
        private const val ROOT_MOCK_PATH = "/credits/mobile/money-advance"
    }
}
