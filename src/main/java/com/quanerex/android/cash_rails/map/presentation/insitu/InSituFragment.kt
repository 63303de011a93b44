/*
 * Shows the in-situ details sheet. It reads store ids and the user location from its arguments,
 * sends an initial event to InSituViewModel and reacts to the UI states the view model emits. A
 * show state fills the list with a DetailsAdapter and asks listener to show the sheet, and a
 * timeout state sends tracks. A redirect state sends tracks, opens a deep link and dismisses,
 * while a hide state fires the listener's snackbar callback. The sheet callbacks send the view
 * model's viewTrack and dismissTrack, and dismissSheet clears dismissTrack first.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.advertising.adn.domain.event.EventExtras
import com.quanerex.android.andesui.bottomsheet.i
import com.quanerex.android.cash_rails.commons.di.ApplicationHolder
import com.quanerex.android.cash_rails.commons.presentation.extension.openDeepLink
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackSender
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.map.MapResourceIds
import com.quanerex.android.cash_rails.map.databinding.InSituContainerBinding
import com.quanerex.android.cash_rails.map.domain.model.insitu.GetInSituDataParams
import com.quanerex.android.cash_rails.map.presentation.container.MapContainerViewModel
import com.quanerex.android.cash_rails.map.presentation.di.insitu.InSituDependencyProvider
import com.quanerex.android.cash_rails.map.presentation.di.insitu.PresentationModule2
import com.quanerex.android.cash_rails.map.presentation.insitu.adapter.DetailsAdapter
import com.quanerex.android.cash_rails.map.presentation.insitu.adapter.decorator.SeparatorItemDecoration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class InSituFragment : Fragment(), i {
    /**
     * Scoped to this fragment, while containerViewModel is shared with the host activity and keeps
     * the flag set in h.
     */
    private val viewModel: InSituViewModel by viewModels(factoryProducer = InSituDependencyProvider())
    private val containerViewModel: MapContainerViewModel by activityViewModels()
    private var trackUtils: TrackSender? = null
    var listener: InSituSheetContract? = null
    private var binding: InSituContainerBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated only once, so later onCreateView calls return the same root view.
        if (binding == null) {
            binding = InSituContainerBinding.bind(
                inflater.inflate(LayoutIds.cash_rails_map_fragment_in_situ, container, false)
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Application setup runs before the tracking helper is fetched in the next step.
        activity?.application?.run {
            ApplicationHolder.init(this)
        }
        trackUtils = PresentationModule2.trackUtilsHelper.value
        // Collection starts before the initial event is dispatched below and is tied to the
        // fragment's lifecycleScope, so it stops when the fragment is destroyed.
        viewModel.uiStates().onEach { uiState ->
            when (uiState) {
                is InSituUiState.ShowBottomSheetInSituUiState -> {
                    processResponse(uiState)
                    listener?.show()
                }
                is InSituUiState.SendTimeOutTrackUiState -> {
                    trackUtils?.sendTrack(uiState.tracks)
                }
                is InSituUiState.PollingRedirectUiState -> {
                    val deeplink = uiState.redirectAttrs.deeplink
                    trackUtils?.sendTrack(uiState.redirectAttrs.tracks)
                    activity?.run {
                        openDeepLink(this, deeplink)
                    }
                    // Clears dismissTrack before dismissing, so any later read of it gets null
                    // instead of the dismiss track.
                    dismissSheet()
                }
                is InSituUiState.HideBottomSheetUiState -> {
                    listener?.onTimerSnackbarListener?.invoke()
                }
            }
        }.launchIn(lifecycleScope)
        viewModel.processUiEvent(getParams())
    }

    /**
     * Either parameter is null when the fragment has no arguments or the key is absent.
     */
    private fun getParams(): InSituUiEvent.InitialUiEvent {
        return InSituUiEvent.InitialUiEvent(
            GetInSituDataParams(
                storeIds = arguments?.getStringArrayList(STORES_ID_PARAM),
                userLocation = arguments?.getUserLocation()
            )
        )
    }

    private fun processResponse(uiState: InSituUiState.ShowBottomSheetInSituUiState) {
        // Sends the response's view tracks, if present, before the list is built.
        trackUtils?.sendTrack(uiState.inSituResponseAttrs.components.tracks?.view)
        val items = uiState.inSituResponseAttrs.components.items
        // The first two callbacks turn row actions into retry and dismiss events, and the third
        // forwards snackbar data to the listener.
        val detailsAdapter = DetailsAdapter(
            items,
            { viewModel.processUiEvent(InSituUiEvent.RetryUiEvent) },
            { viewModel.processUiEvent(InSituUiEvent.DismissUiEvent) },
            { snackbarAttrs -> listener?.show(snackbarAttrs) },
            trackUtils
        )
        binding?.insituList?.let {
            with(it) {
                adapter = detailsAdapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(
                    SeparatorItemDecoration(
                        context,
                        MapResourceIds.cash_rails_map_insitu_item_divider
                    )
                )
            }
        }
    }

    override fun Y2() {
    }

    override fun h() {
        val viewTrack = viewModel.viewTrack
        // Records on the shared container view model that the sheet has been raised at least once.
        containerViewModel.hasBottomSheetInSituBeenRaisedOnce = true
        trackUtils?.sendTrack(viewTrack)
    }

    override fun l() {
        // Captured before the dismiss and retry events are dispatched, so the track sent is the
        // one held on entry.
        val dismissTrack = viewModel.dismissTrack
        viewModel.processUiEvent(InSituUiEvent.DismissUiEvent)
        viewModel.processUiEvent(InSituUiEvent.RetryUiEvent)
        trackUtils?.sendTrack(dismissTrack)
        listener?.onTimerSnackbarListener?.invoke()
    }

    companion object {
        private const val STORES_ID_PARAM = "stores_id_param"
        private const val USER_LOCATION_PARAM = "user_location_param"

        @Suppress("DEPRECATION")
        private fun Bundle.getUserLocation(): LatLng? {
            // Uses EventExtras on API 34 and up, and on older versions reads the parcelable under
            // USER_LOCATION_PARAM with the deprecated call.
            return if (Build.VERSION.SDK_INT > 33) {
                EventExtras.getUserLocation(this)
            } else {
                getParcelable(USER_LOCATION_PARAM)
            }
        }
    }

    fun dismissSheet() {
        viewModel.dismissTrack = null
        listener?.dismiss()
    }

    override fun v() {
        // The track is sent before dismissSheet sets it to null.
        val dismissTrack = viewModel.dismissTrack
        trackUtils?.sendTrack(dismissTrack)
        dismissSheet()
    }
}
