/*
 * Renders the server-driven info balloon tooltip registered as "info_balloon_tooltip_andes".
 * Render flattens the nullable model into an InfoBalloonTooltipState, using empty strings and maps
 * for missing values and passing theme colors and typography to the color and style resolvers. It
 * asks the banking presenter from the composition locals whether the content id should show. It
 * draws InfoBalloonTooltip only when that check passes and the title is non-empty. A click tracks
 * the dismiss analytics event and then sends a DismissContent action to the same presenter.
 */
package com.quanerex.android.mp.banking.sdui.infoballoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.presentation.BankingAction
import com.quanerex.android.mp.banking.presentation.composition.LocalBankingPresenter
import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonTooltipState
import com.quanerex.android.mp.banking.sdui.infoballoon.model.InfoBalloonTooltipModelAndes
import com.quanerex.android.mp.toolkit.composition.LocalAnalyticsHandler
import com.quanerex.android.mp.toolkit.util.ColorUtils
import com.quanerex.android.mp.toolkit.util.withTestTag

@FujiSDUIComponentType("info_balloon_tooltip_andes")
internal class InfoBalloonTooltipContainerAndes(
    override val id: String,
    override val params: InfoBalloonTooltipModelAndes,
    override val commonParams: FujiCommonParams,
) : FujiSDUIComponent<InfoBalloonTooltipModelAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        val backgroundColor = ColorUtils.resolveColor(
            params.backgroundColor,
            AndesTheme.colors.background.primary.primary,
        )

        // A missing title becomes an empty string, which later stops the whole tooltip from
        // rendering.
        val title = params.title?.text ?: ""
        val eventData = params.eventData ?: emptyMap()
        val titleTextColor = ColorUtils.resolveColor(
            params.title?.textColor,
            AndesTheme.colors.text.primary,
        )
        val titleTextStyle = ColorUtils.resolveTextStyle(
            params.title?.style,
            AndesTheme.typography.body.medium.regular,
        )
        // The title wraps to at most 2 lines when the model omits maxLines.
        val maxLines = params.title?.maxLines ?: 2
        val arrowPosition = ArrowPosition.Companion.fromValue(
            params.arrowPosition,
        )
        // Each dismiss field defaults on its own, so a partial dismiss block still builds a state.
        val contentId = params.dismiss?.contentId ?: ""
        val realestateId = params.dismiss?.realestateId ?: ""
        val publicationId = params.dismiss?.publicationId ?: ""
        val dismissEventData = params.dismiss?.eventData ?: emptyMap()
        val accessibilityText = params.accessibilityText ?: ""
        val accessibilityAction = params.accessibilityAction ?: ""

        val state = InfoBalloonTooltipState(
            backgroundColor = backgroundColor,
            eventData = eventData,
            title = title,
            titleTextColor = titleTextColor,
            titleTextStyle = titleTextStyle,
            maxLines = maxLines,
            arrowPosition = arrowPosition,
            contentId = contentId,
            realestateId = realestateId,
            publicationId = publicationId,
            dismissEventData = dismissEventData,
            accessibilityText = accessibilityText,
            accessibilityAction = accessibilityAction,
        )

        val presentation = LocalBankingPresenter.current
        // A missing presenter counts as not shown, so nothing renders and no dismiss can be sent.
        val infoWasShown = presentation != null && presentation.shouldShowContent(state.contentId)
        val analytics = LocalAnalyticsHandler.current

        if (state.title.isNotEmpty() && infoWasShown) {
            val tooltipBaseModifier = modifier.withTestTag(INFO_BALLOON_TOOLTIP_TEST_TAG)
            // The click lambda is rebuilt only when analytics, state or presenter changes between
            // recompositions.
            val onTooltipClicked: () -> Unit = remember(analytics, state, presentation) {
                {
                    // Tracks the dismiss event first, then dismisses with content, publication and
                    // realestate ids in that order.
                    analytics.trackEvent(state.dismissEventData)
                    presentation.onAction(
                        BankingAction.DismissContent(
                            state.contentId,
                            state.publicationId,
                            state.realestateId,
                        ),
                    )
                }
            }
            InfoBalloonTooltip(
                modifier = tooltipBaseModifier,
                state = state,
                onComponentClicked = onTooltipClicked,
            )
        }
    }

    companion object {
        /**
         * Test tag set on the tooltip's modifier, so UI tests can find it.
         */
        const val INFO_BALLOON_TOOLTIP_TEST_TAG = "info_balloon_tooltip"
    }
}
