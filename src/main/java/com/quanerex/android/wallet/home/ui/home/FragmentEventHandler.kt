/*
 * Handles events for a BaseFragment through a one-argument function, with the integer type given
 * at construction choosing the branch. Cache-invalidation states either reload the home from local
 * then remote, or track the invalidation, clear the local home store and fetch remotely. Other
 * branches start a modal or payers-growth load, swap an updated section into the adapter, route a
 * walkthrough response, or open a deep link taken from a JSON string. Each branch casts the event
 * to the type it expects, so an event of the wrong type throws ClassCastException.
 */
package com.quanerex.android.wallet.home.ui.home

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.quanerex.android.home.core.utils.DeepLinkNavigator
import com.quanerex.android.nfcpayments.core.core.NfcDeviceSupport
import com.quanerex.android.wallet.home.api.model.HomeModel2
import com.quanerex.android.wallet.home.cachepolicy.domain.model.CacheInvalidationState
import com.quanerex.android.wallet.home.loading.LoadHomeUseCaseImpl
import com.quanerex.android.wallet.home.tracking.InvalidatedCacheTracking
import com.quanerex.android.wallet.home.walkthrough.model.WalkThroughResponse
import kotlinx.coroutines.launch

class FragmentEventHandler(private val fragment: BaseFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (type) {
            0 -> {
                val cacheInvalidationState = event as CacheInvalidationState
                val presenter = fragment.presenter
                if (presenter != null) {
                    // The presenter's scope is set to the fragment's lifecycleScope before
                    // anything is launched, so coroutines started below are cancelled when the
                    // fragment's lifecycle is destroyed.
                    presenter.lifecycleScope = fragment.lifecycleScope
                    if (presenter.isViewAttached()) {
                        // KEEP_CACHE switches the view model's status to INVALIDATE_CACHE and
                        // reloads the home from local then remote. Every other state goes to the
                        // tracking and clearing path.
                        if (cacheInvalidationState == CacheInvalidationState.KEEP_CACHE) {
                            val view = presenter.view as HomeView?
                            if (view != null) {
                                (view as BaseFragment).homeViewModel
                                    .updateCacheInvalidationStatus(CacheInvalidationState.INVALIDATE_CACHE)
                            }
                            presenter.lifecycleScope?.launch {
                                presenter.fetchLocalThenRemoteHome(true)
                            }
                        } else {
                            val tracking = InvalidatedCacheTracking()
                            val params = tracking.params
                            // Only INVALIDATE_CACHE ("crash") and REMOTELY_INVALIDATE_CACHE
                            // ("remote") set a source, so any other non-keep state is tracked
                            // without one.
                            if (cacheInvalidationState == CacheInvalidationState.INVALIDATE_CACHE) {
                                params["source"] = "crash"
                            } else if (cacheInvalidationState == CacheInvalidationState.REMOTELY_INVALIDATE_CACHE) {
                                params["source"] = "remote"
                            }
                            val track = tracking.track
                            track.addDefaultTrack()
                            presenter.tracker?.track(track)
                            (presenter.loadHomeUseCase as LoadHomeUseCaseImpl).localHomeRepository.clear()
                            // This remote fetch runs only after the local home repository has been
                            // cleared.
                            presenter.fetchRemoteHome()
                        }
                    }
                }
            }
            1 -> {
                with(
                    fragment
                ) {
                    // Branch 1 ignores its event. With modal V2 on, the modal is fetched using the
                    // HCE support of the context, or skipped when there is no context. With it
                    // off, payers growth loads in the presenter's scope, or is skipped when the
                    // presenter or its scope is null.
                    if (homeViewModel.isModalV2Enabled) {
                        context?.let {
                            homeViewModel.fetchModal(NfcDeviceSupport.isHceSupported(it))
                        }
                    } else {
                        presenter?.apply {
                            lifecycleScope?.launch { loadPayersGrowth() }
                        }
                    }
                }
            }
            2 -> {
                val homeModel: HomeModel2 = event as HomeModel2
                fragment.getHomeAdapter().let { adapter ->
                    val itemPosition = adapter.findPositionById(homeModel.id)
                    // An id the adapter does not hold is ignored; otherwise only that one row is
                    // replaced and rebound.
                    if (itemPosition != RecyclerView.NO_POSITION) {
                        adapter.items[itemPosition] = homeModel
                        adapter.notifyItemChanged(itemPosition)
                    }
                }
            }
            3 -> {
                val response = event as WalkThroughResponse?

                // With modal V2 and no walkthrough, the modal is fetched instead.
                if (fragment.homeViewModel.isModalV2Enabled) {
                    if (response == null) {
                        fragment.context?.let {
                            fragment.homeViewModel.fetchModal(NfcDeviceSupport.isHceSupported(it))
                        }
                    } else {
                        fragment.presenter?.showWalkthrough(response)
                    }
                } else {
                    // With modal V2 off, the response reaches showWalkthrough even when it is
                    // null.
                    fragment.presenter?.showWalkthrough(response)
                }
            }
            else -> {
                // The event must be a non-null JSON object string with a string "link" member; a
                // null event fails at the !! before any parsing happens.
                val obj = event as String?

                val responseJsonObject = JsonParser.parseString(obj!!).asJsonObject
                val activity = fragment.activity

                // A detached fragment has no activity, so the link is parsed but not opened.
                if (activity != null) {
                    DeepLinkNavigator.trackAndOpenDeepLink(
                        activity, responseJsonObject["link"].asString,
                        null, null, null, FragmentHolder(
                            fragment
                        )
                    )
                }
            }
        }
    }
}
