/*
 * Runs one two-string fragment callback chosen by branch. Branch 0 opens home search with the
 * strings as query and message, and any other branch passes both to deeplink navigation with
 * metadata.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity

// Handles the fragment's two-string callbacks, selected by branch.
class MlaDeeplinkHandler(val fragment: UnifiedDashboardMLAFragment, val branch: Int) : Function2<String,String,Any?> {
  override operator fun invoke(first: String, second: String): Any? = when(branch) {
      0 ->
      {
        // Skipped when assistantListener is null; a listener that is not a
        // UnifiedDashboardActivity makes the cast throw.
        fragment.assistantListener?.let {
          val activity = it as UnifiedDashboardActivity
          activity.homeFragment.query = first
          activity.homeFragment.message = second
          activity.navigateTo("unified.dashboard.HOME.SEARCH")
        }
        Unit
      }
      else ->
      {
        fragment.sharedViewModel.navigateToDeeplinkWithMetaData(first, second)
        Unit
      }
  }
}
