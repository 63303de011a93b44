/*
 * Shows the intro stories screen in Compose by connecting an IntroScreenViewModel to
 * StoriesIntroScreenCompose. It collects the view model's UI state with lifecycle awareness,
 * passes a separate effect flow on to the caller, loads an optional model into the view model, and
 * reports when screens arrive. Button and swipe callbacks from the stories widget go straight back
 * to the view model.
 */
package com.quanerex.android.mercadopago_login.login.fragments.introscreen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.quanerex.android.mercadopago_login.login.introscreen.domain.models.IntroScreenModel
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.state.IntroScreenEffect
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.IntroScreenViewModel
import com.quanerex.android.mercadopago_login.login.tracking.TrackingListener
import com.quanerex.android.mercadopago_login.login.widgets.StoriesIntroScreenCompose
import com.quanerex.android.mercadopago_login.login.widgets.interfaces.LoginActionListener

import kotlinx.coroutines.flow.Flow

@Composable
fun IntroScreenComposeScreen(
    viewModel: IntroScreenViewModel,
    effects: Flow<IntroScreenEffect>,
    introScreenModel: IntroScreenModel?,
    onEffect: (IntroScreenEffect) -> Unit,
    trackingListener: TrackingListener?,
    onFirstImageLoaded: () -> Unit
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val density = LocalDensity.current
    
    val navigationBarHeight = WindowInsets.navigationBars.getBottom(density)
    val statusBarHeight = WindowInsets.statusBars.getTop(density)

    // Padding is in pixels: the inset height plus a fixed dp margin converted with the current
    // density. For example, at density 2.0 with a 48px status bar, topPadding is 48 + 48 = 96.
    val topPadding = statusBarHeight + with(density) { 24.dp.toPx() }.toInt()
    val bottomPadding = navigationBarHeight + with(density) { 16.dp.toPx() }.toInt()

    // Keyed on Unit, so collection starts once when the composable enters composition and is
    // cancelled when it leaves. Passing a different effects flow later does not restart
    // collection.
    LaunchedEffect(Unit) {
        effects.collect { onEffect(it) }
    }

    // Reruns whenever the model instance changes. A null model loads nothing.
    LaunchedEffect(introScreenModel) {
        introScreenModel?.let { model ->
            viewModel.loadIntroScreenModel(model)
        }
    }

    // Restarts whenever the screens list changes, so onFirstImageLoaded can fire again for each
    // later non-empty list.
    LaunchedEffect(state.screens) {
        if (state.screens.isNotEmpty()) {
            onFirstImageLoaded()
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        StoriesIntroScreenCompose(
            stories = state.screens,
            0,
            topPadding = topPadding,
            bottomPadding = bottomPadding,
            isLoading = state.isLoading,
            listener = object : LoginActionListener {
                // The primary action maps to registration and the secondary action to login.
                override fun onPrimaryAction() {
                    viewModel.handleRegistrationClick()
                }

                override fun onSecondaryAction() {
                    viewModel.handleLoginClick()
                }
            },
            trackingListener = trackingListener,
            onSwipe = { direction -> viewModel.onSwipe(direction) }
        )
    }
}
