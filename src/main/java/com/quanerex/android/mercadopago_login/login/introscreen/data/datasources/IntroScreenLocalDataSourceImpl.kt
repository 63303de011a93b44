/*
 * Serves intro-screen content built on the device, without a network call. At construction it
 * resolves headings through the Context and builds a map for each of three site IDs and for a
 * default, keyed by five screen densities. getIntroScreen looks up the site, then the density, and
 * wraps the match in a single-value Flow. The two densest buckets get an entry whose image name
 * ends in "_oo", and the rest get the LocalIntroScreens "_f" entry. Both maps are filled in field
 * initializers, so the Context must resolve string resources as soon as the instance is created.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.datasources

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.h0
import com.quanerex.android.commons.core.model.SiteId
import com.quanerex.android.mercadopago_login.login.LoginStringResources
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.ScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.StoriesResponse
import com.quanerex.android.mercadopago_login.login.utils.Resolution
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The Context is kept for the instance's lifetime because the fallback in getIntroScreen calls
 * getString again whenever it runs.
 */
internal class IntroScreenLocalDataSourceImpl(
    val context: Context
) : IntroDataSource {

    /**
     * Keyed by site, and every value comes from buildResolutionMap, so each listed site covers the
     * same five densities. Headings are read once here, so a lookup that hits this map returns the
     * object built at construction.
     */
    private val siteScreens: Map<SiteId, Map<Resolution, IntroScreenResponse>> = mapOf(
        // MLB
        SiteId.MLB to buildResolutionMap(
            localIntro = IntroScreenResponse(
                status = "disabled",
                caption = null,
                stories = StoriesResponse(
                    campaignId = "offline-v1",
                    screens = listOf(
                        ScreenResponse(
                            heading = h0.c(context.getString(LoginStringResources.mercadopago_login_login_heading_mlb)),
                            caption = null,
                            image = "mercadopago_login_login_welcome_image_mlb_oo",
                            primaryCTA = null,
                            metadata = LocalIntroScreens.buildLocalMetadata(
                                context,
                                LoginStringResources.mercadopago_login_login_heading_mlb,
                                "mlb",
                            ),
                        ),
                    ),
                ),
            ),
            everythingElse = LocalIntroScreens.buildMlbIntroScreen(context),
        ),
        // MLM
        SiteId.MLM to buildResolutionMap(
            localIntro = IntroScreenResponse(
                status = "disabled",
                caption = null,
                stories = StoriesResponse(
                    campaignId = "offline-v1",
                    screens = listOf(
                        ScreenResponse(
                            heading = h0.c(context.getString(LoginStringResources.mercadopago_login_login_heading_mlm)),
                            caption = null,
                            image = "mercadopago_login_login_welcome_image_mlm_oo",
                            primaryCTA = null,
                            metadata = LocalIntroScreens.buildLocalMetadata(
                                context,
                                LoginStringResources.mercadopago_login_login_heading_mlm,
                                "mlm",
                            ),
                        ),
                    ),
                ),
            ),
            everythingElse = LocalIntroScreens.buildMlmIntroScreen(context),
        ),
        // MLA
        SiteId.MLA to buildResolutionMap(
            localIntro = IntroScreenResponse(
                status = "disabled",
                caption = null,
                stories = StoriesResponse(
                    campaignId = "offline-v1",
                    screens = listOf(
                        ScreenResponse(
                            heading = h0.c(context.getString(LoginStringResources.mercadopago_login_login_heading_mla)),
                            caption = null,
                            image = "mercadopago_login_login_welcome_image_mla_oo",
                            primaryCTA = null,
                            metadata = LocalIntroScreens.buildLocalMetadata(
                                context,
                                LoginStringResources.mercadopago_login_login_heading_mla,
                                "mla",
                            ),
                        ),
                    ),
                ),
            ),
            everythingElse = LocalIntroScreens.buildMlaIntroScreen(context),
        ),
    )

    /**
     * Used for any SiteId missing from siteScreens. It is built the same way, with the "default"
     * heading, image and metadata tag.
     */
    private val defaultScreens: Map<Resolution, IntroScreenResponse> = buildResolutionMap(
        localIntro = IntroScreenResponse(
            status = "disabled",
            caption = null,
            stories = StoriesResponse(
                campaignId = "offline-v1",
                screens = listOf(
                    ScreenResponse(
                        heading = h0.c(context.getString(LoginStringResources.mercadopago_login_login_heading_default)),
                        caption = null,
                        image = "mercadopago_login_login_welcome_image_default_oo",
                        primaryCTA = null,
                        metadata = LocalIntroScreens.buildLocalMetadata(
                            context,
                            LoginStringResources.mercadopago_login_login_heading_default,
                            "default",
                        ),
                    ),
                ),
            ),
        ),
        everythingElse = LocalIntroScreens.buildDefaultIntroScreen(context),
    )

    /**
     * Splits the densities into two groups: XXXHDPI and XXHDPI map to localIntro, and XHDPI, HDPI
     * and MDPI map to everythingElse. Each argument is stored by reference under several keys, so
     * one object backs more than one density.
     */
    private fun buildResolutionMap(
        localIntro: IntroScreenResponse,
        everythingElse: IntroScreenResponse,
    ) = mapOf(
        Resolution.XXXHDPI to localIntro,
        Resolution.XXHDPI to localIntro,
        Resolution.XHDPI to everythingElse,
        Resolution.HDPI to everythingElse,
        Resolution.MDPI to everythingElse,
    )

    /**
     * Example: MLM with XXHDPI gives the entry with image
     * "mercadopago_login_login_welcome_image_mlm_oo". MLM with MDPI gives the buildMlmIntroScreen
     * "_f" entry. An unlisted site with HDPI gives the "_f" entry of defaultScreens.
     */
    override fun getIntroScreen(
        siteId: SiteId,
        resolution: Resolution
    ): Flow<IntroScreenResponse> {
        // The elvis branch runs only for a density that is not one of the five keys set by
        // buildResolutionMap. It then builds a new "_f" screen for the site on every call.
        val result = siteScreens.getOrElse(siteId) { defaultScreens }[resolution]
            ?: when (siteId) {
                SiteId.MLB -> LocalIntroScreens.buildMlbIntroScreen(context)
                SiteId.MLM -> LocalIntroScreens.buildMlmIntroScreen(context)
                SiteId.MLA -> LocalIntroScreens.buildMlaIntroScreen(context)
                else -> LocalIntroScreens.buildDefaultIntroScreen(context)
            }

        // flowOf emits the value that is already computed and then completes, so collecting does
        // no further work.
        return flowOf(result)
    }
}
