/*
 * Configures a Flox-driven cards options screen: it picks the flow endpoint, registers a skeleton
 * brick for the loading layout, and builds the initial request parameters. The screenType getter
 * reads the screen_type extra first and the deep-link query second. Its value decides both flowId
 * and hasSiteIdHeader, so international screens use a fixed endpoint and send the site-id header,
 * while all others build a wrapper URL from the current site id. initialEvents is rebuilt on every
 * read, from the intent and the device's NFC support.
 */
package com.quanerex.android.cardsengagement.flows.cardsoptions

import android.content.pm.PackageManager
import com.quanerex.android.cardsengagement.core.CardsWrapper
import com.quanerex.android.cardsengagement.flows.BaseFloxActivity
import com.quanerex.android.cardsengagement.flows.cardsoptions.skeleton.CardsOptionsSkeletonData
import com.quanerex.android.cardsengagement.flows.cardsoptions.skeleton.SkeletonViewBuilder
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.request.FloxRequestParameter

class CardsOptionsActivity : BaseFloxActivity() {

    override val floxId = "cards_engagement_cards_options"

    override val flowId: String
        get() {
            // The match is exact and case-sensitive: "international" takes the fixed endpoint,
            // while "International" or the empty fallback take the wrapper branch, which appends
            // setup/options to the wrapper URL.
            return if (screenType == SCREEN_TYPE_INTERNATIONAL) {
                "https://api.payments.example/cards/wrapper/actions/options-payment-international"
            } else {
                CardsWrapper.buildWrapperUrl(
                    firstPathSegment,
                    CardsWrapper.currentSiteId()
                ) + "setup/options"
            }
        }

    override val layoutAsset: String
        get() = "cards_engagement_flow_cards_options_skeleton.json"

    /**
     * Only the international endpoint gets the header, because the other branch passes the site id
     * into the URL builder instead.
     */
    override val hasSiteIdHeader: Boolean
        get() = screenType == SCREEN_TYPE_INTERNATIONAL

    override fun Flox.Builder.configureFlox() {
        registerViewBrick(
            CardsOptionsSkeletonData.TYPE,
            SkeletonViewBuilder::class.java,
            CardsOptionsSkeletonData::class.java
        )
    }

    /**
     * Parameters come out in a fixed order: from, then business_mode and screen_type when they are
     * taken from the deep link, then the two NFC entries. For example, with no extras and a link
     * query of ?business_mode=&screen_type=x, the list is from, screen_type=x and the NFC pair.
     */
    override val initialEvents: List<FloxRequestParameter?>?
        get() {
            val events = mutableListOf<FloxRequestParameter>()
            events += FloxRequestParameter(
                FloxRequestParameter.Builder().apply {
                    key = "from"
                    value = fromParam
                }
            )

            // Only read from the deep link when no extra carries the business mode.
            if (intent?.getStringExtra("business_mode") == null) {
                // Blank values are dropped here, but the screen_type block below forwards its
                // value even when it is empty.
                intent?.data?.getQueryParameter("business_mode")
                    ?.takeIf { !it.isBlank() }
                    ?.let { businessMode ->
                        events += FloxRequestParameter(
                            FloxRequestParameter.Builder().apply {
                                key = "business_mode"
                                value = businessMode
                            }
                        )
                    }
            }

            // Only read from the deep link when no extra carries the screen type.
            if (intent?.getStringExtra("screen_type") == null) {
                intent?.data?.getQueryParameter("screen_type")?.let { screenType ->
                    events += FloxRequestParameter(
                        FloxRequestParameter.Builder().apply {
                            key = "screen_type"
                            value = screenType
                        }
                    )
                }
            }

            events += FloxRequestParameter(
                FloxRequestParameter.Builder().apply {
                    key = "has_nfc_feature"
                    value =
                        (packageManager.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION))
                }
            )

            events += FloxRequestParameter(
                FloxRequestParameter.Builder().apply {
                    key = "nfc_apps_compatible"
                    value = GOOGLE_PAY_NFC_APP
                }
            )

            return events
        }

    companion object {
        const val SCREEN_TYPE_INTERNATIONAL = "international"
        const val GOOGLE_PAY_NFC_APP = "GOOGLE_PAY"
    }

    /**
     * An extra that is present but empty still wins over the query, because the elvis only falls
     * through on null.
     */
    val screenType: String
        get() = (intent?.getStringExtra("screen_type")
            ?: intent?.data?.getQueryParameter("screen_type")) ?: ""
}
