/*
 * Shows the Pix limits calculator screen and renders each state the view model emits. On creation
 * it inflates the layout, sends an entry track and passes the deep link's path action and optional
 * query value to the view model. The observer turns each state into one side effect: a
 * confirmation modal, a disclaimer, a track, a redirect or a saved limit update request.
 * onActivityResult finishes the reauth step by replaying the saved request on success, or by
 * tracking an error and finishing canceled on any other result.
 */
package com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.core.view.isVisible
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesModalCardDefaultFragment
import com.quanerex.android.da_management.commons.AccountDataTracks
import com.quanerex.android.da_management.commons.entities.ui.DisclaimerType
import com.quanerex.android.da_management.commons.entities.ui.Item2
import com.quanerex.android.da_management.commons.ui.activities.DaGenericActivity
import com.quanerex.android.da_management.commons.utils.AndesMappingUtils
import com.quanerex.android.da_management.databinding.PixLimitsCalculatorBinding
import com.quanerex.android.da_management.features.mlb.pix.limits.calculadora.domain.PixLimitsCalculatorViewModel
import com.quanerex.android.da_management.features.mlb.pix.limits.network.request.LimitUpdateRequest
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

/**
 * Screen of the Pix limits calculator.
 */
class PixLimitsCalculatorActivity : DaGenericActivity() {

    /**
     * The layout is inflated on first access, which is normally setContentView in onCreate;
     * rootLayoutView reads its root from this same instance.
     */
    val binding by lazy { PixLimitsCalculatorBinding.inflate(layoutInflater) }

    /** Confirmation modal currently shown, if any. */
    var modalFragment: AndesModalCardDefaultFragment? = null

    /** Disclaimer data used by [showDisclaimer]. */
    var disclaimerModel: Item2? = null

    /** Temporally saved because of the reauth flow */
    var pendingRequest: LimitUpdateRequest? = null

    val trackDto by lazy { TrackDto() }

    val rootLayoutView: ConstraintLayout by lazy { binding.rootLayout }

    override val rootLayout: View
        get() = rootLayoutView

    /**
     * Falls back to PATH_CALCULADORA_LIMITES when the intent, its data URI or the path parameter
     * is missing.
     */
    val initFirstArg by lazy {
        intent?.data?.extractPathParameter(Tracks.Static.REDIRECT_FEATURE_ACTION) ?: RecommendedLimitsEntryPoint.PATH_CALCULADORA_LIMITES
    }

    /**
     * Null when the launching URI has no such query parameter.
     */
    val initSecondArg by lazy {
        intent?.data?.getQueryParameter(Tracks.Static.EXTRA_VALUE)
    }

    val viewModel: PixLimitsCalculatorViewModel by viewModels()

    val viewStateObserver = Observer<PixLimitsCalculatorUiState> { state ->
        when (state) {
            is PixLimitsCalculatorUiState.ShowConfirmModal -> {
                // The check `!= true` covers both a null fragment and one that is not visible.
                // Repeated ShowConfirmModal emissions therefore never stack a second modal on top
                // of a visible one.
                if (modalFragment?.isVisible != true) {
                    // A null modal payload passes a null configuration to createModal.
                    modalFragment =
                        createModal(modalConfiguration = state.modal?.decodeFromBase64()?.modalConfig)
                    modalFragment?.show(supportFragmentManager, PIX_LIMITS_SUCCESS_SCREEN_MODAL)
                }
            }
            is PixLimitsCalculatorUiState.OnValidateAmount -> showDisclaimer(disclaimerModel, state.data.disclaimerType)
            is PixLimitsCalculatorUiState.RequestUpdateLimit -> {
                // Save because of reauth
                pendingRequest = state.limitUpdateRequest
                // pendingRequest is assigned before this call, so the request is already stored
                // when onActivityResult replays it after reauth.
                viewModel.requestPatchLimitsForBiometics(state.limitUpdateRequest)
            }
            PixLimitsCalculatorUiState.TrackServiceRequest -> {
                generateTracks(path = TRACKING_REQUEST_PATCH_LIMITS_CDT)
            }
            PixLimitsCalculatorUiState.TrackModalServiceRequest -> {
                generateTracks(
                    path = TRACKING_REQUEST_PATCH_LIMITS_CDT,
                    data = mapOf("secondary" to "biometrics_data_paylod_string")
                )
            }
            is PixLimitsCalculatorUiState.Success -> {
                // Kept so later OnValidateAmount states can look up a disclaimer of another type
                // in the same model.
                disclaimerModel = state.data.disclaimer
                showDisclaimer(disclaimerModel, DisclaimerType.TOOLTIP)
            }
            is PixLimitsCalculatorUiState.Redirect -> finishAndOpenDegradation(state.deeplink)
            PixLimitsCalculatorUiState.StartNewFlow -> startNewFlow()
            is PixLimitsCalculatorUiState.Error -> finishAndOpenDegradation(state.exception.destination())
            PixLimitsCalculatorUiState.Loading -> {
                // Dropping the reference lets the next ShowConfirmModal create a fresh modal.
                modalFragment = null
            }

            PixLimitsCalculatorUiState.Idle -> {}
        }
    }

