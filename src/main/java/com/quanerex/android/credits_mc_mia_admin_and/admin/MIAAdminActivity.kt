/*
 * Configures a flox-driven admin screen by overriding the base activity's settings. It points the
 * base activity at the admin hub path and registers one custom brick builder with its DTO class.
 * It also forwards the launching intent's URI query parameters, or none when the intent has no
 * URI.
 */
package com.quanerex.android.credits_mc_mia_admin_and.admin

import com.quanerex.android.credits.floxclient.utils.get
import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.models.FloxRequestParameters
import com.quanerex.android.credits.floxclient.models.toFloxRequestParameters
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits_mc_mia_admin_and.admin.builders.CustomCardOfferBrickViewBuilder
import com.quanerex.android.credits_mc_mia_admin_and.admin.models.CustomCardOfferDTO

class MIAAdminActivity : AbstractFloxInitActivity() {

    /**
     * Built once per activity instance and handed to the base class through floxConfig.
     */
    private val floxFlow = ApiUrl.fromPath("credits/mobile/money-advance/admin/hub")
    /**
     * Reused as the crash context label.
     */
    private val appName = "credits-mc-mia-admin-and"
    private val screenTitle = "Admin Money Advance"

    override val floxConfig = floxFlow

    override val crashContext: String
        get() = appName

    /**
     * The getter builds a new one-entry map on every read, keyed by builder class with the DTO
     * class as value.
     */
    override val viewBuilderMappings: Map<Class<*>, Class<*>>
        get() = mapOf(
            CustomCardOfferBrickViewBuilder::class.java to CustomCardOfferDTO::class.java
        )

    // Forwards every query parameter of the opening deep link to the flox request
    override val queryParameters2: List<FloxRequestParameters>
        get() = intent.data?.queryParameterNames
            ?.map { Pair(it, intent.data[it]) }
            ?.toFloxRequestParameters()
            ?: emptyList()

    override val floxBundleName: String
        get() = "21"

    override val floxContextName: String
        get() = "CRD"

    /**
     * Supplies the screenTitle string as the API key.
     */
    override val floxApiKey: String
        get() = screenTitle

    companion object

}
