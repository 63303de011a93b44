/*
 * Stores a header state and Modifier, then passes both to CardReaderHeader each time Content is
 * composed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.header

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderHeaderState

/**
 * Content always renders the state given here, so showing a changed header state takes a new
 * instance.
 */
internal class CardReaderHeaderContent internal constructor(
    private val state: CardReaderHeaderState,
    private val modifier: Modifier
) {

    @Composable
    internal fun Content() {
        CardReaderHeader(state = state, modifier = modifier)
    }
}
