/*
 * Shows a brand list built in Compose inside a fragment, configured through a static
 * BrandListModel that must be assigned before the view is created. When the view is created, the
 * fragment takes the locations from the activity-scoped LocationViewModel, packs them into
 * BrandSearchParams and sends a load event to BrandListViewModel. It then collects the view
 * model's effects and turns each one into an activity finish, a message, or a call to one of the
 * model's callbacks. Callbacks from the composable come back as events or tracking calls through a
 * TrackUtils2 that is only set in onViewCreated.
 */
package com.quanerex.android.cash_rails.map.presentation.brands

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.cash_rails.commons.presentation.extension.showMessage
import com.quanerex.android.cash_rails.commons.presentation.loadingManager.LoadingManagerViewModel
import com.quanerex.android.cash_rails.commons.presentation.location.LocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackUtils2
import com.quanerex.android.cash_rails.express_seller.cashin.presentation.ViewModelFactory
import com.quanerex.android.cash_rails.map.domain.model.BrandSearchParams
import com.quanerex.android.cash_rails.map.presentation.brands.model.BrandListModel
import com.quanerex.android.cash_rails.map.presentation.di.DiProvider
import com.quanerex.android.commons.core.AbstractFragment
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class BrandListXFragment : AbstractFragment() {

    private val viewModel: BrandListViewModel by viewModels(factoryProducer = ViewModelFactory(15))
    private val loadingViewModel: LoadingManagerViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the location values read here are the ones held by the activity's
     * shared LocationViewModel.
     */
    private val locationViewModel: LocationViewModel by activityViewModels(factoryProducer = ViewModelFactory(16))

    /**
     * Stays null until onViewCreated, so any tracking requested before then is skipped.
     */
    private var trackUtils: TrackUtils2? = null

    private fun emitUiEvent(uiEvent: BrandListUiEvent) {
        // This goes through lifecycleScope, so the send is tied to the fragment's lifecycle, while
        // the retry path calls sendEvent directly.
        lifecycleScope.launch {
            viewModel.sendEvent(uiEvent)
        }
    }

    /**
     * The button track is sent only when the static config has one and trackUtils is already set,
     * but the navigation event is emitted either way.
     */
    private fun onNavigateToMap() {
        val brandModel = brandListModel
        val itemTrack = brandModel?.staticConfig?.button?.track
        val item = BrandListUiEvent.NavigateToMapEvent(isExploreMap = true)
        if (itemTrack != null) {
            val util = trackUtils
            if (util != null) {
                util.sendTrack(itemTrack)
            }
        }
        emitUiEvent(item)
    }

    private fun emitRetrySeeBrandListUiEvent() {
        // Does nothing when brandListModel is null, and it reads the locations at retry time, so
        // any change since the first load is used.
        val brandModel = brandListModel
        brandModel?.let {
            val lastKnownLocation = locationViewModel.lastKnownLocation
            val selectedLocation = locationViewModel.selectedLocation
            val params = BrandSearchParams(
                userLocation = lastKnownLocation,
                selectedLocation = selectedLocation,
                isCompleteFlow = it.isCompleteFlow
            )
            viewModel.sendEvent(BrandListUiEvent.RetrySeeBrandListEvent(params))
        }
    }

    private fun sendTrack(track: TrackAttrs?) {
        // A null track, or a call made before trackUtils is set, is dropped without notice.
        track?.let {
            val util = trackUtils
            if (util != null) {
                util.sendTrack(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so it does not
            // outlive the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BrandListContent(
                    handleEvent = ::emitUiEvent,
                    handlerNavigateToMap = ::onNavigateToMap,
                    onHideLoadingCallback = loadingViewModel::hideLoadingManager,
                    onRetrySeeBrandListUiEvent = ::emitRetrySeeBrandListUiEvent,
                    sendTrackHandler = ::sendTrack
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackUtils = DiProvider.provideTrackUtils()
        val lastKnownLocation = locationViewModel.lastKnownLocation
        val selectedLocation = locationViewModel.selectedLocation
        // With no brandListModel no load event is sent, but effects are still collected below.
        brandListModel?.let {
            val params = BrandSearchParams(
                userLocation = lastKnownLocation,
                selectedLocation = selectedLocation,
                isCompleteFlow = it.isCompleteFlow
            )
            emitUiEvent(BrandListUiEvent.LoadBrandsEvent(params))
        }
        // Collection runs in the fragment's lifecycleScope rather than the view's, so it lasts
        // until the fragment itself is destroyed.
        viewModel.effects.asSharedFlow().onEach {
            when (it) {
                // Does nothing while the fragment is detached and activity is null.
                BrandListEffect.FinishActivityEffect -> activity?.finish()
                is BrandListEffect.InvokeCallbackEffect -> brandListModel?.onBrandSelected?.invoke(
                    it.firstArg,
                    it.secondArg
                )

                // TrackEffect and CallbackEffect both pass the same callbackData and differ only
                // in which model callback they invoke.
                BrandListEffect.TrackEffect -> brandListModel?.let { model ->
                    model.onTrack.invoke(model.callbackData)
                }

                is BrandListEffect.ShowMessageEffect -> activity?.let { activity ->
                    showMessage(activity, it.message, null)
                }

                BrandListEffect.CallbackEffect -> brandListModel?.let { model ->
                    model.onCallback.invoke(model.callbackData)
                }
            }
        }.launchIn(lifecycleScope)
    }

    companion object {
        /**
         * A companion property, so one value is shared by every instance, and it must be set
         * before onViewCreated runs for the load to happen.
         */
        var brandListModel: BrandListModel? = null
    }
}
