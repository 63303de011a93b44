package com.quanerex.android.mp.banking.sdui.infoballoon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quanerex.android.mp.banking.presentation.BankingEvent
import com.quanerex.android.mp.banking.presentation.composition.CompositionLocals
import com.quanerex.android.mp.banking.sdui.infoballoon.domain.InfoBalloonTooltip
import com.quanerex.android.mp.banking.sdui.infoballoon.model.InfoBalloonTooltipModel
import com.quanerex.android.mp.toolkit.composition.LocalAnalyticTracker
import com.quanerex.android.mp3.components.cross.FujiColorToken
import com.quanerex.android.mp3.components.cross.FujiTypographyToken
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("info_balloon_tooltip")
class InfoBalloonTooltipContainer : FujiSDUIComponent<InfoBalloonTooltipModel> {

    @Composable
    override fun Render(
        params: InfoBalloonTooltipModel,
        modifier: Modifier
    ) {
        // Rebuilt only when params change. Each missing field falls back to a default, e.g. two
        // title lines and a BOTTOM_LEFT arrow.
        val tooltip = remember(params) {
            InfoBalloonTooltip(
                backgroundColor = params.backgroundColor ?: FujiColorToken.BACKGROUND_PRIMARY,
                title = params.title?.text.orEmpty(),
                eventData = params.eventData ?: emptyMap(),
                titleColor = params.title?.textColor ?: FujiColorToken.TEXT_PRIMARY,
                titleStyle = params.title?.style ?: FujiTypographyToken.BODY_SMALL_DEFAULT,
                titleMaxLines = params.title?.maxLines ?: 2,
                arrowPosition = ArrowPosition.fromValue(params.arrowPosition) ?: ArrowPosition.BOTTOM_LEFT,
                contentId = params.dismiss?.contentId.orEmpty(),
                realStateId = params.dismiss?.realestateId.orEmpty(),
                publicationId = params.dismiss?.publicationId.orEmpty(),
                dismissEventData = params.dismiss?.eventData ?: emptyMap(),
                accessibilityContent = params.accessibilityText.orEmpty(),
                accessibilityAction = params.accessibilityAction.orEmpty()
            )
        }
        val bankingModel = CompositionLocals.LocalCompositionValue.current
        // Without a banking model in composition the tooltip stays hidden. A missing dismiss still
        // passes an empty contentId to the check.
        val canShowComponent = bankingModel?.canShowComponent(tooltip.contentId) ?: false
        val tracker = LocalAnalyticTracker.current

        // An empty title renders nothing, even when the model allows showing it.
        if (tooltip.title.isNotEmpty() && canShowComponent) {
            // On click, dismiss event data goes into the tracker session before the banking model
            // is notified. With no model, only the session data is set.
            AnimatedTooltipBallon(
                tooltip = tooltip,
                modifier = modifier,
                onTooltipClick = {
                    tracker.setSessionData(tooltip.dismissEventData)
                    bankingModel?.handleEvent(
                        BankingEvent.NotifyBalloonTooltipClicked(
                            contentId = tooltip.contentId,
                            publicationId = tooltip.publicationId,
                            realStateId = tooltip.realStateId
                        )
                    )
                }
            )
        }
    }
}
