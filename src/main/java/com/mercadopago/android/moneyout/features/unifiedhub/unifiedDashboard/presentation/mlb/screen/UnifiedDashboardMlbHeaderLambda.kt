/*
 * Composable header slot that passes the current dashboard state to header, re-reading it on each
 * run and skipping when nothing changed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.state.UnifiedDashboardState

internal class UnifiedDashboardMlbHeaderLambda(
  val header: Function3<UnifiedDashboardState, Composer, Int, Unit>,
  val dirty: Int,
  val currentStateDelegate: State<UnifiedDashboardState>,
) : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // dirty masked by 112 keeps the outer bits 4–6 in place for the header call, with 8 added.
    if((changed and 11) != 2 || !composer.skipping) {
      // The header is hidden while the dashboard is loading
      if(!currentStateDelegate.value.isLoading) header.invoke(currentStateDelegate.value, composer, dirty and 112 or 8)
    }
    else composer.skipToGroupEnd()
  }
}
