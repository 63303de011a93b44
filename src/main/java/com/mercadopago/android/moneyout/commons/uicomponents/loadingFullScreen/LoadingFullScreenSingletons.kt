package com.mercadopago.android.moneyout.commons.uicomponents.loadingFullScreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen

/**
 * Shared composable lambda that shows the loading screen filling all the available space.
 */
internal object LoadingFullScreenSingletons {

  /**
   * Kept in an object, so every caller shares this one lambda instance rather than creating a new
   * one.
   */
  internal val loadingScreenLambda = @Composable {
    LoadingScreen(Modifier.fillMaxSize())
  }
}
