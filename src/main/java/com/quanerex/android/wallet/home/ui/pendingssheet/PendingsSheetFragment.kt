/*
 * Shows pending items in a half-expanded bottom sheet and passes row taps, sheet state changes and
 * deep links on to a view model and to tracking. onCreateView must run first because it sets the
 * binding that every later step reads. loadContent then sets up the list, subscribes to three
 * view-model sources with four observers and to a flow of section ids, loads locally stored
 * pendings for the current section and opens the sheet. The fragment registers itself as the sheet
 * listener, so the collapse, expand and hide callbacks below come back here.
 */
package com.quanerex.android.wallet.home.ui.pendingssheet

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.home.core.helper.initLifecycleOwner
import com.quanerex.android.home.core.helper.observeData
import com.quanerex.android.home.core.helper.observeErrorCode
import com.quanerex.android.pendings.pendingsview.model.SectionItem2
import com.quanerex.android.pendings.pendingsview.utils.taphandler.TapTarget
import com.quanerex.android.pendings.pendingsview.view.row.RowTapListener
import com.quanerex.android.wallet.home.R
import com.quanerex.android.wallet.home.api.sheet.SheetFragment
import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.api.view.DeepLinkNavigator
import com.quanerex.android.wallet.home.core.di.HomeContainer
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerFactory
import com.quanerex.android.wallet.home.databinding.WalletHomePendingsSheetBinding
import com.quanerex.android.wallet.home.ui.pendingssheet.adapter.PendingsAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PendingsSheetFragment : SheetFragment(), DeepLinkHandler, AndesBottomSheetCallback, RowTapListener,
    ContainerFactory {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: WalletHomePendingsSheetBinding
    private var container: ContainerEnum = ContainerEnum.HOME_CONTAINER
    /**
     * One Rect is reused on every trackHitRect call and refilled with the list's current bounds
     * each time.
     */
    private val hitRect: Rect = Rect()

    /**
     * The factory runs only on the first access to viewModel, which happens in loadContent.
     */
    private val viewModel: PendingsViewModel by viewModels {
        PendingsSheetSupplier(
            pendingsHandler = provideExposedPendingsHandler(),
            sheetHandler = provideExposedSheetHandler(),
            dismissHandler = provideExposedDismissHandler(),
            sectionDataUseCase = provideSectionDataUseCase(),
            enrichPendingsUseCase = provideEnrichPendingsUseCase(),
        )
    }

    /**
     * Built on first use and given this fragment, which implements RowTapListener.
     */
    private val adapter by lazy {
        PendingsAdapter(this)
    }

    /**
     * Resolved from HomeDependencies on first access, which here is the first tracked deep link.
     */
    val dependencies: HomeContainer by lazy { HomeDependencies.dependencies }

    override fun getContainer(): ContainerEnum {
        throw NullPointerException()
    }

    /**
     * Inflates without attaching to the parent, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // inflate binding and return view
        binding = WalletHomePendingsSheetBinding.bind(
            inflater.inflate(
                R.layout.wallet_home_pendings_sheet,
                container,
                false
            )
        )
        return binding.root
    }

    override fun onSectionReady(sectionId: String?) {
        container = if (sectionId == "mp_home") {
            ContainerEnum.HOME_CONTAINER
        } else {
            ContainerEnum.HOME_CONTAINER
        }
    }

    override fun loadContent() {
        // set recyclerview properties
        with(binding.sheetList) {
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            // With both arguments zero, the pool keeps no spare views of view type 0, so rows of
            // that type are inflated fresh instead of reused.
            recycledViewPool.setMaxRecycledViews(INITIAL_INDEX, INITIAL_INDEX)
            addItemDecoration(DividerItemDecoration(binding.root.context, DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
            addOnScrollListener(PendingsScrollListener(this@PendingsSheetFragment))
            adapter = this@PendingsSheetFragment.adapter
        }

        with(viewModel) {
            // Each observer wraps this fragment with its own index from 0 to 3, one for each
            // stream.
            exposedPendingsHandler.observe(
                viewLifecycleOwner,
                Observer(PendingsSheetObserver(this@PendingsSheetFragment, 0))
            )

            exposedSheetHandler.observe(
                viewLifecycleOwner,
                Observer(PendingsSheetObserver(this@PendingsSheetFragment, 1))
            )

            exposedDismissPending.apply {
                initLifecycleOwner(this@PendingsSheetFragment)
                observeData(PendingsSheetObserver(this@PendingsSheetFragment, 2))
                observeErrorCode(PendingsSheetObserver(this@PendingsSheetFragment, 3))
            }

            // Collection runs in the view's lifecycle scope, so it stops when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                exposedSectionId.collect(object : FlowCollector<String> {
                    override suspend fun emit(value: String) {
                        // Empty emissions are ignored, so the last non-empty section id stays in
                        // place.
                        if (value.isNotEmpty()) {
                            this@PendingsSheetFragment.sectionId = value
                        }
                    }
                })
            }
        }

        with(viewModel) {
            // Uses whatever section id is set at this moment to load the stored pendings.
            getPendingsFromLocal(getSectionId())
        }

        with(sheet) {
            setSheetListener(this@PendingsSheetFragment)
            setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
            // Opens at half height; the listener above is set first so that later state changes
            // reach this fragment.
            halfExpand()
        }
    }

    override fun onRowTap(param: SectionItem2, itemViewStatusListener: TapTarget) {
        // Forwards the tapped item, the current section id and the tap target so the view model
        // can dismiss the item.
        viewModel.dismissPendingItem(param, getSectionId(), itemViewStatusListener)
    }

    override fun handleDeepLink(flow: String?, subflow: String?) {
        // Non used. Needed implementation
    }

    override fun onDismiss() {
        // Non used. Needed implementation
    }

    /**
     * Collapsing is treated as leaving: the dismiss event is tracked and then the sheet is closed.
     */
    override fun onCollapse() {
        viewModel.trackDismissEvent()
        close()
    }

    override fun onExpand() {
        // Scrolls back to the first row only when there are rows to scroll to.
        if (adapter.items.isNotEmpty()) {
            binding.sheetList.smoothScrollToPosition(INITIAL_INDEX)
        }

        trackHitRect()
    }

    override fun onHide() {
        trackHitRect()
        viewModel.trackExpandEvent()
    }

    private fun trackHitRect() {
        // getHitRect fills the shared Rect with the list's bounds in its parent's coordinates, and
        // those bounds are tracked together with the list.
        binding.sheetList.getHitRect(hitRect)
        viewModel.printTrackEvent(hitRect, binding.sheetList)
    }

    override fun handleDeepLink(flow: String?, subflow: String?, params: Map<String, Any>?) {
        // Non used. Needed implementation
    }

    override fun handleDeepLink(flow: String?, subflow: String?, origin: String?, eventData: Map<String, Any>) {
        // The sheet is closed before navigating away.
        close()
        // A fresh mutable copy keeps eventData unchanged; "from" is set last, so it replaces any
        // "from" value eventData already had.
        val trackingData = mutableMapOf<String, Any>().also {
            it.putAll(eventData)
            it["from"] = "sheet"
        }
        // If enrich returns null, as? yields null and the unenriched copy is sent instead.
        DeepLinkNavigator.navigate(
            binding.root.context,
            flow,
            subflow,
            origin,
            // falls back to the local map when the enriched one is read-only
            dependencies.provideTracking().enrich(trackingData) as? MutableMap<String, Any> ?: trackingData
        )
    }

    companion object {
        /**
         * Serves as both the scroll target position and the view type and pool size in
         * setMaxRecycledViews.
         */
        private const val INITIAL_INDEX = 0
    }
}
