/*
 * Shows a schedule screen driven by ScheduleViewModel's uiState flow, which carries content,
 * errors and loading, and by its events flow, which carries one-off actions. A loading state calls
 * locationViewModel.fetchLocation(). Each matching location state then calls requestLocation,
 * which sends a ScheduleRequestEvent built from the shared zipCode and a location. Content fills
 * the header, card, info and button sections through a nullable view binding. Clicks go back to
 * the view model as CashRailsScheduleNavigateEvent, and navigation, banner and error events are
 * handled by the private helpers below.
 */
package com.quanerex.android.cash_rails.tab.presentation.schedule

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.parseAsHtml
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.mlkit_vision_common.j7
import com.google.android.gms.internal.mlkit_vision_common.t6
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cash_rails.commons.errorHandler.ErrorMessage
import com.quanerex.android.cash_rails.commons.presentation.extension.applyStyle
import com.quanerex.android.cash_rails.commons.presentation.location.LocationDeniedState
import com.quanerex.android.cash_rails.commons.presentation.location.LocationDisabledState
import com.quanerex.android.cash_rails.commons.presentation.location.LocationPendingState
import com.quanerex.android.cash_rails.commons.presentation.location.LocationUpdatedState
import com.quanerex.android.cash_rails.commons.presentation.location.LocationViewModel
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.commons.presentation.track.utils.TrackingUtils
import com.quanerex.android.cash_rails.tab.R
import com.quanerex.android.cash_rails.tab.databinding.ScheduleFragmentBinding
import com.quanerex.android.cash_rails.tab.presentation.container.ContainerViewModel
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleDependencies
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleDependencyHolder
import com.quanerex.android.cash_rails.tab.presentation.di.ScheduleFactory
import com.quanerex.android.cash_rails.tab.presentation.schedule.adapter.ScheduleAdapter
import com.quanerex.android.cash_rails.tab.presentation.schedule.model.ScheduleModel
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.on.demand.resources.core.ImageLoader
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ScheduleFragment : AbstractFragment() {

    /**
     * Both fields live on the companion, so every ScheduleFragment instance reads and writes the
     * same values.
     */
    companion object {
        /**
         * It must be set before a location state arrives; while it is null, requestLocation sends
         * nothing.
         */
        var zipCode: String? = null
        /**
         * It is a var so it can be replaced. showError calls it with the error type's int value,
         * the title, the details and this fragment's simple class name.
         */
        var errorHandler: (Int, String?, String?, String) -> Unit = ErrorHandler::handle
    }

    /**
     * Both view models are scoped to this fragment and built by ScheduleFactory, so they share the
     * fragment's lifetime rather than the activity's.
     */
    private val scheduleViewModel: ScheduleViewModel
            by viewModels(ownerProducer = { this }, factoryProducer = { ScheduleFactory() })

    private val locationViewModel: LocationViewModel
            by viewModels(ownerProducer = { this }, factoryProducer = { ScheduleFactory() })

    private val container: ContainerViewModel by activityViewModels()

    /**
     * It is null before onCreateView and after onDestroy, so every view access goes through ?. and
     * does nothing while it is null.
     */
    private var binding: ScheduleFragmentBinding? = null
    private var tracker: TrackingUtils? = null

    /**
     * Each call flips the recycler between VISIBLE and GONE: VISIBLE becomes GONE, and GONE or
     * INVISIBLE becomes VISIBLE. BannerEvent and BannerCloseEvent both route here, so each one
     * toggles it.
     */
    private fun setBannerInfo(iconLink: String?, contentDescription: String?) {
        binding?.apply {
            scheduleRecycler.visibility =
                if (scheduleRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding?.bannerButton?.let {
            loadImage(it, iconLink)
            it.contentDescription = contentDescription
        }
    }

    /**
     * The image request is always issued. Whether imageView then goes to j7.y or j7.v depends only
     * on t6.i(iconLink).
     */
    private fun loadImage(imageView: ImageView, iconLink: String?) {
        ImageLoader.create().apply {
            load(iconLink.toString())
            into(imageView)
        }
        if (t6.i(iconLink)) {
            j7.y(imageView)
        } else {
            j7.v(imageView)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused instead of inflating again. The layout is inflated with
        // attachToRoot false because the fragment manager attaches the returned root itself.
        if (binding == null) {
            binding = ScheduleFragmentBinding.bind(
                inflater.inflate(
                    R.layout.cash_rails_tab_fragment_schedule,
                    container,
                    false
                )
            )
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the binding here makes any later binding?. call in the collectors a no-op.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Dependencies are set up before the tracker is read, so that
        // ScheduleDependencyHolder.tracker is populated when this line runs.
        activity?.let { ScheduleDependencies.setup(it.application) }
        tracker = ScheduleDependencyHolder.tracker

        // Collectors are launched in the fragment's lifecycleScope, so they are cancelled when the
        // fragment is destroyed. An updated location and the denied, disabled and pending states
        // all trigger a request; the other states are ignored.
        locationViewModel.uiState.onEach { uiState ->
            if (uiState is LocationUpdatedState ||
                uiState in listOf(
                    LocationDeniedState,
                    LocationDisabledState,
                    LocationPendingState
                )
            ) {
                requestLocation()
            }
        }.launchIn(lifecycleScope)

        scheduleViewModel.uiState.onEach { uiState ->
            when (uiState) {
                is ContentUiState -> {
                    showContent(uiState.content)
                }
                is ErrorUiState -> {
                    showError(uiState)
                }
                is LoadingUiState -> {
                    // This is the start of the load chain: loading leads to fetchLocation, the
                    // resulting location state leads to requestLocation, and that sends
                    // ScheduleRequestEvent.
                    binding?.loading?.let { j7.y(it) }
                    locationViewModel.fetchLocation()
                }
            }
        }.launchIn(lifecycleScope)

        // Each event type maps to exactly one helper. Both banner events share setBannerInfo.
        scheduleViewModel.events.onEach { event ->
            when (event) {
                is NavigateToMapUiEffect -> openLocation(event.latLng, event.trackAttrs)
                is OpenUrlEvent -> navigateTo(event.url, event.trackAttrs)
                is BackEvent -> back(event.trackAttrs)
                is BannerEvent -> setBannerInfo(event.imageUrl, event.contentDescription)
                is BannerCloseEvent -> setBannerInfo(event.imageUrl, event.contentDescription)
                is NavigateReportUiEvent -> navigateToReport(event.url, event.trackAttrs)
                is ConnectionErrorEvent -> showConnectionError()
                is ClearFiltersEvent -> clearFilters(event.trackAttrs)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Each section (details, card, info, button) is optional. A null section leaves its views
     * exactly as they were before the call.
     */
    private fun showContent(it: ScheduleModel) {
        binding?.scheduleContainer?.let { j7.y(it) }
        binding?.containerSchedule?.let { j7.y(it) }
        binding?.cardContainerSchedule?.let { j7.y(it) }
        it.details?.let { details ->
            binding?.headerImage?.let { headerImage ->
                loadImage(headerImage, details.imageUrl)
                j7.y(headerImage)
            }

            binding?.headerText?.apply {
                text = details.title
                contentDescription = details.contentDescription
                // details.color must be a string Color.parseColor accepts, such as "#1A73E8";
                // otherwise it throws IllegalArgumentException.
                setTextColor(Color.parseColor(details.color))
            }
            binding?.headerText?.let { j7.y(it) }

            binding?.bannerButton?.let { bannerButton ->
                val url = details.banner.imageUrl
                val contentDescription = details.banner.contentDescription
                loadImage(bannerButton, url)
                // The banner's description always gets the fixed suffix, so "Promo" becomes "Promo
                // , expandido".
                bannerButton.contentDescription = "$contentDescription , expandido"
            }

            details.items?.let { items ->
                binding?.scheduleRecycler?.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // A new adapter and layout manager are created every time content is shown,
                    // replacing the previous list.
                    adapter = ScheduleAdapter(items)
                    j7.y(this)
                }
            }

            // The listener captures this emission's details, so a click sends its detailLink and
            // trackDetail until the next content state replaces the listener.
            binding?.scheduleContainer?.setOnClickListener {
                scheduleViewModel.onEvent(
                    CashRailsScheduleNavigateEvent(
                        details.detailLink,
                        details.trackDetail
                    )
                )
            }
        }

        it.card?.let { card ->
            binding?.infoImage?.let { infoImage ->
                loadImage(infoImage, card.imageUrl)
                j7.y(infoImage)
            }

            binding?.descriptionText?.run {
                text = card.html.parseAsHtml()
                contentDescription = card.contentDescription
                j7.y(this)
            }

            // The divider and the action button are passed to j7.y only when the card has an
            // action. The click sends action.link?.link, which may be null.
            card.action?.let { action ->
                binding?.actionButton?.apply {
                    text = action.link?.text
                    setOnClickListener {
                        scheduleViewModel.onEvent(
                            CashRailsScheduleNavigateEvent(
                                action.link?.link,
                                action.trackClick
                            )
                        )
                    }
                }
                binding?.actionDivider?.let { j7.y(it) }
                binding?.actionButton?.let { j7.y(it) }
            }

            binding?.footerText?.run {
                text = card.footerHtml.parseAsHtml()
                contentDescription = card.footerContentDescription
                // Visibility follows t6.i(card.footerHtml): VISIBLE when it is true, GONE when it
                // is false.
                visibility = if (t6.i(card.footerHtml)) View.VISIBLE else View.GONE
            }
        }

        it.info?.let { info ->
            binding?.infoMessage?.run {
                setBody(info.body)
                // The visibility line below sits inside this block, so it runs only when the info
                // has an action.
                info.action?.let { action ->
                    setupLinkAction(action.text) {
                        scheduleViewModel.onEvent(
                            CashRailsScheduleNavigateEvent(
                                action.link,
                                action.track
                            )
                        )
                    }
                    visibility = if (t6.i(info.body)) View.VISIBLE else View.GONE
                }
            }
        }

        it.button?.let { button ->
            binding?.secondaryButton?.run {
                text = button.text
                j7.y(this)
            }
            // The context is read from the button itself, so the style is applied only while the
            // binding and the button exist.
            binding?.secondaryButton?.context?.let { binding?.secondaryButton?.applyStyle(it, button.style) }
            binding?.secondaryButton?.setOnClickListener {
                // No tracking attributes are passed here, unlike the other navigate events.
                scheduleViewModel.onEvent(CashRailsScheduleNavigateEvent(button.url))
            }
        }
        // The loading view gets j7.v here and in showError, mirroring the j7.y call it gets while
        // loading.
        binding?.loading?.let { j7.v(it) }
    }

    private fun showError(uiState: ErrorUiState) {
        errorHandler(
            uiState.errorType.value,
            uiState.title,
            uiState.details,
            this@ScheduleFragment::class.java.simpleName
        )

        binding?.loading?.let { j7.v(it) }
    }

    /**
     * The event is tracked before the back press is dispatched, so it is recorded even if the
     * activity finishes.
     */
    private fun back(trackAttrs: TrackAttrs) {
        tracker?.track(trackAttrs)
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Tracking is skipped when trackAttr is null. The URL is handed to t6.b only while the
     * fragment is attached to an activity.
     */
    private fun navigateTo(url: String, trackAttr: TrackAttrs?) {
        trackAttr?.let { tracker?.track(it) }
        activity?.let { t6.b(it, url) }
    }

    /**
     * An empty URL drops the event entirely, so neither tracking nor navigation happens.
     */
    private fun navigateToReport(url: String, trackAttrs: TrackAttrs?) {
        if (url.isNotEmpty()) {
            trackAttrs?.let { tracker?.track(it) }
            activity?.let { t6.b(it, url) }
        }
    }

    /**
     * Tracking runs before startActivity, so the event is recorded even when the launch fails.
     * runCatching swallows that failure, including ActivityNotFoundException.
     */
    private fun openLocation(location: LatLng, trackAttrs: TrackAttrs?) {
        runCatching {
            val geoUri =
                Uri.parse("google.navigation:q=${location.latitude},${location.longitude}")
            val mapIntent = Intent(Intent.ACTION_VIEW, geoUri)
            // FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes the launch fail when only a browser could
            // handle the URI, and runCatching absorbs that failure.
            mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
            trackAttrs?.let { tracker?.track(it) }
            startActivity(mapIntent)
        }
    }

    /**
     * If the activity has no ViewPager with this id, the page is left unchanged, but the event is
     * still tracked.
     */
    private fun clearFilters(trackAttrs: TrackAttrs?) {
        activity?.findViewById<ViewPager>(R.id.non_swipeable_view_pager)?.currentItem = 0
        trackAttrs?.let { tracker?.track(it) }
    }

    /**
     * Nothing is shown unless both a context and the binding's root exist.
     */
    private fun showConnectionError() {
        context?.let { context ->
            binding?.root?.let {
                ErrorMessage(context, it)
                    .build().show()
            }
        }
    }

    /**
     * The user's location is preferred and defaultLocation is the fallback, so a request is still
     * possible after location is denied or disabled.
     */
    private fun requestLocation() {
        val location = locationViewModel.userLocation
            ?: locationViewModel.defaultLocation
        zipCode?.let { scheduleViewModel.onEvent(ScheduleRequestEvent(it, location)) }
    }
}
