/*
 * Renders an account overlay from an AccountState by folding the state into three remembered
 * values: visibility, whether buttons show, and the last ValidatorInfo. Everything drawn reads
 * those values rather than the state itself. A header layer with a back icon, a title and optional
 * AccountScreenButtons sits under a card layer whose background and offset animate.
 * FullScreenState turns on the buttons, which slides them up, lifts the card by 32 dp and fades
 * its backdrop out. Back presses, from the icon or the system, only send Track events to onTrack.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.account

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.quanerex.android.andes_integrations.compose.theme.a
import com.quanerex.android.andesui.compose.components.icon.AndesIcon
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.colors.f
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.MoneyoutDrawable
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.data.dto.ValidatorInfo

private val horizontalPadding = 20.dp
private val topPadding = 16.dp
private val bottomPadding = 18.dp

/**
 * onButtonClick is handed unchanged to AccountScreenButtons, which supplies its two String
 * arguments.
 */
@Composable
fun AccountComponent(
    state: AccountState,
    onTrack: (Track) -> Unit = {},
    onButtonClick: (String, String, Track) -> Unit = { _, _, _ -> },
) {
    // remember keeps these across recompositions, so a state with a null validatorInfo leaves the
    // previous values in place.
    val isVisible = remember { mutableStateOf(false) }
    val shouldShowButtons = remember { mutableStateOf(false) }
    // Not cleared by HideState, so the title and card keep their content while the fade-out runs.
    val validatorInfo = remember { mutableStateOf<ValidatorInfo?>(null) }

    when (state) {
        AccountState.HideState -> {
            isVisible.value = false
            shouldShowButtons.value = false
        }

        is AccountState.CardState -> {
            // CardState never touches shouldShowButtons, which keeps whatever value an earlier
            // state left.
            state.validatorInfo?.let {
                isVisible.value = true
                validatorInfo.value = it
            }
        }

        is AccountState.FullScreenState -> {
            // Only this branch sets shouldShowButtons to true; a null validatorInfo changes
            // nothing.
            state.validatorInfo?.let {
                isVisible.value = true
                validatorInfo.value = it
                shouldShowButtons.value = true
            }
        }
    }

    // Duration constants
    val animationDuration = 500
    val animationDelay = 0
    val easing = FastOutSlowInEasing

    // The buttons start 32 dp below their bottom-aligned spot and slide to 0 over 500 ms once
    // shown. With a 0 delay, this slide runs in step with the card offset.
    val buttonYOffset by animateDpAsState(
        targetValue = if (shouldShowButtons.value) 0.dp else 32.dp,
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = animationDelay,
            easing = easing
        )
    )

    // Mirrors buttonYOffset: the card moves from the centre to 32 dp above it in the same 500 ms,
    // so card and buttons rise by equal amounts.
    val buttonYOffsetBack by animateDpAsState(
        targetValue = if (shouldShowButtons.value) (-32).dp else 0.dp,
        animationSpec = tween(
            durationMillis = animationDuration,
            delayMillis = animationDelay,
            easing = easing
        )
    )

    // The backdrop behind the card fades from 80% alpha to transparent over 800 ms when the
    // buttons appear, revealing the header layer beneath.
    val backgroundColor by animateColorAsState(
        targetValue = if (shouldShowButtons.value) Color.Transparent else f.H.copy(
            alpha = 0.8f
        ),
        animationSpec = tween(durationMillis = 800)
    )

    // The enter fade waits 400 ms and then runs for 300 ms, so content appears 700 ms after
    // becoming visible.
    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 300, delayMillis = 400)
        ),
        exit = fadeOut()
    ) {
        // This header layer is declared first, so the card layer declared after it paints over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(f.E)
                .padding(horizontal = horizontalPadding)
                .padding(top = topPadding, bottom = bottomPadding)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                // A click reads validatorInfo at that moment and sends its backClick() result to
                // onTrack; it does not change visibility.
                AndesIcon(
                    painterResource(id = MoneyoutDrawable.ic_arrow_left),
                    contentDescription = validatorInfo.value?.navigationBackAccessibility ?: "",
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            onClick = {
                                onTrack.invoke(validatorInfo.value?.trackModel?.backClick() as Track)
                            }
                        ),
                    tint = Color.Black
                )
                Spacer(modifier = Modifier.height(16.dp))
                AndesText(
                    validatorInfo.value?.title ?: "",
                    modifier = Modifier.semantics {
                        heading()
                    },
                    type = a.typography.a,
                )
            }
            // AccountScreenButtons is only composed in full-screen mode, so buttonYOffset has no
            // visible effect in card mode.
            if (shouldShowButtons.value) {
                AccountScreenButtons(
                    modifier = Modifier
                        .offset(y = buttonYOffset)
                        .align(Alignment.BottomCenter),
                    validatorInfo = validatorInfo.value,
                    onButtonClick = onButtonClick
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
                .padding(horizontal = horizontalPadding)
                .padding(top = topPadding, bottom = bottomPadding)
        ) {
            // Receives the same remembered ValidatorInfo as the header, which is null until some
            // state supplies one.
            AccountCard(
                validatorInfo.value,
                modifier = Modifier
                    .offset(y = buttonYOffsetBack)
                    .align(Alignment.Center)
            )
        }
    }
    // Intercepts the system back press only while visible and, like the icon, only reports
    // backButtonScreen() as a Track.
    BackHandler(
        enabled = isVisible.value,
    ) {
        onTrack.invoke(validatorInfo.value?.trackModel?.backButtonScreen() as Track)
    }
}
