/*
 * The home screen of the request-user-data flow, configured for AbstractFloxInitActivity with the
 * home uri and the same tracking, flow, timeout, context and bundle values as the onboarding and
 * congrats screens. It differs from them by also mapping carousel and message builders.
 */
package com.quanerex.android.credits.rud.views

import com.quanerex.android.credits.floxclient.models.ApiUrl
import com.quanerex.android.credits.floxclient.view.AbstractFloxInitActivity
import com.quanerex.android.credits.rud.components.builders.AndesMessageBuilder
import com.quanerex.android.credits.rud.components.builders.RudActionRowBuilder
import com.quanerex.android.credits.rud.components.builders.RudCarouselBuilder
import com.quanerex.android.credits.rud.components.builders.RudSimpleRowBuilder
import com.quanerex.android.credits.rud.components.models.AndesMessageModel
import com.quanerex.android.credits.rud.components.models.RudActionRowModel
import com.quanerex.android.credits.rud.components.models.RudCarouselModel
import com.quanerex.android.credits.rud.components.models.RudSimpleRowModel

class RudActivity : AbstractFloxInitActivity() {

    override val requestConfig: ApiUrl = ApiUrl(
        endpointPrefix = "https://frontend.shop.example/credits/mobile/",
        uri = "request-user-data/home"
    )

    /**
     * Rebuilt on each read; maps four builder classes to their model classes, two more than the
     * onboarding and congrats screens, so carousel and message components can be rendered only on
     * this screen.
     */
    override val viewBuilderMappings
        get() = mapOf(
            RudSimpleRowBuilder::class.java to RudSimpleRowModel::class.java,
            RudCarouselBuilder::class.java to RudCarouselModel::class.java,
            RudActionRowBuilder::class.java to RudActionRowModel::class.java,
            AndesMessageBuilder::class.java to AndesMessageModel::class.java
        )

    override val trackingModule = "credits_rud"
    override val flowName = "RequestUserData"
    override val requestTimeout: Long = 5000
    override val floxContextName: String = "CRD"
    override val floxBundleName: String = "24"
}
