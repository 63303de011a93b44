/*
 * Turns a server-driven balance card payload into the BalanceCardContainer domain model and
 * renders it with BalanceCardContent. Render converts params through the private
 * toBalanceCardContainer extension, which maps each item's subtitle, primary and secondary amounts
 * and footer, filling theme defaults for missing text, styles, colors and line counts. An item's
 * primary amount disabled flag decides the colors of its subtitle and text footer, and is passed
 * to BalanceCardAmountMapper for both amounts. Deeplink, accessibility texts, tap action and event
 * data pass through unchanged.
 */
package com.quanerex.android.mp_home.sections.creditcard.presentation.balancecard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.util.AndesThemeUtils
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.toolkit.util.mapToAndesColor
import com.quanerex.android.mp.toolkit.util.mapToAndesTextStyle
import com.quanerex.android.mp.toolkit.util.mapToBadgeStyle
import com.quanerex.android.mp.toolkit.util.mapToFooterViewSize
import com.quanerex.android.mp_home.sections.creditcard.data.balancecard.BalanceCardContainerResponseAndes
import com.quanerex.android.mp_home.sections.creditcard.data.balancecard.TextConfigResponseAndes
import com.quanerex.android.mp_home.sections.creditcard.data.balancecard.TextLinkConfigResponseAndes
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardContainer
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardItem
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.BalanceCardSubtitle
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.FooterTextConfig
import com.quanerex.android.mp_home.sections.creditcard.domain.balancecard.FooterTextLinkConfig
import com.quanerex.android.mp_home.sections.creditcard.mapper.balancecard.BalanceCardAmountMapper

/**
 * Declared as the "balance_card_row_andes" component type, with its payload typed as
 * BalanceCardContainerResponseAndes.
 */
@FujiSDUIComponentType("balance_card_row_andes")
class BalanceCardSDUIComponentAndes(
    override val id: String,
    override val params: BalanceCardContainerResponseAndes,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<BalanceCardContainerResponseAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        // The conversion is not cached, so it runs again on every recomposition of Render.
        BalanceCardContent(params.toBalanceCardContainer(), modifier)
    }
}

@Composable
private fun BalanceCardContainerResponseAndes.toBalanceCardContainer() = BalanceCardContainer(
    items = items.map { item ->
        val enabled = item.amount?.disabled != true
        // enabled is false only when the primary amount exists and its disabled flag is exactly
        // true; for example, amount = null or disabled = null both give enabled = true.
        BalanceCardItem(
            subtitle = item.subtitle?.let { subtitle ->
                BalanceCardSubtitle(
                    text = subtitle.text.orEmpty(),
                    style = subtitle.style.mapToAndesTextStyle(AndesTheme.typography.body.medium.regular),
                    color = if (enabled) {
                        // Enabled subtitles use the server color, with text.primary passed as the
                        // default.
                        subtitle.textColor.mapToAndesColor(default = AndesTheme.colors.text.primary)
                    } else {
                        // A disabled item ignores any server subtitle color.
                        AndesTheme.colors.text.disabled
                    },
                )
            },
            primaryAmount = item.amount?.let { amount -> BalanceCardAmountMapper.map(amount, enabled) },
            secondaryAmount = item.secondaryAmount?.let { amount -> BalanceCardAmountMapper.map(amount, enabled) },
            footer = item.footer?.let { footer ->
                when (val config = footer.config) {
                    is TextLinkConfigResponseAndes -> {
                        // Link footers take only text and size, so they get no disabled color.
                        FooterTextLinkConfig(
                            text = config.text.orEmpty(),
                            size = config.size.mapToFooterViewSize(),
                        )
                    }
                    is TextConfigResponseAndes -> {
                        // A footer config of neither kind yields a null footer; a missing style
                        // falls back to body medium regular and a missing maxLines to 1.
                        FooterTextConfig(
                            text = config.text.orEmpty(),
                            style = config.style?.let { style -> AndesThemeUtils.textStyleFrom(style) }
                                ?: AndesTheme.typography.body.medium.regular,
                            color = if (enabled) {
                                config.textColor.mapToAndesColor(default = AndesTheme.colors.text.primary)
                            } else {
                                // As with the subtitle, a disabled item overrides the server text
                                // color.
                                AndesTheme.colors.text.disabled
                            },
                            maxLines = config.maxLines ?: 1,
                            badgeStyle = config.badgeStyle.mapToBadgeStyle(),
                        )
                    }
                    else -> null
                }
            },
            deeplink = item.deeplink,
            accessibilityText = item.accessibilityText,
            hiddenAccessibilityText = item.hiddenAccessibilityText,
            onTap = item.onTap,
            eventData = item.eventData,
        )
    },
    spacing = spacing,
)
