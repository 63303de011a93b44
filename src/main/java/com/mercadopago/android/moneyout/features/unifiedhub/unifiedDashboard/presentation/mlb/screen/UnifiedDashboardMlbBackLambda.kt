/*
 * Adapts onBack to a no-argument function that forwards each call to it unchanged.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.mlb.screen

internal class UnifiedDashboardMlbBackLambda(val onBack: Function0<Unit>) : Function0<Unit> {
  public override fun invoke(): Unit = onBack.invoke()
}
