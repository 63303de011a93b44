/*
 * Renders a banner DTO as a multiline Fuji message. The message type comes from the banner status,
 * and the description switches to the retry text when isRetry is set. The optional button first
 * reports a track, then either dismisses the banner or runs the caller's click handler. In retry
 * mode the button is left out.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedInputMP3.composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.quanerex.android.mp3.components.message.FujiMessage
import com.quanerex.android.mp3.components.message.FujiMessageAction
import com.quanerex.android.mp3.components.message.FujiMessageContent
import com.quanerex.android.mp3.components.message.FujiMessageProperties
import com.quanerex.android.mp3.components.message.FujiMessageType
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.dtos.MessageBanner

@Composable
@Suppress("EmptyFunctionBlock")
fun MessageStatus(
    modifier: Modifier = Modifier,
    messageBanner: MessageBanner,
    onClick: (() -> Unit)? = {},
    isRetry: Boolean = false,
    onDismiss: (() -> Unit)? = {},
    onTrack: ((Track) -> Unit)? = {}
) {
    // A null status falls back to INFORMATIVE, while a non-null status must match a constant name
    // after uppercasing (for example "informative" becomes INFORMATIVE), or valueOf throws.
    val type = messageBanner.status?.let {
        FujiMessageType.valueOf(it.uppercase())
    } ?: FujiMessageType.INFORMATIVE

    val title = messageBanner.title

    val description = if(isRetry) {
        // A missing retry description falls back to the normal one, and a missing normal
        // description falls back to an empty string.
        messageBanner.retryDescription ?: messageBanner.description.orEmpty()
    } else {
        messageBanner.description.orEmpty()
    }

    // The primary action button is hidden while showing the retry state
    val action = if (isRetry) {
        null
    } else {
        messageBanner.primaryAction?.let { primaryAction ->
            val actionText = primaryAction.text.orEmpty()
            // Remembered with the three handlers and the action as keys, so the lambda is rebuilt
            // only when one of them changes.
            val actionOnClick: () -> Unit = remember(onClick, onDismiss, onTrack, primaryAction) {
                {
                    // Tracking runs before either handler, with an empty map when the target or
                    // its analytics is null.
                    onTrack?.invoke(Track.Builder(primaryAction.target?.analytics?.mapValues { it.value }.orEmpty()).build())

                    // A DISMISS_BANNER target calls onDismiss, and any other action, including a
                    // null target, calls onClick.
                    if(primaryAction.target?.action == MessageBannerAction.DISMISS_BANNER) {
                        onDismiss?.invoke()
                    } else {
                        onClick?.invoke()
                    }
                }
            }
            FujiMessageAction.Button(
                FujiMessageAction.Button.Data(
                    text = actionText,
                    onClick = actionOnClick
                )
            )
        }
    }

    FujiMessage(
        properties = FujiMessageProperties(
            type = type,
            content = FujiMessageContent.Multiline(
                title = title,
                description = description,
                button = action
            )
        ),
        modifier = modifier
    )
}
