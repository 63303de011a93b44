/*
 * Binds an animation state and Modifier at construction, then renders them through
 * CardReaderReadingBody whenever Content is composed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.body.reading

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderAnimationState

/**
 * The state is captured once, so showing a different animation state takes a new instance.
 */
internal class CardReaderReadingBodyContent internal constructor(
    private val state: CardReaderAnimationState,
    private val modifier: Modifier
) {

    @Composable
    internal fun Content() {
        CardReaderReadingBody(state = state, modifier = modifier)
    }
}
