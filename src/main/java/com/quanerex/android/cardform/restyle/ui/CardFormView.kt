/*
 * Renders the card form screen from a CardFormScreenState and turns user actions into
 * CardFormEvent calls on the view model. The pager position, current input index, snackbar error
 * and loading flag are held here, and an EffectCollector updates them as it consumes the view
 * model's effects flow. The state object supplies the content, while effects drive navigation and
 * transient UI. Back and next clicks report the current page and input index to the view model,
 * which answers with effects that move the pager.
 */
package com.quanerex.android.cardform.restyle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanerex.android.cardform.R
import com.quanerex.android.cardform.presentation.model.ErrorState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormEvent
import com.quanerex.android.cardform.restyle.viewmodel.CardFormScreenState
import com.quanerex.android.cardform.restyle.viewmodel.CardFormViewModel
import com.quanerex.android.mp3.components.snackbar.FujiSnackBar
import com.quanerex.android.mp3.components.snackbar.FujiSnackBarProperties
import com.quanerex.android.mp3.components.snackbar.rememberFujiSnackBarState
import com.quanerex.android.mp3.foundations.FujiTheme

@Composable
fun CardFormView(
    cardFormState: CardFormScreenState,
    viewModel: CardFormViewModel,
) {
    // The page count is a lambda, so the pager follows the current size of the page list on
    // recomposition without the state being recreated.
    val pagerState = rememberPagerState(pageCount = { cardFormState.pages.size })
    // rememberSaveable keeps the input index across activity recreation, while the snackbar error
    // and the loading flag use plain remember and reset.
    val currentInputIndex = rememberSaveable { mutableStateOf(0) }
    val snackBarError = remember { mutableStateOf(ErrorState()) }
    val snackBarHostState = rememberFujiSnackBarState()
    val loading = remember { mutableStateOf(false) }

    // The Unit key starts collection once and cancels it when this composable leaves composition,
    // so a different viewModel passed in later does not restart it.
    LaunchedEffect(Unit) {
        viewModel.effects.collect(
            EffectCollector(
                currentInputIndex = currentInputIndex,
                pagerState = pagerState,
                snackBarError = snackBarError,
                snackBarHostState = snackBarHostState,
                loading = loading
            )
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .imePadding()
    ) {
        // Only the header and the card drawer get this horizontal padding; the pager is laid out
        // without it.
        val contentModifier = Modifier.padding(start = FujiTheme.spacing.spacing400, end = FujiTheme.spacing.spacing400)

        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderView(
                title = cardFormState.title,
                onBackClick = { viewModel.onEvent(CardFormEvent.OnBackClick) },
                modifier = contentModifier
            )
            CardDrawerView(
                modifier = contentModifier,
                cardState = cardFormState.cardState
            )
            InputPagerView(
                inputs = cardFormState.pages,
                inputPagerState = pagerState,
                currentInputIndex = currentInputIndex.value,
                onSend = viewModel::onEvent
            )
        }
        // This overlay is drawn after the column and aligned to the bottom, so the navigation bar
        // and snackbar sit over the content and rise with the keyboard inset.
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .wrapContentHeight()
        ) {
            // Arguments are positional: back action, next action, modifier, a flag that is true
            // only on page 0, and the loading flag.
            NavigationView(
                {
                    // Page and input index are read inside the lambda, so the event carries their
                    // values at click time, not at composition.
                    viewModel.onEvent(
                        CardFormEvent.OnBackNavigationClick(pagerState.currentPage, currentInputIndex.value)
                    )
                },
                {
                    viewModel.onEvent(
                        CardFormEvent.OnNextNavigationClick(pagerState.currentPage, currentInputIndex.value)
                    )
                },
                Modifier.padding(
                    horizontal = FujiTheme.spacing.spacing400,
                    vertical = FujiTheme.spacing.spacing150
                ),
                pagerState.currentPage == 0,
                loading.value
            )
            // The label is resolved again on every recomposition, so it follows the latest
            // snackBarError.
            FujiSnackBar(
                properties = FujiSnackBarProperties(
                    label = resolveErrorMessage(snackBarError.value),
                    state = snackBarHostState
                ),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 8.dp, end = 8.dp)
            )
        }
    }
}

/** Uses the error's own message, then its string resource, then the generic error text. */
@Composable
private fun resolveErrorMessage(error: ErrorState): String =
    when {
        error.message.isNotEmpty() -> error.message
        // A resource id of 0 counts as unset, so an error with an empty message and id 0 gets the
        // generic text.
        error.messageResource != 0 -> stringResource(error.messageResource)
        else -> stringResource(R.string.cardform_generic_error)
    }
