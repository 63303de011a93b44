/*
 * Shows main slider items in a ViewPager2 carousel whose height comes from the screen width and an
 * aspect ratio, with neighbouring pages peeking at the sides. setupViewPager styles the side
 * items, creates and starts auto-play, sets the adapter and then moves the infinite pager to its
 * starting page. The auto-play controller's callback advances the infinite pager one page, and its
 * job is cancelled on detach and started again on attach. Page changes go to trackViewability. It
 * opens one viewability session per position and, once the RecyclerView has laid out, sends view
 * and event tracks only when they changed for that position.
 */
package com.quanerex.android.advertising.adn.presentation.mainslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.mlkit_vision_common.S2
import com.quanerex.android.advertising.adn.R
import com.quanerex.android.advertising.adn.databinding.AdvertisingAdnLibComponentViewMainSliderBinding
import com.quanerex.android.advertising.adn.presentation.mainslider.ext.SideItemsPageTransformer
import kotlinx.coroutines.launch

class MainSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: AdvertisingAdnLibComponentViewMainSliderBinding
    /**
     * Created on first access. It holds the tracker maps and the viewability facade that the
     * companion helpers read and update.
     */
    private val viewModel by lazy { MainSliderViewModel(context) }
    /**
     * Stays null until setupAutoPlayController runs, so the attach and detach hooks do nothing
     * before then.
     */
    private var autoPlayController: MainSliderAutoPlayController? = null

    private val infiniteViewPager by lazy {
        InfiniteViewPager(this)
    }

    init {
        val inflate = LayoutInflater.from(context).inflate(
            R.layout.advertising_adn_lib_component_view_main_slider,
            this, false
        )
        addView(inflate)
        binding = AdvertisingAdnLibComponentViewMainSliderBinding.bind(inflate)
    }

    fun setOnTrackListener(onTrackListener: TrackListener) {}

    private fun setupAutoPlayController(mainSliderConfigUi: MainSliderConfigUi) {
        // The guard creates only one controller, so later calls keep the first config's interval
        // and enabled flag.
        if (autoPlayController == null) {
            autoPlayController = MainSliderAutoPlayController(
                context,
                findViewTreeLifecycleOwner(),
                mainSliderConfigUi.autoPlay.interval,
                mainSliderConfigUi.autoPlay.isEnabled
            ) { advancePage(this) }
            autoPlayController?.start()
        }
    }

    private fun setupViewPager(mainSliderUi: MainSliderUi) {
        val adapter = MainSliderAdapter(mainSliderUi.items)
        val viewPager = binding.viewPager
        // Each page change reports its position to trackViewability, together with the items this
        // adapter was built from.
        viewPager.registerOnPageChangeCallback(
            PageChangeCallback(
                adapter.items.size
            ) { position -> trackViewability(position, mainSliderUi, this) }
        )

        val microPadding = context.resources.getDimension(R.dimen.advertising_adn_lib_component_main_slider_vertical_spacing)
        val padding = context.resources.getDimension(R.dimen.advertising_adn_lib_component_main_slider_horizontal_spacing)

        val config = mainSliderUi.config
        // The height is (screen width − 2 × padding) × aspectRatio. For example, width 1080,
        // padding 16 and ratio 0.5 give 1048 × 0.5 = 524. Adding 2 × microPadding of 8 gives a
        // final height of 540. Each padding is truncated to whole pixels before it is doubled.
        val itemHeight = (context.resources.displayMetrics.widthPixels - padding.toInt() * 2) * config.aspectRatio
        viewPager.layoutParams.height = (itemHeight + microPadding.toInt() * 2).toInt()

        setupViewPagerSideItems(viewPager)
        setupAutoPlayController(config)
        viewPager.adapter = adapter

        val infinitePager = infiniteViewPager.viewPager
        val pagerAdapter = infinitePager.adapter
        if (pagerAdapter != null) {
            // A pager with zero or one item does not get an offset and simply goes to position 0.
            if (pagerAdapter.itemCount != 0 && pagerAdapter.itemCount != 1) {
                // Start far from both ends of the looped range so the user can scroll either way
                val offset = if (pagerAdapter.itemCount != 0 && pagerAdapter is InfiniteAdapter) {
                    // With 5 real items the offset is 500.
                    pagerAdapter.realItemCount() * 100
                } else {
                    0
                }
                // 0 % itemCount is always 0, so the target is just the offset. Passing false jumps
                // there without animation.
                infinitePager.setCurrentItem(0 % pagerAdapter.itemCount + offset, false)
            } else {
                infinitePager.setCurrentItem(0, false)
            }
        }
    }

    private fun setupViewPagerSideItems(viewPager: ViewPager2) {
        val nextItemVisibleHorizontalPx = context.resources.getDimension(
            R.dimen.advertising_adn_lib_component_main_slider_item_horizontal_spacing
        )

        viewPager.apply {
            // Turning off clipping lets neighbouring pages draw into the padding. Keeping 3 pages
            // alive on each side means they are already laid out when they peek in.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // The same pixel amount is passed for both sides, so the previous and next items peek
            // in equally.
            setPageTransformer(
                SideItemsPageTransformer(
                    nextItemVisibleHorizontalPx,
                    nextItemVisibleHorizontalPx,
                    viewPager
                )
            )
        }
    }


    /**
     * Restarts auto-play after a detach has cancelled the controller's job.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        autoPlayController?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoPlayController?.let { controller ->
            val job = controller.job
            // Only an active job is cancelled. The controller itself is kept so that a later
            // attach can start it again.
            if (job != null && job.isActive) {
                job.cancel()
            }
        }
    }

    companion object {

        private fun bindItemTracking(
            view: MainSliderView,
            position: Int,
            mainSliderUi: MainSliderUi,
            holder: RecyclerView.ViewHolder?
        ) {
            // A null holder means the item is not laid out, and in that case nothing is tracked.
            if (holder != null) {
                val items = mainSliderUi.items
                val viewUrl = items[position].viewUrl
                val itemView = holder.itemView
                with(view.viewModel) {
                    val sendViewTrack = ViewTrackCallback(this, 1)
                    val viewUrls = tracker.viewUrlsByPosition
                    // Only sends the view track when the item's view url changed for this position
                    if (viewUrls[position] != viewUrl) {
                        viewUrls[position] = viewUrl
                        sendViewTrack.invoke(itemView)
                    }
                }
                with(view.viewModel) {
                    val trackUrl = items[position].eventTracks
                    val sendEventTracks = ViewTrackCallback(this, 0)
                    val tracksByPosition = tracker.eventTracksByPosition
                    val sentTracks = tracksByPosition[position]
                    // The lists are compared as sets, so [a, b] and [b, a, a] count as equal and
                    // nothing is sent again. Two null lists also count as equal.
                    if (sentTracks?.toSet() != trackUrl?.toSet()) {
                        // The new list is stored before sending, so a repeat call for the same
                        // tracks sends nothing.
                        tracksByPosition[position] = trackUrl
                        sendEventTracks.invoke(trackUrl)
                    }
                }
            }
        }

        private fun advancePage(mainSliderView: MainSliderView) {
            mainSliderView.infiniteViewPager.viewPager.let {
                val currentItem = it.currentItem
                val nextItem = currentItem + 1
                // Moves one page forward from the current item with a smooth scroll.
                it.setCurrentItem(nextItem, true)
            }
        }

        private fun scheduleRecyclerPost(
            position: Int,
            mainSliderUi: MainSliderUi,
            view: MainSliderView
        ) {
            val pager = view.infiniteViewPager
            val action: (RecyclerView.ViewHolder?) -> Unit = { holder ->
                bindItemTracking(view, position, mainSliderUi, holder)
            }
            (S2.a(pager.viewPager, 0) as? RecyclerView)
                ?.let { recyclerView ->
                    recyclerView.post {
                        // The holder is taken at the pager's current item when the post runs,
                        // while the tracking maps are indexed by the position passed in.
                        action(recyclerView.findViewHolderForAdapterPosition(pager.viewPager.currentItem))
                    }
                }
        }

        private fun trackViewability(
            position: Int,
            mainSliderUi: MainSliderUi,
            view: MainSliderView
        ) {
            val viewModel = view.viewModel
            // A missing view url is passed on as an empty string rather than as null.
            val link = mainSliderUi.items[position].viewUrl.orEmpty()
            val onSessionCreated = { scheduleRecyclerPost(position, mainSliderUi, view) }
            val scope = viewModel.viewModelScope
            val facade = viewModel.viewabilityFacade
            // Only one session is created for each position. Once a position is recorded, later
            // visits to it trigger neither a new session nor the post-layout tracking.
            if (!facade.sessionPositions.contains(position)) {
                scope.launch {
                    // onSessionCreated is handed to createSession, which is what triggers the
                    // post-layout tracking for this position.
                    facade.createSession(link, mainSliderUi.verificationResources, position, onSessionCreated)
                }
            }
        }
    }
}
