/*
 * Renders the server-driven "info_balloon_tooltip" component. Render turns the incoming model into
 * an InfoBalloonTooltip once per params, filling each missing field with a default. It shows the
 * balloon only when the title is non-empty and the composition's banking model allows its
 * contentId. AnimatedTooltipBallon keeps a local visible flag, and its close handler first runs
 * the dismiss callback and then clears that flag, which plays the exit animation.
 * InfoBalloonTooltipRow lays out the title, a spacer and an optional close icon inside TooltipBox,
 * which gets the arrow position and background color.
 */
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
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.sdui.infoballoon.fake.InfoBalloonPreviewProvider
import com.quanerex.android.mp3.components.text.FujiText
import com.quanerex.android.mp3.components.text.FujiTextProperties
import com.quanerex.android.mp3.components.view.FujiView
import com.quanerex.android.mp3.foundations.FujiTheme

/**
 * The FujiSDUIType key ties this renderer to the server type string, and Render is its only
 * member.
 */
@FujiSDUIType("info_balloon_tooltip")
class InfoBalloonTooltipContainer : FujiSDUIComponent<InfoBalloonTooltipModel> {

    @Composable
    override fun Render(
        params: InfoBalloonTooltipModel,
        modifier: Modifier
    ) {
        // The tooltip is rebuilt only when params changes. Missing colors and styles fall back to
        // primary tokens and maxLines falls back to 2. An arrow string such as "bottom_center"
        // resolves to BOTTOM_CENTER, while an unknown one such as "top" gives null and then
        // BOTTOM_LEFT. Missing dismiss ids become empty strings and missing maps become empty
        // maps.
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
        // When there is no banking model in the composition, the tooltip is hidden; the contentId
        // is passed even when it is empty.
        val canShowComponent = bankingModel?.canShowComponent(tooltip.contentId) ?: false
        val tracker = LocalAnalyticTracker.current

        // If either check fails, nothing is composed, so no tracking or click handling is set up.
        if (tooltip.title.isNotEmpty() && canShowComponent) {
            // The click lambda stores dismissEventData on the tracker before it sends
            // NotifyBalloonTooltipClicked with the content, publication and real-estate ids.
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

/**
 * Wraps the row in AnimatedVisibility, and the only thing that hides it is the close handler.
 */
@Composable
fun AnimatedTooltipBallon(
    infoBalloonTooltip: InfoBalloonTooltip,
    modifier: Modifier = Modifier,
    onDismissClick: () -> Unit,
) {
    // The remember has no keys, so once the flag is false the balloon stays hidden through
    // recompositions until this composable leaves the composition.
    val isVisible = remember { mutableStateOf(true) }
    // There is no enter transition, so the balloon appears at once. On exit, a fade, a scale
    // toward the bottom-center origin (0.5, 1) and a shrink toward the top each run together over
    // 500 ms.
    AnimatedVisibility(
        visible = isVisible.value,
        enter = EnterTransition.None,
        exit = fadeOut(
            animationSpec = tween(500, easing = FastOutSlowInEasing),
            targetAlpha = 0f
        ) + scaleOut(
            animationSpec = tween(500, easing = FastOutSlowInEasing),
            targetScale = 0f,
            transformOrigin = TransformOrigin(0.5f, 1f),
        ) + shrinkVertically(
            animationSpec = tween(500, easing = FastOutSlowInEasing),
            shrinkTowards = Alignment.Top,
        )
    ) {
        // The lambda is keyed on onDismissClick so that a new callback is picked up. The dismiss
        // callback runs before the flag flips, so it fires even though the content is about to
        // animate out.
        val onCloseClicked = remember(onDismissClick) {
            {
                onDismissClick()
                isVisible.value = false
            }
        }
        InfoBalloonTooltipRow(
            infoBalloonTooltip,
            onCloseClicked = onCloseClicked,
            modifier = modifier,
        )
    }
}

/**
 * Shows only the row, with a no-op close, so the visibility gating and the exit animation are not
 * in the preview.
 */
@Composable
@Preview(showBackground = true)
fun InfoBalloonTooltipPreview(
    @PreviewParameter(InfoBalloonPreviewProvider::class) tooltip: InfoBalloonTooltip,
) {
    FujiView {
        InfoBalloonTooltipRow(
            tooltip,
            onCloseClicked = {},
        )
    }
}

/**
 * Builds the balloon content and lets the caller decide what closing means.
 */
@Composable
fun InfoBalloonTooltipRow(
    infoBalloonTooltip: InfoBalloonTooltip,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The id comes from the eventData map's hashCode, so tooltips with equal event maps get the
    // same id.
    val hashId = infoBalloonTooltip.eventData.hashCode().toString()
    val tooltipModifier = modifier
        .homePrintable(
            id = hashId,
            eventData = infoBalloonTooltip.eventData,
        )
    TooltipBox(
        tooltipModifier,
        infoBalloonTooltip.arrowPosition,
        infoBalloonTooltip.backgroundColor,
    ) {
        // The text's weight(1f) takes whatever width the spacer and close icon leave.
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
            FujiText(
                FujiTextProperties(
                    infoBalloonTooltip.title,
                    infoBalloonTooltip.style,
                    infoBalloonTooltip.textColor,
                    infoBalloonTooltip.maxLines,
                ),
                Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .semantics { contentDescription = infoBalloonTooltip.accessibilityText }
            )

            // The spacer keeps a fixed theme gap between the text and the icon.
            Spacer(modifier = Modifier.size(FujiTheme.spacing.spacing200))

            // The close button is only shown when all of its dismiss fields are present.
            if (infoBalloonTooltip.dismissId.isNotEmpty() &&
                infoBalloonTooltip.dismissType.isNotEmpty() &&
                infoBalloonTooltip.dismissAction.isNotEmpty()
            ) {
                // This id also comes from a map hash; an empty dismissEventData hashes to 0, which
                // gives "0".
                val dismissHashId = infoBalloonTooltip.dismissEventData.hashCode().toString()
                // The button is 24dp and aligned to the top, so it stays in the upper corner when
                // the title wraps to two lines.
                IconButton(
                    onClick = onCloseClicked,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Top)
                        .semantics { contentDescription = infoBalloonTooltip.accessibilityAction }
                        .homePrintable(
                            id = dismissHashId,
                            eventData = infoBalloonTooltip.dismissEventData,
                        ),
                ) {
                    // contentDescription is null here because the button's semantics already
                    // supply the accessibility action text.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
