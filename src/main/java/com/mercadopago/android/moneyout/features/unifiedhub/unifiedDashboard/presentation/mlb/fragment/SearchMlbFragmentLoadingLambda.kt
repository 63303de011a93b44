/*
 * Composable function object that shows the loading screen unless recomposition can skip it.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.fragment

import androidx.compose.runtime.Composer
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.screens.loading.LoadingScreen

internal object SearchMlbFragmentLoadingLambda : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Bits under mask 11 equal 2 when nothing changed; only then may a skipping composer skip.
    if((changed and 11) != 2 || !composer.skipping) LoadingScreen(null, composer, 0, 1)
    else composer.skipToGroupEnd()
  }
}
