/*
 * Renders a server-driven home message as a dismissible, animated message component. Render reads
 * the model and the retry-scope value from composition locals, keeps a visibility flag keyed by
 * the close action's component id, and builds navigators for the primary, secondary and text-link
 * taps. The close callback passes the close action's event data to setSessionData, sends a dismiss
 * event to the model and hides the row, which AnimatedVisibility then fades and shrinks out.
 * Inside, the color string picks a message type, and the content type chooses between multiline
 * content with an optional action and plain inline text.
 */
package com.quanerex.android.mp.banking.sdui.homemessage

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.quanerex.android.mp.analytics.core.homePrintable
import com.quanerex.android.mp.banking.presentation.BankingEvent
import com.quanerex.android.mp.banking.presentation.composition.CompositionLocals
import com.quanerex.android.mp.banking.sdui.homemessage.model.HomeMessage
import com.quanerex.android.mp.toolkit.composition.LocalRetryScope
import com.quanerex.android.mp.toolkit.helper.rememberNavigator
import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.components.message.FujiMessageType
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType

@FujiSDUIType("home_message")
class HomeMessageRow : FujiSDUIComponent<HomeMessage> {

    @Composable
    override fun Render(params: HomeMessage, modifier: Modifier) {
        // The model may be null; in that case the row starts visible and no dismiss event is sent,
        // though closing still hides the row.
        val model = CompositionLocals.LocalCompositionValue.current
        val analyticsTracker = LocalRetryScope.current

        // Remember visibility state
        val componentId = params.content.closeAction?.componentId
        // Keyed on componentId, so a different id recomputes the starting visibility; with no id
        // the row always starts shown. Example: if canShowComponent returns false for the id, the
        // row starts hidden and AnimatedVisibility renders nothing.
        var isVisible by remember(componentId) {
            mutableStateOf(componentId?.let { model?.canShowComponent(it) } ?: true)
        }

        // The navigators are remembered here during composition because the tap lambdas below run
        // later, outside composition, and only call navigate on them.
        val primaryNavigator =
            rememberNavigator(params.content.actionData?.content?.primary?.onTap)
        val secondaryNavigator =
            rememberNavigator(params.content.actionData?.content?.secondary?.onTap)
        val textLinkNavigator =
            rememberNavigator(params.content.actionData?.content?.onTap)

        // This is null when there is no componentId. Multiline content then gets no close
        // callback, even though hasCloseAction can still be true.
        val onCloseAction: (() -> Unit)? = componentId?.let { id ->
            {
                params.content.closeAction?.eventData?.let { analyticsTracker.setSessionData(it) }
                model?.handleEvent(BankingEvent.NotifyBankingDismissClicked(componentId = id))
                // Clearing the flag after the dismiss event switches AnimatedVisibility to its 300
                // ms fade-and-shrink exit.
                isVisible = false
            }
        }

        // Color matching ignores case, so "Positive" maps to POSITIVE, and any unknown color falls
        // back to INFORMATIVE. The tracking id is the string form of eventData's hash, which
        // becomes "null" when eventData is absent, and the tracked properties fall back to an
        // empty map.
        AnimatedVisibility(
            visible = isVisible,
            exit = (
                fadeOut(
                    animationSpec = tween(300),
                ) + shrinkVertically(tween(300))
            ),
            content = {
                val messageModifier = modifier.fillMaxWidth()

                val messageColor = when (params.color.lowercase()) {
                    "positive" -> FujiMessageType.POSITIVE
                    "negative" -> FujiMessageType.NEGATIVE
                    "caution" -> FujiMessageType.CAUTION
                    "informative" -> FujiMessageType.INFORMATIVE
                    else -> FujiMessageType.INFORMATIVE
                }

                val messageContent =
                    if (params.content.type.lowercase() == "multiline") {
                        val hasClose = params.content.closeAction != null
                        // Yields no action when actionData or its content is missing, when the
                        // type is neither button nor text_link, or when the required primary entry
                        // or text is absent.
                        val messageAction = params.content.actionData?.let { data ->
                            data.content?.let {
                                // Type matching ignores case. A button action needs a primary
                                // entry, while the secondary button is optional.
                                when (data.type.lowercase()) {
                                    "button" ->
                                        it.primary?.let { primary ->
                                            FujiMessageAction.Button(
                                                primary = FujiMessageAction.Button.Data(primary.text) {
                                                    primaryNavigator.navigate(primary.onTap)
                                                },
                                                secondary = it.secondary?.let { secondary ->
                                                    FujiMessageAction.Button.Data(secondary.text) {
                                                        secondaryNavigator.navigate(secondary.onTap)
                                                    }
                                                },
                                            )
                                        }
                                    "text_link" ->
                                        it.text?.let { text ->
                                            FujiMessageAction.TextLink(
                                                textLink = text,
                                                onClickFunction = {
                                                    textLinkNavigator.navigate(it.onTap)
                                                },
                                            )
                                        }
                                    else -> null
                                }
                            }
                        }

                        // hasCloseAction depends only on whether closeAction is present, not on
                        // whether an onCloseAction callback could be built.
                        FujiMessageContent.Multiline(
                            hasCloseAction = hasClose,
                            onCloseAction = onCloseAction,
                            title = params.content.title,
                            description = params.content.text,
                            action = messageAction,
                            maxLines = params.content.maxLines,
                        )
                    } else {
                        // Any content type other than multiline shows only the text, so the title,
                        // action and close handling are dropped.
                        FujiMessageContent.Inline(params.content.text)
                    }

                FujiMessage(
                    properties = FujiMessageProperties(
                        type = messageColor,
                        content = messageContent,
                    ),
                    modifier = messageModifier.homePrintable(
                        id = params.eventData?.hashCode().toString(),
                        properties = params.eventData ?: emptyMap<String, Any?>(),
                    ),
                )
            },
        )
    }
}
