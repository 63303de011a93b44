/*
 * Maps a server-driven status tracker payload into the domain StatusTrackerCard model and draws it
 * through StatusTrackerCardContainer. Each optional section (badge pill, title, subtitle, button
 * action, text link) is built only when the response contains it, otherwise it stays null. Style
 * strings are lowercased before matching, so matching ignores case, and unknown or missing values
 * fall back to fixed defaults. The mapping holds no state and runs again on every Render call.
 */
package com.quanerex.android.mp_home.sections.delivery.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.badge.FujiBadgeHierarchy
import com.quanerex.android.mp3.components.badge.FujiBadgeStyle
import com.quanerex.android.mp3.components.badge.pill.FujiBadgePillSize
import com.quanerex.android.mp3.components.button.FujiButtonBackgroundType
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.components.textlink.FujiTextLinkSize
import com.quanerex.android.mp3.components.textlink.FujiTextLinkType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp_home.sections.delivery.data.StatusTrackerCardResponse
import com.quanerex.android.mp_home.sections.delivery.domain.BadgePill
import com.quanerex.android.mp_home.sections.delivery.domain.ButtonAction2
import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCard
import com.quanerex.android.mp_home.sections.delivery.domain.Subtitle2
import com.quanerex.android.mp_home.sections.delivery.domain.TextLink
import com.quanerex.android.mp_home.sections.delivery.domain.Title2

/**
 * Registers this component under the "status_tracker_card" type string of the server-driven UI
 * framework.
 */
@FujiSDUIType("status_tracker_card")
class StatusTrackerCardSDUIComponent : FujiSDUIComponent<StatusTrackerCardResponse> {

    @Composable
    override fun Render(params: StatusTrackerCardResponse, modifier: Modifier) {
        // Both unknown and missing styles map to NEGATIVE. For example, "Caution" lowercases to
        // "caution" and gives CAUTION, while "warning" gives NEGATIVE. Size falls back to SMALL
        // and hierarchy falls back to LOUD.
        val badgePill = params.badgePill?.let { pill ->
            BadgePill(
                text = pill.text.orEmpty(),
                style = when (pill.style?.lowercase()) {
                    "caution" -> FujiBadgeStyle.CAUTION
                    "negative" -> FujiBadgeStyle.NEGATIVE
                    "positive" -> FujiBadgeStyle.POSITIVE
                    else -> FujiBadgeStyle.NEGATIVE
                },
                size = when (pill.size?.lowercase()) {
                    "medium" -> FujiBadgePillSize.MEDIUM
                    else -> FujiBadgePillSize.SMALL
                },
                hierarchy = when (pill.hierarchy?.lowercase()) {
                    "quiet" -> FujiBadgeHierarchy.QUIET
                    else -> FujiBadgeHierarchy.LOUD
                }
            )
        }

        // A missing title section leaves the title null. A present title with no fields becomes
        // empty text in HEADING_XLARGE and TEXT_PRIMARY on a single line.
        val title = params.title?.let {
            Title2(
                text = it.text.orEmpty(),
                style = it.style ?: FujiTypographyToken.HEADING_XLARGE,
                textColor = it.textColor ?: FujiColorToken.TEXT_PRIMARY,
                maxLines = it.maxLines ?: 1
            )
        }

        // The subtitle uses the same fallbacks as the title except for its defaults:
        // BODY_MEDIUM_DEFAULT style and up to two lines.
        val subtitle = params.subtitle?.let {
            Subtitle2(
                text = it.text.orEmpty(),
                style = it.style ?: FujiTypographyToken.BODY_MEDIUM_DEFAULT,
                textColor = it.textColor ?: FujiColorToken.TEXT_PRIMARY,
                maxLines = it.maxLines ?: 2
            )
        }

        // Any unrecognised background type becomes DEFAULT, the same as an explicit "default". A
        // missing icon becomes an empty string and missing eventData becomes an empty map. onTap
        // is passed through even when it is null.
        val buttonAction = params.buttonAction?.let {
            ButtonAction2(
                icon = it.icon.orEmpty(),
                backgroundType = when (it.backgroundType?.lowercase()) {
                    "brand" -> FujiButtonBackgroundType.BRAND
                    "complex" -> FujiButtonBackgroundType.COMPLEX
                    "default" -> FujiButtonBackgroundType.DEFAULT
                    "inverse" -> FujiButtonBackgroundType.INVERSE
                    else -> FujiButtonBackgroundType.DEFAULT
                },
                onTap = it.onTap,
                eventData = it.eventData ?: emptyMap()
            )
        }

        // Only "underline" selects UNDERLINE, and every other value gives ICON. The size falls
        // back to SMALL unless it is "medium" or "large".
        val textLink = params.textLink?.let {
            TextLink(
                text = it.text.orEmpty(),
                type = when (it.type?.lowercase()) {
                    "underline" -> FujiTextLinkType.UNDERLINE
                    else -> FujiTextLinkType.ICON
                },
                size = when (it.size?.lowercase()) {
                    "small" -> FujiTextLinkSize.SMALL
                    "medium" -> FujiTextLinkSize.MEDIUM
                    "large" -> FujiTextLinkSize.LARGE
                    else -> FujiTextLinkSize.SMALL
                },
                onTap = it.onTap,
                eventData = it.eventData ?: emptyMap()
            )
        }

        // Card-level eventData and accessibilityText are defaulted so the model never holds null
        // for them. The caller's modifier is forwarded unchanged.
        StatusTrackerCardContainer(
            model = StatusTrackerCard(
                badgePill = badgePill,
                title = title,
                subtitle = subtitle,
                buttonAction = buttonAction,
                textLink = textLink,
                onTap = params.onTap,
                eventData = params.eventData ?: emptyMap(),
                accessibilityText = params.accessibilityText.orEmpty()
            ),
            modifier = modifier
        )
    }
}
