/*
 * Turns a server-driven StatusTrackerCardResponseAndes payload into a StatusTrackerCardModel and
 * draws it with StatusTrackerCardAndes. Render reads the payload through getParams and converts
 * each optional section on its own: badge pill, title, subtitle, button and text link. It then
 * passes the assembled model and the caller's modifier to the composable. A section missing from
 * the payload stays null in the model. String options are lowercased before matching, and unknown
 * values fall back to fixed defaults. No state is held beyond the three constructor values.
 */
package com.quanerex.android.mp_home.sections.delivery.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.badge.AndesBadgeBackgroundType
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchy
import com.quanerex.android.andes.components.badge.AndesBadgeHierarchyType
import com.quanerex.android.andes.components.badge.AndesBadgeSize
import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesButtonStyle
import com.quanerex.android.andes.components.textlink.AndesTextLinkSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.util.ColorUtils
import com.quanerex.android.mp.toolkit.util.FintechIcon
import com.quanerex.android.mp_home.sections.delivery.data.StatusTrackerCardResponseAndes
import com.quanerex.android.mp_home.sections.delivery.domain.BadgePillModel
import com.quanerex.android.mp_home.sections.delivery.domain.ButtonActionModel
import com.quanerex.android.mp_home.sections.delivery.domain.HomeTextLinkModel
import com.quanerex.android.mp_home.sections.delivery.domain.HomeTextModel
import com.quanerex.android.mp_home.sections.delivery.domain.StatusTrackerCardModel

/**
 * The annotation tags this class with the type string "status_tracker_card_andes"; the constructor
 * takes the component id, its decoded payload and the shared common params.
 */
