/*
 * Runs one no-argument fragment callback chosen by branch. Branches 0 to 2 return a value: a view
 * model created for the fragment, a PermissionManager or a BasicPermissionRequest. The rest return
 * Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.quanerex.android.mobile_permissions.permissions.PermissionManager
import com.mercadopago.android.moneyout.commons.utils.BasicPermissionRequest
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.UnifiedDashboardActivity

// Runs one of the fragment's no-argument callbacks, selected by branch.
class MlaDashboardInvoker(
    val fragment: UnifiedDashboardMLAFragment,
    val branch: Int
) : Function0<Any?> {
  override operator fun invoke(): Any? = when(branch) {
      0 ->
      fragment.viewModelModule.unifiedDashboardFragmentViewModel
              .create(fragment)
      // requireContext throws IllegalStateException when the fragment is not attached, so branches
      // 1 and 2 must run while it is.
      1 ->
      PermissionManager(fragment.requireContext())
      2 ->
      BasicPermissionRequest(fragment.requireContext())
      3 ->
      {
        fragment.sharedViewModel.showClipboardInActivity()
        Unit
      }
      4 ->
      {
        fragment.sharedViewModel.reloadData()
        Unit
      }
      5 ->
      {
        // Does nothing when assistantListener is null; any other listener type makes the cast
        // throw.
        fragment.assistantListener?.let { (it as UnifiedDashboardActivity).popBackOrFinish() }
        Unit
      }
      else ->
      {
        fragment.sharedViewModel.syncContacts()
        Unit
      }
  }
}
