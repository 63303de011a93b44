/*
 * A screen configured like the congrats one but pointed at the onboarding uri, with the same two
 * row builders and the same tracking, flow, timeout, context and bundle values, all consumed by
 * AbstractFloxInitActivity.
 */
package com.quanerex.android.credits.rud.views

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.rud.components.builders.RudActionRowBuilder
import com.quanerex.android.credits.rud.components.builders.RudSimpleRowBuilder
import com.quanerex.android.credits.rud.components.models.RudActionRowModel
import com.quanerex.android.credits.rud.components.models.RudSimpleRowModel

class OnboardingActivity : AbstractFloxInitActivity() {

    override val requestConfig: ApiUrl = ApiUrl(
        endpointPrefix = "https://frontend.shop.example/credits/mobile/",
        uri = "request-user-data/onboarding"
    )

    /**
     * Only simple and action rows are mapped; a builder for any other component has no entry here.
     */
    override val viewBuilderMappings
        get() = mapOf(
            RudSimpleRowBuilder::class.java to RudSimpleRowModel::class.java,
            RudActionRowBuilder::class.java to RudActionRowModel::class.java
        )

    override val trackingModule = "credits_rud"
    override val flowName = "RequestUserData"
    override val requestTimeout: Long = 5000
    override val floxContextName: String = "CRD"
    override val floxBundleName: String = "24"
}
