/*
 * Builds offline intro-screen responses, with one builder per site tag plus a default, and each
 * call returns a new IntroScreenResponse holding one screen. Every builder resolves its heading
 * resource through the Context and passes it through h0.c. It then attaches metadata from
 * buildLocalMetadata with the same resource id, so the screen heading and the metadata "heading"
 * come from one string resource. All builders set status "disabled", campaign "offline-v1" and an
 * image name ending in "_f".
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.datasources

import android.content.Context
import com.google.android.gms.internal.mlkit_vision_face.h0
import com.quanerex.android.mercadopago_login.login.LoginStringResources
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.IntroScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.ScreenResponse
import com.quanerex.android.mercadopago_login.login.introscreen.data.models.StoriesResponse

internal object LocalIntroScreens {

    /**
     * Metadata shared by every local screen, in which only "heading" and "image" vary. Example:
     * siteId "mla" gives "image" = "mla-local", which is not the drawable name used in
     * ScreenResponse.image. The two order values are Doubles (0.0), and button_order is a single
     * comma-separated string, so code reading this map must expect those types.
     */
    internal fun buildLocalMetadata(context: Context, heading: Int, siteId: String): Map<String, Any> = mapOf(
        "id" to "Welcome",
        "campaign_id" to "offline-v1",
        "campaign_order" to 0.0,
        "component_order" to 0.0,
        "heading" to h0.c(context.getString(heading)),
        "image" to "$siteId-local",
        "source" to "local",
        "button_order" to "registration,login",
    )

    /**
     * Each call reads the string again and builds a new object. A caller that keeps the result, as
     * the local data source's maps do, keeps the heading resolved at the time of its call.
     */
    internal fun buildMlbIntroScreen(context: Context): IntroScreenResponse {
        val headingMlb = LoginStringResources.mercadopago_login_login_heading_mlb
        val introScreenResponse = IntroScreenResponse(
            status = "disabled",
            caption = null,
            stories = StoriesResponse(
                campaignId = "offline-v1",
                screens = listOf(
                    ScreenResponse(
                        heading = h0.c(context.getString(headingMlb)),
                        caption = null,
                        image = "mercadopago_login_login_welcome_image_mlb_f",
                        primaryCTA = null,
                        metadata = buildLocalMetadata(context, headingMlb, "mlb"),
                    ),
                ),
            ),
        )
        return introScreenResponse
    }

    /**
     * Same shape as buildMlbIntroScreen, differing only in the heading resource, the "mla" tags
     * and the image name.
     */
    internal fun buildMlaIntroScreen(context: Context): IntroScreenResponse {
        val headingMla = LoginStringResources.mercadopago_login_login_heading_mla
        val introScreenResponse = IntroScreenResponse(
            status = "disabled",
            caption = null,
            stories = StoriesResponse(
                campaignId = "offline-v1",
                screens = listOf(
                    ScreenResponse(
                        heading = h0.c(context.getString(headingMla)),
                        caption = null,
                        image = "mercadopago_login_login_welcome_image_mla_f",
                        primaryCTA = null,
                        metadata = buildLocalMetadata(context, headingMla, "mla"),
                    ),
                ),
            ),
        )
        return introScreenResponse
    }

    /**
     * Same shape as buildMlbIntroScreen, differing only in the heading resource, the "mlm" tags
     * and the image name.
     */
    internal fun buildMlmIntroScreen(context: Context): IntroScreenResponse {
        val headingMlm = LoginStringResources.mercadopago_login_login_heading_mlm
        val introScreenResponse = IntroScreenResponse(
            status = "disabled",
            caption = null,
            stories = StoriesResponse(
                campaignId = "offline-v1",
                screens = listOf(
                    ScreenResponse(
                        heading = h0.c(context.getString(headingMlm)),
                        caption = null,
                        image = "mercadopago_login_login_welcome_image_mlm_f",
                        primaryCTA = null,
                        metadata = buildLocalMetadata(context, headingMlm, "mlm"),
                    ),
                ),
            ),
        )
        return introScreenResponse
    }

    /**
     * Fallback for sites that have no builder of their own. It returns the response without a
     * local variable but otherwise has the same shape, using the "default" heading and tags.
     */
    internal fun buildDefaultIntroScreen(context: Context): IntroScreenResponse {
        val defaultHeading = LoginStringResources.mercadopago_login_login_heading_default
        return IntroScreenResponse(
            status = "disabled",
            caption = null,
            stories = StoriesResponse(
                campaignId = "offline-v1",
                screens = listOf(
                    ScreenResponse(
                        heading = h0.c(context.getString(defaultHeading)),
                        caption = null,
                        image = "mercadopago_login_login_welcome_image_default_f",
                        primaryCTA = null,
                        metadata = buildLocalMetadata(context, defaultHeading, "default"),
                    ),
                ),
            ),
        )
    }
}
