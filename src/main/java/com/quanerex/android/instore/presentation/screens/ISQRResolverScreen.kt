/*
 * Renders the QR resolver screen from a ScreenState2 and sends every user action back through
 * onIntent rather than changing state itself. A ContentState draws a full-size column on the theme
 * background, with a level-2 header whose back icon emits OnBackButtonPressed. While showLoading
 * is set, an extra-large circular progress indicator sits centred below the header. A
 * ResolverError is shown as a classic Android view built by SwitchingFunction1 from the error
 * state and the intent handler.
 */
package com.quanerex.android.instore.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.HeaderNavigationLevel
import com.quanerex.android.andes.components.progressIndicator.AndesProgressIndicatorCircular
import com.quanerex.android.andes.components.progressIndicator.circular.AndesProgressIndicatorCircularSize
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.flox.andes_components_declarative.andes_text.utils.SwitchingFunction1
import com.quanerex.android.instore.presentation.viewmodels.resolver.ContentState
import com.quanerex.android.instore.presentation.viewmodels.resolver.ResolverError
import com.quanerex.android.instore.presentation.viewmodels.resolver.ResolverEvent
import com.quanerex.android.instore.presentation.viewmodels.resolver.ScreenState2

@Composable
fun QRResolverScreen(
    state: ScreenState2,
    onIntent: (ResolverEvent) -> Unit,
) {
    when (state) {
        is ContentState -> Column(
            modifier = Modifier
                .background(AndesTheme.colors.state.background)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ) {
            // The scroll state is remembered across recompositions and given only to the header;
            // the column itself has no scroll modifier, so this state does not move with any
            // content.
            val scrollSate = rememberScrollState()

            val headerNavLevel = HeaderNavigationLevel.LEVEL_2
            AndesHeader(
                scrollingState = scrollSate,
                navigationLevel = headerNavLevel,
                iconLeft = {
                    AndesIconButton(icon = IsqrResolverComposables.iconButtonLambda, onClick = { onIntent(ResolverEvent.OnBackButtonPressed) }, contentDescription = "")
                }
            )

            // When showLoading is false, nothing is drawn below the header, so the content state
            // then shows only the header on the themed background.
            if (state.showLoading) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    AndesProgressIndicatorCircular(
                        size = AndesProgressIndicatorCircularSize.xLarge
                    )
                }
            }
        }

        is ResolverError -> {
            // Keying remember on both state and onIntent means a new factory is made only when the
            // error or the handler changes, not on every recomposition of this screen.
            AndroidView(
                // Builds the error view, bound to the current error state and intent handler
                factory = remember(state, onIntent) { SwitchingFunction1(state, onIntent, 12) },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
