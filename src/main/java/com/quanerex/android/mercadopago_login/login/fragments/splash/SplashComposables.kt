/*
 * Shows a splash screen in Compose and drives a SplashFragmentViewModel from it. On first
 * composition it turns the screen density into a dpi value, asks the view model for a resolution
 * and loads the first image with it. It forwards each lifecycle event of the current owner to the
 * view model and passes each state from the effects flow to the caller's onEffect. The layout is a
 * full-size column holding a spacer and a fixed-size logo, and the preview repeats it without a
 * view model.
 */
package com.quanerex.android.mercadopago_login.login.fragments.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quanerex.android.andes.components.image.AndesImage
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme
import com.quanerex.android.mercadopago_login.login.R
import com.quanerex.android.mercadopago_login.login.introscreen.presentation.viewmodels.SplashFragmentViewModel
import com.quanerex.android.mercadopago_login.login.introscreen.state.IntroScreenState
import kotlinx.coroutines.flow.Flow

@Composable
fun SplashComposeScreen(
    viewModel: SplashFragmentViewModel,
    effects: Flow<IntroScreenState>,
    onEffect: (IntroScreenState) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val lifecycleOwner = LocalLifecycleOwner.current
    val density = LocalDensity.current

    // Keyed on Unit, so this runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        // Density scale times the 160 dpi baseline gives the screen dpi
        val screenDensityDpi = (density.density * 160f).toInt()
        // For example, a density of 2.625 gives 2.625 × 160 = 420 dpi, and toInt drops any
        // fraction before the view model picks a resolution.
        val resolution = viewModel.selectResolution(screenDensityDpi)
        viewModel.loadFirstImage(resolution)
    }

    // Keyed on the owner: if it changes, onDispose removes the old observer before a new one is
    // added, so the view model never gets events twice.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            viewModel.onLifecycleEvent(event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Kept apart from the image-loading effect because collect suspends for as long as the flow
    // runs; leaving composition cancels it.
    LaunchedEffect(Unit) {
        effects.collect { effect -> onEffect(effect) }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .fillMaxWidth()
            .background(AndesTheme.colors.background.state.state),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With Top arrangement, this fixed 149 dp gap is what places the logo down from the top
        // edge.
        Spacer(modifier = Modifier.size(149.dp))
        AndesImage(
            modifier = Modifier.size(width = 102.dp, height = 70.dp),
            painter = painterResource(id = R.drawable.mercadopago_login_login_ic_icon_vector),
            contentDescription = "Mercado Pago Logo",
        )
    }
}

/**
 * Builds the same column without a view model, so no image loading, lifecycle forwarding or effect
 * handling runs in the preview.
 */
@Preview(showBackground = true)
@Composable
fun SplashComposeScreenPreview() {
    GlobalTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .background(AndesTheme.colors.background.state.state),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.size(149.dp))
            AndesImage(
                modifier = Modifier.size(width = 102.dp, height = 70.dp),
                painter = painterResource(id = R.drawable.mercadopago_login_login_ic_icon_vector),
                contentDescription = "Mercado Pago Logo",
            )
        }
    }
}