@FujiSDUIComponentType("status_tracker_card_andes")
class StatusTrackerCardAndesSDUIComponent(
    private val id: String,
    private val params: StatusTrackerCardResponseAndes,
    private val commonParams: FujiCommonParams
) : FujiSDUIComponent<StatusTrackerCardResponseAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        // getParams returns the constructor's params unchanged, so this local names the same
        // payload object as the field.
        val params = getParams()

        // A null or unrecognised style maps to Negative, the same as "negative". For example,
        // "Positive" lowercases to "positive" and gives Positive, while "warning" gives Negative.
        // Size is Medium only for "medium" and Small otherwise. A null text becomes an empty
        // string.
        val badgePill = params.badgePill?.let { badge ->
            BadgePillModel(
                text = badge.text ?: "",
                type = when (badge.style?.lowercase()) {
                    "positive" -> AndesBadgeHierarchy.Positive
                    "caution" -> AndesBadgeHierarchy.Caution
                    "negative" -> AndesBadgeHierarchy.Negative
                    else -> AndesBadgeHierarchy.Negative
                },
                size = when (badge.size?.lowercase()) {
                    "medium" -> AndesBadgeSize.Medium
                    else -> AndesBadgeSize.Small
                },
                hierarchy = when (badge.hierarchy?.lowercase()) {
                    "loud" -> AndesBadgeHierarchyType.Loud
                    "quiet" -> AndesBadgeHierarchyType.Quiet
                    "unspecified" -> AndesBadgeHierarchyType.Unspecified
                    else -> AndesBadgeHierarchyType.Quiet
                },
                backgroundType = when (badge.backgroundType?.lowercase()) {
                    "default" -> AndesBadgeBackgroundType.Default
                    "on-fill" -> AndesBadgeBackgroundType.OnFill
                    "on-fill-inverse" -> AndesBadgeBackgroundType.OnFillInverse
                    "unspecified" -> AndesBadgeBackgroundType.Unspecified
                    else -> AndesBadgeBackgroundType.Default
                }
            )
        }

        // The title defaults to title.small.regular typography, the primary text colour and one
        // line when the payload omits those values; the accessibility label is passed through even
        // when null.
        val title = params.title?.let { titleParam ->
            HomeTextModel(
                text = titleParam.text ?: "",
                style = ColorUtils.getTextStyle(
                    style = titleParam.style,
                    defaultStyle = AndesTheme.typography.title.small.regular
                ),
                color = ColorUtils.getColor(
                    color = titleParam.textColor, defaultColor = AndesTheme.colors.text.primary
                ),
                maxLines = titleParam.maxLines ?: 1,
                accessibilityLabel = titleParam.accessibilityText
            )
        }

        // This uses the same mapping as the title, but the defaults are body.medium.semibold
        // typography and two lines.
        val subtitle = params.subtitle?.let { subtitleParam ->
            HomeTextModel(
                text = subtitleParam.text ?: "",
                style = ColorUtils.getTextStyle(
                    style = subtitleParam.style,
                    defaultStyle = AndesTheme.typography.body.medium.semibold
                ),
                color = ColorUtils.getColor(
                    color = subtitleParam.textColor, defaultColor = AndesTheme.colors.text.primary
                ),
                maxLines = subtitleParam.maxLines ?: 2,
                accessibilityLabel = subtitleParam.accessibilityText
            )
        }

        // Icon matching is case-sensitive against the payload string; a null or unmatched icon
        // leaves the button without one, and if two entries produce the same joined name the first
        // wins. onTap and url pass through as given, and missing eventData becomes an empty map.
        val button = params.button?.let { buttonParam ->
            // Picks the icon whose enum name, split on "_" and joined with capitalized parts, equals the given name
            val iconEnum = FintechIcon.entries.firstOrNull { icon ->
                icon.name.split("_").joinToString("") { part ->
                    part.lowercase().replaceFirstChar { it.uppercase() }
                } == buttonParam.icon
            }?.toFintechIcon()

            // The button falls back to AndesButtonStyle.Default and AndesButtonHierarchy2.Quiet
            // when the value is missing or unknown. Matching ignores case.
            ButtonActionModel(
                icon = iconEnum,
                buttonStyle = when (buttonParam.backgroundType?.lowercase()) {
                    "default" -> AndesButtonStyle.Default
                    "on-fill" -> AndesButtonStyle.OnFill
                    "unspecified" -> AndesButtonStyle.Unspecified
                    "on-fill-inverse" -> AndesButtonStyle.OnFillInverse
                    else -> AndesButtonStyle.Default
                },
                onTap = buttonParam.onTap,
                eventData = buttonParam.eventData ?: mapOf(),
                hierarchy = when (buttonParam.hierarchy?.lowercase()) {
                    "loud" -> AndesButtonHierarchy2.Loud
                    "quiet" -> AndesButtonHierarchy2.Quiet
                    "mute" -> AndesButtonHierarchy2.Mute
                    else -> AndesButtonHierarchy2.Quiet
                },
                url = buttonParam.url
            )
        }

        // The when yields null for any size other than large, medium or small, and the elvis then
        // turns that into Medium. For example, "LARGE" gives Large, while "xl" or a missing size
        // gives Medium. The link's url is stored as the model's deeplink.
        val textLink = params.textLink?.let { textLinkParam ->
            HomeTextLinkModel(
                text = textLinkParam.text ?: "",
                arrow = textLinkParam.arrow,
                size = when (textLinkParam.size?.lowercase()) {
                    "large" -> AndesTextLinkSize.Large
                    "medium" -> AndesTextLinkSize.Medium
                    "small" -> AndesTextLinkSize.Small
                    else -> null
                } ?: AndesTextLinkSize.Medium,
                accessibilityLabel = textLinkParam.accessibilityText,
                deeplink = textLinkParam.url,
                eventData = textLinkParam.eventData ?: mapOf()
            )
        }

        // Top-level fallbacks keep the model non-null where it can be: missing eventData becomes
        // an empty map and missing accessibilityText an empty string, while deeplink may stay
        // null.
        StatusTrackerCardAndes(
            StatusTrackerCardModel(
                badgePill = badgePill,
                title = title,
                subtitle = subtitle,
                button = button,
                textLink = textLink,
                deeplink = params.deeplink,
                eventData = params.eventData ?: mapOf(),
                accessibilityText = params.accessibilityText ?: ""
            ),
            modifier
        )
    }

    /**
     * Each accessor returns the matching constructor value without copying or transforming it.
     */
    override fun getId(): String = id

    override fun getParams(): StatusTrackerCardResponseAndes = params

    override fun getCommonParams(): FujiCommonParams = commonParams
}
