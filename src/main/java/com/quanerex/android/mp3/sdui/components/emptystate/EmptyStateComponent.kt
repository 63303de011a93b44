/*
 * Draws a server-driven empty state by turning its parameters into design-system properties.
 * Render builds a click handler from the tap action and maps the action, size and card type. It
 * then wraps the illustration URL and passes all of it, with the caller's modifier, to
 * FujiEmptyState.
 */
package com.quanerex.android.mp3.sdui.components.emptystate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.components.emptystate.CardType
import com.quanerex.android.mp3.components.emptystate.FujiEmptyState
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateProperties
import com.quanerex.android.mp3.components.emptystate.FujiEmptyStateSize
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIComponent
import com.quanerex.android.mp3.sdui.core.FujiSDUIType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction
import kotlinx.coroutines.launch

@FujiSDUIType("empty_state")
class EmptyStateComponent : FujiSDUIComponent<EmptyStateParams> {

    @Composable
    override fun Render(params: EmptyStateParams, modifier: Modifier) {
        // This scope is tied to the composition, so coroutines launched by clicks are cancelled
        // when the empty state leaves composition.
        val scope = rememberCoroutineScope()
        val emptyStateActionParams = params.action

        val action = when (emptyStateActionParams) {
            is Button -> {
                // Resolves the tap description into an object with execute, which the remembered
                // click lambda below uses as its key.
                val buttonAction = rememberFujiSDUIAction(emptyStateActionParams.onTap)
                // Keying remember on scope and action keeps the same lambda across recompositions
                // and rebuilds it only when either one changes. Each click launches execute in a
                // new coroutine.
                val onClick: () -> Unit = remember(scope, buttonAction) { { scope.launch { buttonAction.execute() } } }
                emptyStateActionParams.toEmptyStateAction(onClick)
            }

            is TextLink -> {
                val linkAction = rememberFujiSDUIAction(emptyStateActionParams.onTap)
                val onClick: () -> Unit = remember(scope, linkAction) { { scope.launch { linkAction.execute() } } }
                emptyStateActionParams.toEmptyStateAction(onClick)
            }

            is EmptyStateAction.Button -> {
                val buttonAction = rememberFujiSDUIAction(emptyStateActionParams.onTap)
                val onClick: () -> Unit = remember(scope, buttonAction) { { scope.launch { buttonAction.execute() } } }
                emptyStateActionParams.toEmptyStateAction(onClick)
            }

            is EmptyStateAction.TextLink -> {
                val linkAction = rememberFujiSDUIAction(emptyStateActionParams.onTap)
                val onClick: () -> Unit = remember(scope, linkAction) { { scope.launch { linkAction.execute() } } }
                emptyStateActionParams.toEmptyStateAction(onClick)
            }

            // With no action, the properties receive null.
            null -> null
        }

        val size = params.size
        // Both full-screen forms give the same full-screen size. Card sizes carry their card type
        // over one to one, so SECONDARY becomes CardType.SECONDARY.
        val cardSize = when (size) {
            is FullScreen, is EmptyStateSize.FullScreen -> FujiEmptyStateSize.FullScreen
            is Card -> FujiEmptyStateSize.Card(
                when (size.cardType) {
                    EmptyStateCardType.PRIMARY -> CardType.PRIMARY
                    EmptyStateCardType.SECONDARY -> CardType.SECONDARY
                },
            )
            is EmptyStateSize.Card -> FujiEmptyStateSize.Card(
                when (size.cardType) {
                    EmptyStateCardType.PRIMARY -> CardType.PRIMARY
                    EmptyStateCardType.SECONDARY -> CardType.SECONDARY
                },
            )
        }

        // A null illustration leaves image null, and any other value is used as a remote URL.
        val image = params.illustration?.let { url -> FujiImageSource.Remote(url) }

        // The arguments are positional, so their order must match the constructor: size, action,
        // image, title, description.
        val emptyStateProperties = FujiEmptyStateProperties(
            cardSize,
            action,
            image,
            params.title,
            params.description,
        )

        FujiEmptyState(
            emptyStateProperties,
            modifier,
        )
    }
}
