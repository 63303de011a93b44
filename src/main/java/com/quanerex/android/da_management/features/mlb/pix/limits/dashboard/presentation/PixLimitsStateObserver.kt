/*
 * Turns each PixLimitsUiState into calls on PixLimitsDashboardActivity. Loading shows the progress
 * and Idle hides it. Success fills the title, navbar and list. TrackServiceRequest sends a metrics
 * track. Error shows the error with a retry that reruns the view model's init. Redirect opens a
 * deeplink and closes the screen.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.dashboard.presentation

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.internal.mlkit_vision_common.M2
import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.ui.adapters.ItemActionAdapter
import com.quanerex.android.da_management.features.mlb.pix.limits.commons.state.PixLimitsUiState

class PixLimitsStateObserver(private val activity: PixLimitsDashboardActivity) : Observer<PixLimitsUiState> {
    override fun onChanged(pixLimitsStatus: PixLimitsUiState) {
        when (pixLimitsStatus) {
            is PixLimitsUiState.Success -> {
                val modelData = pixLimitsStatus.modelData

                activity.apply {
                    M2.b(activity)
                    setTitle(modelData.title)
                    modelData.navbarItems?.let { setNavbarItems(it) }

                    // A new adapter and layout manager are attached on every Success, so a reload
                    // replaces the previous list instead of adding to it.
                    val adapter = ItemActionAdapter(actionListener)
                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                    binding.recyclerView.adapter = adapter
                    adapter.submitList(modelData.items)

                    // Opened on top of the dashboard; unlike Redirect, the dashboard is not
                    // finished and stays beneath it.
                    modelData.ftuLink?.let { activity.startActivity(SafeIntent(activity, Uri.parse(it))) }
                }
            }

            is PixLimitsUiState.TrackServiceRequest -> {
                AccountDataTracks.track("/pix/limits/my_limits/request")
                    .sendTrackAppToMetrics(activity.utils)
            }

            is PixLimitsUiState.Loading -> activity.showProgress()

            is PixLimitsUiState.Error -> activity.showError(pixLimitsStatus.error) { activity.viewModel.init() }

            is PixLimitsUiState.Redirect -> {
                activity.startActivity(SafeIntent(activity, Uri.parse(pixLimitsStatus.deeplink)))
                // Finishing removes the dashboard, so going back does not return to it.
                activity.finish()
            }

            is PixLimitsUiState.Idle -> activity.hideProgress()
        }
    }
}
