/*
 * Translates each PixLimitsPeriodsUiState emitted to it into work on PixLimitsPeriodsActivity: it
 * toggles progress, sends metric tracks, renders rows and the item list, launches reauth, shows a
 * confirmation modal or an error screen, and finishes with a redirect. The observer keeps no state
 * of its own. It writes activity fields (errorMessage, pendingUpdateId, modalFragment) and calls
 * back into activity.viewModel through init, onClose and dismissView. Dismissed relies on the
 * modalFragment stored by an earlier ShowConfirmModal, and may find it null if no modal was shown.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation

import android.app.Activity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.android.commons.utils.intent.SafeIntent
import android.net.Uri
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.error.ErrorScreenPresenter
import com.quanerex.android.da_management.commons.ui.adapters.ItemActionAdapter
import com.quanerex.android.da_management.commons.ui.dialog.AndesModalBuilder
import com.quanerex.android.da_management.commons.utils.ReauthHelper

/**
 * Holds the activity for its whole life, so every branch below reaches the view, binding and view
 * model through it.
 */
internal class PixLimitsPeriodsStateObserver(private val activity: PixLimitsPeriodsActivity) : Observer<PixLimitsPeriodsUiState> {
    /**
     * The when is exhaustive over the sealed state type, so adding a state fails compilation until
     * a branch is added here.
     */
    override fun onChanged(state: PixLimitsPeriodsUiState) {
        when (state) {
            is PixLimitsPeriodsUiState.Reset -> activity.showProgress()
            is PixLimitsPeriodsUiState.Idle -> activity.hideProgress()
            is PixLimitsPeriodsUiState.TrackServiceRequest -> {
                // The service-request states only send a track; they change nothing on screen.
                AccountDataTracks.create("/pix/limits/periods/request")
                        .sendTrackAppToMetrics(activity.utils)
            }
            is PixLimitsPeriodsUiState.TrackModalServiceRequest -> {
                AccountDataTracks.create("/pix/limits/periods/modify/request")
                        .sendTrackAppToMetrics(activity.utils)
            }
            is PixLimitsPeriodsUiState.Success -> {
                val data = state.data
                activity.setTitle(data.uiModel.title)
                // A missing configs block clears any earlier message, because null is written
                // through rather than skipped.
                activity.errorMessage = data.configs?.reauthFailureMessage
                data.uiModel.rows?.let { activity.showRows(it) }
                // Each Success builds a fresh adapter and layout manager, so a repeated Success
                // replaces the list instead of appending to it.
                val listAdapter = ItemActionAdapter(activity.viewAction)
                activity.binding.flagged.layoutManager = LinearLayoutManager(activity)
                activity.binding.flagged.adapter = listAdapter
                listAdapter.submitList(data.uiModel.items)
                // When message is present it is parsed as a URI and opened in another activity,
                // right after the list renders.
                data.uiModel.message?.let {
                    activity.startActivity(SafeIntent(activity, Uri.parse(it)))
                }
            }
            is PixLimitsPeriodsUiState.RequestUpdatePeriod -> {
                // The requested period is recorded on the activity before reauth is launched, and
                // progress stays visible until a later state hides it.
                activity.pendingUpdateId = state.period
                activity.showProgress()
                // With an operation id, reauth starts with request code 60 and that id; without
                // one, withdraw reauth starts with request code 61.
                activity.viewModel.operationId?.let { operationId ->
                    ReauthHelper.startReauth(activity, 60, operationId)
                } ?: run {
                    ReauthHelper.startWithdrawReauth(activity, 61)
                }
            }
            is PixLimitsPeriodsUiState.ShowConfirmModal -> {
                // A null modal still builds and shows a dismissible modal, with null texts and no
                // buttons.
                state.modal.let { modalAction ->
                    activity.modalFragment =
                        AndesModalBuilder(activity).apply {
                            title = modalAction?.title
                            dismissible = true
                            description = modalAction?.description
                            illustrationUrl = modalAction?.icon
                            onClose = {
                                this@PixLimitsPeriodsStateObserver.activity.viewModel.onClose()
                            }
                            // Only confirm and cancel actions get buttons, and both simply call
                            // dismissView; any other action kind is dropped.
                            modalAction?.actions?.forEach { action ->
                                when (action) {
                                    is ItemAction.ButtonAction.ConfirmAction -> {
                                        addButton(action = action) {
                                            this@PixLimitsPeriodsStateObserver.activity.viewModel
                                                .dismissView()
                                        }
                                    }
                                    is ItemAction.ButtonAction.CancelAction -> {
                                        addButton(action = action) {
                                            this@PixLimitsPeriodsStateObserver.activity.viewModel
                                                .dismissView()
                                        }
                                    }
                                    else -> {
                                        /* keep it empty */
                                    }
                                }
                            }
                        }.build().also { it.t1(activity) }
                }
            }
            is PixLimitsPeriodsUiState.Dismissed -> {
                // Reloads the screen data before closing the modal stored by ShowConfirmModal; the
                // safe call makes this a no-op when no modal exists.
                activity.viewModel.init()
                activity.modalFragment?.dismiss()
            }
            is PixLimitsPeriodsUiState.Error -> {
                // The error's path is tracked first; then progress is hidden so the error screen
                // is not covered.
                AccountDataTracks.create(state.path).sendTrackAppToMetrics(activity.utils)
                activity.hideProgress()
                ErrorScreenPresenter(
                        activity.binding.root,
                        state.exception,
                        PixLimitsPeriodsActivity::class.java.name,
                        {
                            // Retry on the error screen reruns the initial load.
                            activity.viewModel.init()
                        },
                        activity.utils
                ).show()
            }
            is PixLimitsPeriodsUiState.OnRequestUpdatePeriodSuccess -> {
                // Opens the redirect link, then reports RESULT_OK to the caller and closes this
                // screen.
                activity.startActivity(SafeIntent(activity, Uri.parse(state.redirectLink)))
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