    /**
     * Uses the first disclaimer whose type matches. It returns without touching the views when the
     * model or its list is null, or when no entry matches. For example, Success asks only for
     * TOOLTIP, so a model holding only warnings changes nothing.
     */
    fun showDisclaimer(disclaimers: Item2?, disclaimerType: DisclaimerType) {
        val disclaimer =
            disclaimers?.disclaimersInfo?.firstOrNull { it.type == disclaimerType } ?: return
        when (disclaimer.type) {
            DisclaimerType.TOOLTIP -> {
                binding.disclaimerInfoContainer.isVisible = true
                binding.disclaimerWarningContainer.isVisible = false
                binding.disclaimerInfoText.text = disclaimer.title
                disclaimer.tooltipInfo?.let { infoTooltip ->
                    val tooltip = infoTooltip.description ?: return
                    binding.disclaimerInfoTooltip.run {
                        AndesMappingUtils.loadImage(this, infoTooltip.icon)
                    }
                    binding.disclaimerInfoTooltip.setOnClickListener {
                        M3TooltipBottomSheetFragment.newInstance(
                            parentTag = M3_PIX_LIMITS_CDT_TOOLTIP_BOTTOM_SHEET,
                            title = disclaimer.title,
                            message = tooltip
                        ).show(
                            supportFragmentManager,
                            M3_PIX_LIMITS_CDT_TOOLTIP_BOTTOM_SHEET
                        )
                    }
                }
            }
            else -> {
                // Every type other than TOOLTIP goes to the warning container.
                binding.disclaimerInfoContainer.isVisible = false
                binding.disclaimerWarningContainer.isVisible = true
                binding.disclaimerWarningText.text = disclaimer.title
                binding.disclaimerWarningIcon.run {
                    AndesMappingUtils.loadImage(this, disclaimer.icon)
                }
                // textColor must be a string that Color.parseColor accepts, such as "#RRGGBB".
                binding.disclaimerWarningText.setTextColor(Color.parseColor(disclaimer.textColor))
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The operation id is attached to both the reauth success track and the reauth error
        // track.
        val map = hashMapOf("operation_id" to (viewModel.operationId.orEmpty()))

        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {
                    REAUTH_BOTTOM_SHEET_REQUEST_CODE, REAUTH_FULL_SCREEN_REQUEST_CODE -> {
                        AccountDataTracks.buildTrack("/pix/limits/reauth/request", map).sendTrackAppToMetrics(utils)
                        // Only results from the two reauth request codes replay the saved request.
                        // Other request codes that return RESULT_OK do nothing.
                        pendingRequest?.let { viewModel.updateLimits(it) }
                    }
                }
            else -> {
                AccountDataTracks.buildTrack("/pix/limits/reauth/error", map).sendTrackAppToMetrics(utils)
                // The caller gets RESULT_CANCELED with show_error_message set to true.
                Intent().run {
                    putExtra("show_error_message", true)
                    setResult(Activity.RESULT_CANCELED, this)
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(
            binding.root,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Runs on every onCreate, including when the activity is recreated.
        trackDto.sendTrack(utils)
        // Registered with this activity as lifecycle owner, so states are delivered only while it
        // is at least started.
        viewModel.viewState.observe(this, viewStateObserver)
        viewModel.init(initFirstArg, initSecondArg)
    }

    companion object {
        /**
         * Both reauth request codes are handled identically in onActivityResult.
         */
        private const val REAUTH_FULL_SCREEN_REQUEST_CODE = 53
        private const val REAUTH_BOTTOM_SHEET_REQUEST_CODE = 54
    }
}
