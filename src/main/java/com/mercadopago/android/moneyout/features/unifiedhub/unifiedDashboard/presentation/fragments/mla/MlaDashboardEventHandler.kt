/*
 * Dispatches one-argument dashboard callbacks to the fragment's view models, with the branch fixed
 * at construction choosing the action. The argument can be a consumable skeleton state, a track,
 * an action's data, an error or success message, a deeplink or a first-time permission flag. Each
 * branch casts it to the type it expects and returns Unit.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.fragments.mla

import com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.dashboard.DashboardEvent
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.OriginAction
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionSharedData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ActionsData
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ClipboardStatus
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.DashboardSkeletonState
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.SetFavorite

// Handles the fragment's single-argument callbacks, selected by branch.
class MlaDashboardEventHandler(val fragment: UnifiedDashboardMLAFragment, val branch: Int) : Function1<Any?, Any?> {
  /**
   * The branch is never range-checked, so any value other than 0 to 5, negatives included, falls
   * to the last branch. There the argument is treated as the permission-card flag.
   */
  override operator fun invoke(value: Any?): Any? = when(branch) {
      0 ->
      {
        // Only ConsumableEvent is checked at runtime here, because its type argument is erased.
        // The consumed value is then matched by its own type.
        val e = value as ConsumableEvent<DashboardSkeletonState>
        val event = e.consume()
        // This when has no else, so a consumed state that is neither ClipboardStatus nor
        // SetFavorite is dropped without any action.
        when (event) {
          is ClipboardStatus -> fragment.homeViewModel.showClipboardIfNoCoachMark()
          is SetFavorite -> fragment.homeViewModel.onEvent(
            DashboardEvent.SetFavoriteAccount(
              event.id,
              event.isFavorite,
              event.name
            )
          )
        }
        Unit
      }
      1 ->
      {
        val track = value as Track
        fragment.sharedViewModel.sendTrack(track)
        Unit
      }
      2 ->
      {
        val actionData = value as ActionsData
        // The shared data is rebuilt field by field, with origin always DASHBOARD; options become
        // extras and extraData becomes mapOptions.
        fragment.sharedViewModel.validateBottomSheetActionDesign(
          ActionSharedData(
            id = actionData.id,
            isSuggested = actionData.isSuggested,
            extras = actionData.options,
            origin = OriginAction.DASHBOARD,
            name = actionData.name,
            isFavorite = actionData.isFavorite,
            mapOptions = actionData.extraData,
            initials = actionData.initials
          )
        )
        Unit
      }
      3 ->
      {
        val message = value as String
        fragment.sharedViewModel.showErrorSnackBar(message)
        Unit
      }
      4 ->
      {
        val message = value as String
        fragment.sharedViewModel.showSuccessSnackBar(message)
        Unit
      }
      5 ->
      {
        val deeplink = value as String
        fragment.sharedViewModel.navigateToDeeplink(deeplink)
        Unit
      }
      else ->
      {
        val isFirstTime = value as Boolean
        fragment.sharedViewModel.setPermissionCard(isFirstTime)
        Unit
      }
  }
}
