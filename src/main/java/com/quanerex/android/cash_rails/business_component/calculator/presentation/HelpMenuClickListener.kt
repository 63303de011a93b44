/*
 * Handles a menu item click for one of four screens, picked by the integer type given at
 * construction. A type of 0 sends Help to the calculator's view model, 1 sends a scroll event to
 * the map container's view model, and 2 sends a close event to the store detail view model. Any
 * other value drives the notification center fragment. target is cast to the class that matches
 * type, so a mismatched pair throws ClassCastException only when the item is clicked.
 */
package com.quanerex.android.cash_rails.business_component.calculator.presentation

import android.content.Intent
import android.view.MenuItem
import androidx.core.app.NotificationManagerCompat
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerActivity
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerUiEvent
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerViewModel
import com.quanerex.android.cash_rails.store.detail.presentation.ScreenUiEvent
import com.quanerex.android.cash_rails.store.detail.presentation.StoreDetailActivity
import com.quanerex.android.notifications_helpers.notifications_permissions.ModalViewBuilder
import com.quanerex.android.notifications_helpers.typed_modal.models.TypedModal
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.notificationcenter.mvp.view.NotifCenterFragment

// Shared menu click listener; type selects which screen handles the click.
class HelpMenuClickListener(
    private val target: Any,
    private val type: Int
    ) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        var returnValue = true
        when(type){
            0 -> {
                with(target as CalculatorActivity){
                    viewModel.processUiEvent(CalculatorUiEvent.Help)
                }
            }
            1 -> {
                // mapViewModel.value is cast again to MapContainerViewModel before the event is
                // sent, so it must hold that type at click time.
                with(target as MapContainerActivity){
                    (mapViewModel.value as MapContainerViewModel).processUiEvent(MapContainerUiEvent.ScrollUiEvent)
                }
            }
            2 -> {
                with(target as StoreDetailActivity){
                    storeDetailViewModel.processUiEvent(ScreenUiEvent.CloseUiEvent)
                }
            }
            else ->{
                with(target as NotifCenterFragment){
                    // Ask for notification permission first when notifications are disabled.
                    if (FeatureFlagChecker.isFeatureEnabled("notification_helpers_flow_enabled", false) &&
                        NotificationManagerCompat.from(requireContext()).areNotificationsEnabled().not()
                    ) {
                        // With the flag on (it defaults to false if unset) and notifications off,
                        // the modal activity opens with a TypedModal extra, and
                        // openPreferencesPending is set instead of opening preferences directly.
                        startActivity(
                            Intent(activity, ModalViewBuilder::class.java).apply {
                                putExtra("modal", TypedModal("center_settings"))
                            },
                        )
                        openPreferencesPending = true
                    } else {
                        openNotificationPreferences()
                    }
                }
            }
        }

        // returnValue is never reassigned, so every click returns true and is reported as
        // consumed.
        return returnValue
    }
}
