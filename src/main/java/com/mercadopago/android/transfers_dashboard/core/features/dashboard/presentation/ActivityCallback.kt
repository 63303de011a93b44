/*
 * Bundles the dashboard activity's setup and loading steps into a no-argument function, and
 * actionId picks the step when invoke runs. Codes 0, 3 and 4 return a built object: the adapter,
 * the view binding or the shared view model. The other codes return Unit, so each caller must cast
 * the Any result to the type its own code yields. Code 1 sets isLoading, and the fallback branch
 * clears it again only while the recent accounts container is visible.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation

import androidx.lifecycle.ViewModelProvider
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewmodels.BottomSheetSharedViewModel
import com.mercadopago.android.digital_accounts_components.utils.isVisible
import com.mercadopago.android.transfers_dashboard.core.TransfersLayoutIds
import com.mercadopago.android.transfers_dashboard.core.databinding.TransfersDashboardActivityBinding
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.presentation.adapter.RecentAccountsAdapter

@Suppress("MagicNumber")
class ActivityCallback(
    val activity: TransferDashboardActivity,
    val actionId: Int
) : () -> Any {
    override fun invoke(): Any {
        val activity = activity
        return when (actionId) {
            0 -> {
                RecentAccountsAdapter(activity, RecentGroupClick(activity), RecentGroupDelete(activity))
            }
            1 -> {
                activity.isLoading = true
                Unit
            }
            2 -> {
                activity.viewModel.enableHeaderLoad()
                activity.validateFromIntent()
                Unit
            }
            // Inflates against contentRoot so the layout params come from it, but with
            // attachToRoot false the caller still has to add the returned root to the view
            // hierarchy.
            3 -> TransfersDashboardActivityBinding.bind(
                activity.layoutInflater.inflate(
                    TransfersLayoutIds.transfers_dashboard_core_activity,
                    activity.contentRoot,
                    false
                )
            )
            // Scoped to the activity, so every caller using this owner gets the same
            // BottomSheetSharedViewModel instance.
            4 -> ViewModelProvider(activity).get(BottomSheetSharedViewModel::class.java)
            5 -> {
                activity.pendingRecentGroups?.let { result ->
                    activity.binding.recentAccountGroupContainer.searchBox.post {
                        activity.handleRecentAccountPicReceived(result)
                    }
                }
                Unit
            }
            else -> {
                val view = activity.binding.recentAccountGroupContainer.root
                if (view.isVisible() && activity.isLoading) {
                    activity.binding.recentAccountGroupContainer.searchBox.B0()
                    activity.isLoading = false
                }
                Unit
            }
        }
    }
}
