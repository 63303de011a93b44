/*
 * Starts the journey flow at a fixed wrapper URL with the site id header turned on, and passes the
 * requested screen as its only possible starting parameter.
 */
package com.quanerex.android.cardsengagement.flows.journeys

import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class JourneysGenericActivity : BaseFloxActivity() {
    override val floxId = "cards_engagement_journey"

    override val flowId =
        "https://api.payments.example/cards/wrapper/actions/journey"

    override val layoutAsset: String? = null

    /**
     * The intent extra wins, then the deep link query parameter, then an empty string, so this
     * value is never null.
     */
    val screen: String
        get() = intent?.getStringExtra(EXTRA_SCREEN)
            ?: intent?.data?.getQueryParameter(EXTRA_SCREEN)
            ?: ""

    override val hasSiteIdHeader = true

    override val initialEvents: List<FloxRequestParameter>
        get() = ArrayList<FloxRequestParameter>().apply {
            // A missing or blank screen adds nothing, so the parameter list is empty.
            if (screen.isNotBlank()) {
                add(
                    FloxRequestParameter.FloxRequestParameterBuilder()
                        .setKey(EXTRA_SCREEN)
                        .setValue(screen)
                        .build()
                )
            }
        }

    companion object {
        private const val EXTRA_SCREEN = "screen"
    }
}
