/*
 * Shows a card drawing in Compose by hosting an Android view through AndroidView. The view is
 * built once with the card component and size. Each recomposition compares the incoming state with
 * the last one bound and pushes the component again only when it changed. When the state has no
 * card component, a default one built from the current context is used instead.
 */
package com.quanerex.android.cardform.restyle.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.dalleza.android.carddrawer.configuration.CardNumberMask
import com.dalleza.android.carddrawer.configuration.g
import com.quanerex.android.cardform.restyle.ui.model.CardUiState
import com.quanerex.android.cardform.restyle.ui.util.cardSize

@Composable
fun CardDrawerView(
    modifier: Modifier = Modifier,
    cardUIState: CardUiState
) {
    val cardUiComponent = cardUIState.cardUI ?: defaultCardDrawerSource()
    // Starts as null, so the first update after the view is built always binds once; later updates
    // compare with the state stored here by equality.
    val savedViewState = remember { mutableStateOf<CardUiState?>(null) }
    // The size is passed only to the factory, so a size that changes after the view exists never
    // reaches it.
    val size = cardSize()

    AndroidView(
        modifier = modifier,
        factory = { context ->
            CardDrawerView(context, cardUiComponent = cardUiComponent, size = size)
        },
        update = { cardDrawerView ->
            // Rebinds the card only when the state differs from the last one shown
            if (savedViewState.value != cardUIState) {
                cardDrawerView.cardUiComponent = cardUiComponent
                savedViewState.value = cardUIState
            }
        }
    )
}

@Composable
private fun defaultCardDrawerSource(context: Context = LocalContext.current) = object : g(context) {
    override val animationType: String
            get() = "none"
    override val cardNumberMask: CardNumberMask
            get() = CardNumberMask.COMPLETE
}
