/*
 * Runs the screen for choosing a Pix limit period and reacts to its view model. onCreate inflates
 * the layout, sends a screen track, observes viewState and calls init. The observer keeps the
 * latest error message and the period waiting to be updated, shows a success snackbar, closes the
 * screen on Dismissed, and tracks and reinitializes on Reset. onActivityResult uses that stored
 * state either to finish a pending update after reauthentication or to reload the screen or show
 * the error after request 62.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.periods.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.google.android.gms.internal.mlkit_vision_common.P
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.ui.ItemAction
import com.quanerex.android.da_management.commons.entities.ui.RadioButtonInfo
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.databinding.PixLimitsPeriodsBinding
import com.quanerex.android.da_management.features.mlb.pix.limits.periods.domain.PixLimitsPeriodsViewModel
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

internal class PixLimitsPeriodsActivity : DaGenericActivity() {

    private var modalFragment: AndesModalCardDefaultFragment? = null

    /**
     * Filled by RequestUpdatePeriod and passed to updateLimits only after reauthentication returns
     * RESULT_OK; while it is null, a successful reauthentication updates nothing.
     */
    private var pendingUpdateId: String? = null
    /**
     * Holds the message of the latest Error state and is shown later from onActivityResult; if no
     * error was seen, or the exception had no message, no snackbar appears.
     */
    private var errorMessage: String? = null

    final val viewModel: PixLimitsPeriodsViewModel by viewModels()

    private val binding by lazy { PixLimitsPeriodsBinding.inflate(layoutInflater) }

    private val trackDto by lazy {
        TrackDto(path = "/pix/limits/change_limit")
    }

    private val contentRoot: ConstraintLayout by lazy { binding.root }

    private val viewStateObserver = Observer<PixLimitsPeriodsUiState> { uiState ->

        when (uiState) {

            PixLimitsPeriodsUiState.Idle  -> Unit

            is PixLimitsPeriodsUiState.Success -> Unit

            is PixLimitsPeriodsUiState.Error -> {
                // The Error is not shown right away; its message is only kept until a result needs
                // it.
                errorMessage = uiState.exception.message
            }

            is PixLimitsPeriodsUiState.RequestUpdatePeriod -> {
                pendingUpdateId = uiState.period
            }

            is PixLimitsPeriodsUiState.ShowConfirmModal -> Unit

            PixLimitsPeriodsUiState.Dismissed -> finish()

            is PixLimitsPeriodsUiState.OnRequestUpdatePeriodSuccess -> showSnackbar(uiState.redirectLink)

            // Repeats the onCreate steps except observing, so the screen is tracked again and
            // reloaded from init.
            PixLimitsPeriodsUiState.Reset -> {
                trackDto.sendTrack(utils)
                viewModel.init()
            }

            PixLimitsPeriodsUiState.TrackModalServiceRequest -> Unit
            PixLimitsPeriodsUiState.TrackServiceRequest -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        trackDto.sendTrack(utils)

        // This activity is the lifecycle owner, so updates stop reaching the observer once it is
        // destroyed.
        viewModel.viewState.observe(this, viewStateObserver)
        viewModel.init()
    }

    override fun onItemAction(action: ItemAction.RadioButtonAction) {
        // The parent handles the action first; values that are not RadioButtonInfo are then
        // ignored.
        super.onItemAction(action)
        (action.value as? RadioButtonInfo)?.let { viewModel.onRadioButtonClicked(it) }
    }

    @Suppress("MagicNumber", "CyclomaticComplexMethod")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Reauthentication result
            60, 61 -> {
                hideProgress()

                // The operation_id is sent as an empty string when the view model has no operation
                // id.
                val eventData = hashMapOf(
                    "operation_id" to (viewModel.operationId.orEmpty())
                )

                // Any code other than RESULT_OK, including a cancel, counts as a failed
                // reauthentication and shows the stored error.
                if (resultCode == Activity.RESULT_OK) {
                    AccountDataTracks.buildTrack(REAUTH_SUCCESS_EVENT, eventData).sendTrackAppToMetrics(utils)
                    pendingUpdateId?.let { viewModel.updateLimits(it) }
                } else {
                    AccountDataTracks.buildTrack(REAUTH_ERROR_EVENT, eventData).sendTrackAppToMetrics(utils)
                    errorMessage?.let {
                        P.f(this, binding.root, AndesSnackbarType.ERROR, it)
                    }
                }
            }

            // For request 62, RESULT_OK reloads the screen. A cancel shows the stored error only
            // when its extras set show_error_message to true. A cancel with null data, or any
            // other result code, does nothing.
            62 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.init()
                    return
                }

                if (resultCode == Activity.RESULT_CANCELED && data != null) {
                    val shouldShowError = data.extras?.getBoolean("show_error_message")

                    if (shouldShowError == true) {
                        errorMessage?.let {
                            P.f(this, binding.root, AndesSnackbarType.ERROR, it)
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * When the redirect link is null, nothing is shown and the function returns null.
     */
    private fun showSnackbar(message: String?) = message?.let {
        P.f(this, binding.root, AndesSnackbarType.SUCCESS, it)
    }

    /**
     * Returns the lazily taken binding root, the same view that setContentView installs.
     */
    override fun getContentRoot(): View = contentRoot

    companion object {
        private const val REAUTH_SUCCESS_EVENT = "/pix/limits/reauth/request"
        private const val REAUTH_ERROR_EVENT = "/pix/limits/reauth/error"
    }
}
