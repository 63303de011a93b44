/*
 * Shows an in-situ store screen as a full-height bottom sheet dialog whose Compose content sends
 * user events to a fragment-scoped view model. The fragment ties that view model to its lifecycle:
 * on view creation it reads a store id and user location from its arguments and sends an initial
 * event, and while the view is started it collects effects for tracking. Stopping cancels the
 * card-reveal job and hides revealed card data, cancelling sends a dismiss track and cancels
 * loading, and dismissing resets the activity-scoped container view model.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanerex.android.cash_rails.business_component.panreveal.PanRevealResult
import com.quanerex.android.cash_rails.commons.networkstatus.data.ActionBindingCallback
import com.quanerex.android.cash_rails.map.presentation.container.ContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencies
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituViewModelFactory
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class InSituComposeFragment : BottomSheetDialogFragment() {

    companion object

    /**
     * Built by a factory given a new InSitu instance and scoped to this fragment, so it is kept
     * across configuration changes.
     */
    val viewModel by viewModels<InSituV2ViewModel> {
        InSituViewModelFactory(InSitu())
    }

    /**
     * Shared with the host activity; this fragment writes to it only in onDismiss.
     */
    private val containerViewModel by activityViewModels<ContainerViewModel>()

    var networkStatusRepository: ActionBindingCallback? = null

    var sheetStateFlag = 0

    /**
     * A cancel (back press or outside tap) runs before onDismiss, so the dismiss track and load
     * cancel happen first and the container reset follows.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.run {
            dismissTrack?.let { sendTrack(it) }
            loadJob?.cancel()
        }
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent { InSituScreen(viewModel::onEvent) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the container's sheet state and selected store so nothing points at this closed
        // sheet.
        containerViewModel.bottomSheetState.value = 0
        containerViewModel.selectedStore.value = null
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Looked up after super.onStart(), which shows the dialog, so the Material sheet container
        // exists by now.
        dialog?.findViewById<View?>(com.google.android.material.R.id.design_bottom_sheet)
            ?.run {
                setBackgroundColor(Color.TRANSPARENT)
                layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                dialog?.window?.setDimAmount(0f)
                view?.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                // Returns the behavior for the next block; if the sheet view is missing, the whole
                // chain is skipped.
                BottomSheetBehavior.from(this)
            }?.run {
                state = BottomSheetBehavior.STATE_EXPANDED
                // With collapsed skipped, dragging down hides the sheet rather than leaving a
                // peek.
                skipCollapsed = true
            }
    }

    override fun onStop() {
        viewModel.run {
            panRevealJob?.cancel()
            // Cleared so a later reveal starts from no job.
            panRevealJob = null
            // Hide any revealed card data once the sheet stops being visible
            uiState.update { state ->
                if (state is InSituV2UiState.Content && state.panRevealState !is PanRevealResult.Hidden) {
                    // Only Content with a shown reveal changes; any other state passes through as
                    // it is.
                    state.copy(panRevealState = PanRevealResult.Hidden)
                } else {
                    state
                }
            }
        }
        super.onStop()
    }

    // Invoked when the Fragment view has been created, but before any saved state has been restored into the view
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEffect.collect { effect ->
                    if (effect is InSituV2Effect.NoopEffect) {
                        // Only NoopEffect is handled here, by passing its track data on; other
                        // effects are ignored.
                        InSituDependencies.trackUtils.track(effect.trackData)
                    }
                }
            }
        }

        with(viewModel) {
            val storeId =
                arguments?.getStringArrayList("stores_id_param")?.firstOrNull() ?: ""
            val coordinates = arguments?.run {
                // Typed getParcelable on newer API levels, the untyped form otherwise.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                    getParcelable("user_location_param", LatLng::class.java)
                } else {
                    getParcelable<LatLng>("user_location_param")
                }
            } ?: return@with

            onEvent(
                InSituV2UiEvent.InitialUiEvent(
                    storeId = storeId,
                    geoCoordinates = coordinates
                )
            )
        }
    }
}
