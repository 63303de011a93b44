/*
 * Renders a server-driven medium benefits banner as a FintechBanner, building each part from
 * params during Render. A pill badge is produced by a coroutine that can tick a countdown once a
 * second, while style, background, tracking and accessibility are resolved from params, with theme
 * values as fallbacks. Modifiers are chained so that tracking wraps the caller's modifier and
 * semantics wrap that result. Images load only when the canvas context could be created.
 */
package com.quanerex.android.mp_home.sections.benefits.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.o0
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.facebook.z
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.badge.AndesBadgeColor
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.configurator.AndesGlobalThemeProvider
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.everest_canvas.compose.CanvasImage
import com.quanerex.android.fuji.fintechui.banner.FintechBanner
import com.quanerex.android.fuji.fintechui.banner.FintechBannerBackground
import com.quanerex.android.fuji.fintechui.banner.FintechBannerPill
import com.quanerex.android.fuji.fintechui.banner.FintechBannerStyle
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.util.ColorUtils2

import java.util.Locale

import kotlinx.coroutines.delay

@FujiSDUIComponentType("benefits_banner_medium")
class BenefitsBannerMediumSDUIComponent(
    override val id: String,
    override val params: BenefitsBannerMediumParams,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<BenefitsBannerMediumParams> {

    /**
     * Reads only params and the given modifier, so the same params always give the same banner
     * apart from the clock-driven pill text and the theme flag.
     */
    @Composable
    override fun Render(modifier: Modifier) {
        val trackingHelper = u6.a()
        // Created once and kept across recompositions; on failure the error is reported and the
        // value is null, which hides every CanvasImage below.
        val canvasContext = remember {
            z.m("BenefitsBanner", "mpHome")
                .onFailure { AppMonitoring.errorTracking.addCustomError(it) }
                .getOrNull()
        }

        // Pill with optional countdown
        val pillParams = params.preContent
        // Keyed on pillParams, so new pill params cancel the running loop and start it again;
        // until then the plain text, or an empty string, is shown.
        val pillText by produceState(initialValue = pillParams?.text ?: "", key1 = pillParams) {
            val expDate = pillParams?.pillExpirationDate?.let { DateUtils.parse(it) }
            val startDate = pillParams?.pillStartDate?.let { DateUtils.parse(it) }

            // Without an expiration date there is no countdown and the static text stays.
            if (expDate == null) {
                value = pillParams?.text ?: ""
                return@produceState
            }

            // Before the start date the static text is shown once and the coroutine ends, so the
            // countdown does not start by itself later unless pillParams changes.
            if (startDate != null && System.currentTimeMillis() < startDate.time) {
                value = pillParams?.text ?: ""
                return@produceState
            }

            while (true) {
                val remainingMillis = expDate.time - System.currentTimeMillis()
                // Once the deadline passes, the expired text is shown; if it is null the text
                // becomes empty, and the badge is then dropped.
                if (remainingMillis <= 0) {
                    value = pillParams?.expiredText ?: ""
                    return@produceState
                }

                val prefix = pillParams?.countdownPrefix

                val totalSeconds = remainingMillis / 1000
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60

                // Example: 90,061,000 ms left gives 90,061 s and 25 hours, so "1d 1h". 3,725 s
                // gives "1:02:05". Exactly 24 hours still uses the clock format, "24:00:00".
                val timeString = if (hours > 24) {
                    val days = hours / 24
                    val remainingHours = hours % 24
                    "${days}d ${remainingHours}h"
                } else {
                    String.format("%d:%02d:%02d", hours, minutes, seconds)
                }

                value = if (prefix != null) "$prefix $timeString" else timeString
                // The one-second wait lets the text tick; the loop stops when the coroutine is
                // cancelled as the component leaves the composition or the key changes.
                delay(1000)
            }
        }

        val isDarkTheme by AndesGlobalThemeProvider.darkModeFlow.collectAsStateWithLifecycle()

        // An explicit style, compared case-insensitively, wins over the app theme; any other or
        // missing value follows the current dark-mode flag.
        val fujiStyle = when {
            params.style?.uppercase(Locale.ROOT) == "DARK" -> FintechBannerStyle.dark()
            params.style?.uppercase(Locale.ROOT) == "LIGHT" -> FintechBannerStyle.light()
            isDarkTheme -> FintechBannerStyle.dark()
            else -> FintechBannerStyle.light()
        }

        // Banner image, else card color, else the theme's background color
        val bannerImage = params.bannerImage
        val cardColor = params.cardColor
        // Priority is banner image, then card color, then theme background; a non-empty image URL
        // with no canvas context gives an image background that draws nothing.
        val backgroundContent = if (!bannerImage.isNullOrEmpty()) {
            FintechBannerBackground.image {
                canvasContext?.let { canvas ->
                    CanvasImage(
                        url = bannerImage,
                        modifier = o0.c(Modifier, 1f),
                        canvasContext = canvas,
                        placeholder = null,
                        contentScale = androidx.compose.ui.layout.g.b
                    )
                }
            }
        } else if (!cardColor.isNullOrEmpty()) {
            // The theme's primary surface color is passed as the second argument alongside the
            // server color string.
            FintechBannerBackground.color(
                ColorUtils2.parseColor(cardColor, AndesTheme.current.colors.surface.primary)
            )
        } else {
            FintechBannerBackground.color(AndesTheme.current.colors.background.primary)
        }

        // Pill mapping
        val pillBadge = pillText.takeIf { it.isNotEmpty() }?.let { text ->
            val colorLower = pillParams?.color?.lowercase(Locale.ROOT)
            val hierarchy = pillParams?.hierarchy?.lowercase(Locale.ROOT)

            // "highlight" is treated as "informative"; null or unknown colors fall back to
            // neutral.
            val colorVal = when (colorLower) {
                "brand" -> AndesBadgeColor.brand()
                "informative", "highlight" -> AndesBadgeColor.informative()
                "positive" -> AndesBadgeColor.positive()
                "caution" -> AndesBadgeColor.caution()
                "negative" -> AndesBadgeColor.negative()
                else -> AndesBadgeColor.neutral()
            }

            // Only "loud" gives the loud hierarchy; anything else, including null, is quiet.
            val hierarchyVal = when (hierarchy) {
                "loud" -> AndesBadgeHierarchy.Loud
                else -> AndesBadgeHierarchy.Quiet
            }

            FintechBannerPill.create(text, colorVal, hierarchyVal, null, null)
        }

        // Tracking
        val trackingModifier = params.eventData?.let { events ->
            if (events.isNotEmpty()) {
                // The key string is the list's hashCode, so equal event lists give the same key.
                k6.a(modifier, events.hashCode().toString(), events)
            } else {
                // With a null or empty event list, the caller's modifier is passed through
                // unchanged.
                modifier
            }
        } ?: modifier

        // Accessibility
        val semanticsModifier = params.accessibilityText?.let { acc ->
            trackingModifier.clearAndSetSemantics { contentDescription = acc }
        } ?: trackingModifier

        // Missing header or link text becomes an empty string rather than null.
        val header = params.header ?: ""
        val textLink = params.textLinkText ?: ""

        // Both slot images are optional and are skipped when the URL is null or empty. The logo is
        // drawn over the background image because it comes later in the Box. A click with no
        // deeplink does nothing.
        FintechBanner(
            header = header,
            textLink = textLink,
            content = {
                Box(modifier = o0.c(Modifier, 1f), contentAlignment = androidx.compose.ui.b.b) {
                    // Slot background image
                    params.slotBackgroundImage?.takeIf { it.isNotEmpty() }?.let { bgUrl ->
                        canvasContext?.let { canvas ->
                            CanvasImage(
                                url = bgUrl,
                                modifier = o0.c(Modifier, 1f),
                                canvasContext = canvas,
                                placeholder = null,
                                contentScale = androidx.compose.ui.layout.g.b
                            )
                        }
                    }
                    // Slot logo
                    params.slotLogoImage?.takeIf { it.isNotEmpty() }?.let { logoUrl ->
                        canvasContext?.let { canvas ->
                            CanvasImage(
                                url = logoUrl,
                                modifier = o0.p(
                                    Modifier
                                        .align(androidx.compose.ui.b.j)
                                        .padding(12.dp),
                                    40f
                                ).clip(RoundedCornerShape(12.dp)),
                                canvasContext = canvas,
                                placeholder = null,
                                contentScale = androidx.compose.ui.layout.g.b
                            )
                        }
                    }
                }
            },
            onClick = {
                params.deeplink?.let { deeplink ->
                    trackingHelper.openDeeplink(deeplink, eventData = params.eventData)
                }
            },
            modifier = semanticsModifier,
            badge = pillBadge,
            style = fujiStyle,
            backgroundContent = backgroundContent
        )
    }
}
