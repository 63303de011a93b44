/*
 * Draws the card reader screen from a CardReaderState inside BaseScreen, which also gets the snack
 * bar and error content slots passed in by the caller. Only a CardReaderContent state fills the
 * main slot. It shows a top bar with a back chevron, then the state's header, a 24 dp gap and a
 * body area. The body area shows a loading or reading view, chosen by the type of the state's
 * body. While the state's animation is visible, a card-accepted animation is added below the body.
 * Back navigation is left to the caller through onHeaderBack.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes.components.button.AndesButtonHierarchy2
import com.quanerex.android.andes.components.button.AndesIconButton
import com.quanerex.android.andes.components.header.AndesHeader
import com.quanerex.android.andes.components.header.AndesHeaderHierarchy
import com.quanerex.android.andes.components.header.AndesHeaderType
import com.quanerex.android.andes.components.icon.AndesIcon
import com.quanerex.android.andes.icons.AndesIcons
import com.quanerex.android.andes.icons.outlined.ChevronLeft
import com.quanerex.android.andesui.R
import com.quanerex.android.everest_canvas.animation_compose.CanvasAnimation
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.body.loading.LoadingBody
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.body.reading.ReadingBody
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.ui.compose.header.CardReaderHeader
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderContent
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderInitialState
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderAnimationState
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.state.CardReaderState

/**
 * onHeaderBack defaults to null, and then the back button is still drawn but clicking it does
 * nothing.
 */
@Composable
fun CardReaderScreen(
    state: CardReaderState,
    modifier: Modifier = Modifier,
    onHeaderBack: (() -> Unit)? = null,
    snackBar: @Composable () -> Unit = {},
    errorContent: @Composable () -> Unit = {}
) {

    BaseScreen(
        modifier = modifier,
        snackBar = snackBar,
        errorContent = errorContent
    ) {
        // Any other state leaves this content slot empty, so this function adds nothing beyond
        // what BaseScreen draws itself.
        if (state is CardReaderContent) {
            Column(
                modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // rememberScrollState keeps the same instance across recompositions, and here it
                // is only handed to the header.
                val headerScrollState = rememberScrollState()
                AndesHeader(
                    scrollState = headerScrollState,
                    hierarchy = AndesHeaderHierarchy.Default,
                    type = AndesHeaderType.Default,
                    backButton = {
                        AndesIconButton(
                            hierarchy = AndesButtonHierarchy2.transparent(),
                            contentDescription = stringResource(R.string.andes_bottomsheet_back_chevron_text_back),
                            onClick = { onHeaderBack?.invoke() }
                        ) {
                            // The icon has no content description because the surrounding button
                            // already carries one, so screen readers announce the control once.
                            AndesIcon(AndesIcons.Outlined.ChevronLeft, contentDescription = null)
                        }
                    },
                    actions = null
                )
                CardReaderHeader(state.header)
                Spacer(modifier = Modifier.height(24.dp))
                Column(
                    modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The body gives up part of its height while the card-accepted animation is shown.
                    val bodyWeight by remember { derivedStateOf { if (state.animation.isVisible) 0.9f else 1f } }
                    // When the animation is visible the weights are 0.9 and 0.1, so the body gets
                    // 90% of the height left below the header and gap and the animation gets 10%.
                    // When it is hidden, the body's weight of 1 is the only weight and takes all
                    // of that height.
                    Row(modifier = Modifier.weight(bodyWeight)) {
                        // Binding the body to a val lets each branch smart-cast it, so ReadingBody
                        // receives the CardReaderAnimationState itself.
                        when (val currentBody = state.body) {
                            is CardReaderInitialState -> LoadingBody()
                            is CardReaderAnimationState -> ReadingBody(currentBody)
                        }
                    }
                    if (state.animation.isVisible) {
                        Row(modifier = Modifier.weight(0.1f)) {
                            // The animation starts already playing and leaves the composition as
                            // soon as isVisible turns false. Its width is 65% of the row.
                            CanvasAnimation(
                                resource = CanvasResource.Odr(slug = "softpos_card_accepted_mla"),
                                modifier = Modifier.fillMaxWidth(0.65f),
                                isPlaying = true,
                            )
                        }
                    }
                }
            }
        }
    }
}
