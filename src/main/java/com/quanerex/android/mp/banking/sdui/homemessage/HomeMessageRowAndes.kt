/*
 * Renders a server-driven home banner as an Andes message that can animate away when it is
 * dismissed. Render first turns the raw params into a HomeMessageUiModel, filling defaults along
 * the way. It then reads the banking presenter and tracking from composition locals and keeps a
 * visibility flag tied to the dismiss component id. Dismissing records the dismiss event, informs
 * the presenter and clears that flag, which starts the exit animation. The title, body and
 * action-row slots are passed only when their data exists.
 */
package com.quanerex.android.mp.banking.sdui.homemessage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.mlkit_vision_barcode.k6
import com.google.android.gms.internal.mlkit_vision_barcode.u6
import com.quanerex.android.andes.components.message.AndesMessage
import com.quanerex.android.andes.components.message.AndesMessageHierarchy
import com.quanerex.android.andes.components.textlink.AndesTextLinkColor
import com.quanerex.android.andes.components.textlink.AndesTextLinkSize
import com.quanerex.android.fuji.sdui.core.FujiCommonParams
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponent
import com.quanerex.android.fuji.sdui.core.FujiSDUIComponentType
import com.quanerex.android.mp.banking.presentation.BankingPresenter
import com.quanerex.android.mp.banking.presentation.UserConfig
import com.quanerex.android.mp.banking.presentation.composition.LocalBankingPresenter
import com.quanerex.android.mp.banking.sdui.homemessage.domain.HomeMessageUiModel
import com.quanerex.android.mp.banking.sdui.homemessage.domain.LinkActionUiModel
import com.quanerex.android.mp.banking.sdui.homemessage.mapper.mapButtonConfig
import com.quanerex.android.mp.banking.sdui.homemessage.model.HomeMessageAndes
import com.quanerex.android.mp.toolkit.composition.localTracking
import com.quanerex.android.mp.toolkit.interfaces.Tracking
import com.quanerex.android.mp.toolkit.util.mapMessageType
import com.quanerex.android.mp.toolkit.util.mapTextLinkColor
import com.quanerex.android.mp.toolkit.util.mapTextLinkSize
import com.quanerex.android.mp.toolkit.util.withTag

@FujiSDUIComponentType("home_message_andes")
class HomeMessageRowAndes(
    override val id: String,
    override val params: HomeMessageAndes,
    override val commonParams: FujiCommonParams
) : FujiSDUIComponent<HomeMessageAndes> {

    @Composable
    override fun Render(modifier: Modifier) {
        val p = params

        // Hierarchy is matched case-insensitively, so "LOUD" gives Loud, while null or any other
        // value gives Quiet. For a link, missing text and accessibility text become empty strings
        // and the arrow shows unless it is explicitly false. Link color falls back to the default
        // when the mapper returns null, and null event data becomes an empty map.
        val model: HomeMessageUiModel = HomeMessageUiModel(
            type = mapMessageType(p.color),
            hierarchy = when (p.hierarchy?.lowercase()) {
                "loud" -> AndesMessageHierarchy.Loud
                "quiet" -> AndesMessageHierarchy.Quiet
                else -> AndesMessageHierarchy.Quiet
            },
            title = p.title,
            description = p.description,
            id = p.dismiss?.componentId,
            dismissEventData = p.dismiss?.eventData,
            eventData = p.eventData ?: emptyMap(),
            primaryAction = p.primaryAction?.let { mapButtonConfig(it) },
            secondaryAction = p.secondaryAction?.let { mapButtonConfig(it) },
            linkAction = p.linkAction?.let { link ->
                LinkActionUiModel(
                    text = link.text ?: "",
                    showArrow = link.arrow ?: true,
                    style = mapTextLinkColor(
                        link.backgroundType
                    ) ?: AndesTextLinkColor.Default.resolve(),
                    size = mapTextLinkSize(
                        link.size,
                        AndesTextLinkSize.Default.resolve(),
                    ),
                    accessibilityText = link.accessibilityText ?: "",
                    url = link.url,
                    eventData = link.eventData ?: emptyMap()
                )
            }
        )

        val presenter: BankingPresenter? = LocalBankingPresenter.current
        val tracking: Tracking = localTracking.current
        val trackingHelper = u6.a(null, null, currentComposer, 0, 3)
        // The state is keyed on model.id, so a new dismiss id builds a fresh flag. Its initial
        // value comes from the presenter. With no id or no presenter it starts as true, while an
        // id the presenter reports as not visible keeps the message hidden from the first frame.
        var visible by remember(model.id) {
            mutableStateOf(model.id?.let { presenter?.isMessageVisible(it) } ?: true)
        }

        // The message can only be dismissed when the dismiss action names a component
        val onDismiss = model.id?.let { hmId ->
            {
                // Tracking runs before the presenter call. Setting visible last hides the message
                // locally even when no presenter is present.
                model.dismissEventData?.let { tracking.track(it) }
                presenter?.onEvent(UserConfig.DismissMessage(hmId))
                visible = false
            }
        }

        // Any one action is enough to show the row. For example, a message with only a link action
        // still gets an actions slot, while a message with none passes null.
        val showLinkRow = model.primaryAction != null || model.secondaryAction != null || model.linkAction != null

        // Fade and shrink are combined with plus, so both run together over 300 ms. No enter
        // transition is given here.
        AnimatedVisibility(
            visible = visible,
            exit = fadeOut(tween(300)) + shrinkVertically(tween(300))
        ) {
            val eventData = model.eventData
            // The row fills the available width and carries the test tag. The event data map and
            // its hashCode string are passed into the modifier call alongside it.
            AndesMessage(
                modifier = k6.a(
                    0,
                    currentComposer,
                    withTag(
                        modifier.fillMaxWidth(),
                        HOME_MESSAGE_ROW_TEST_TAG
                    ),
                    eventData.hashCode().toString(),
                    eventData
                ),
                type = model.type,
                hierarchy = model.hierarchy,
                onDismiss = onDismiss,
                title = model.title?.let { title ->
                    @Composable {
                        HomeMessageTitle(title = title)
                    }
                },
                actions = if (showLinkRow) @Composable {
                    HomeMessageLinkAction(model, trackingHelper)
                } else null,
                body = model.description?.let { description ->
                    @Composable {
                        HomeMessageDescription(description = description)
                    }
                }
            )
        }
    }

    companion object {
        /**
         * This is the same tag applied to the message modifier above, so UI tests can locate the
         * row by it.
         */
        const val HOME_MESSAGE_ROW_TEST_TAG: String = "home_message_row"
    }
}
