/*
 * Fragment that shows the shortcuts list inside a bottom sheet. It builds its presenter and view
 * model lazily from app-level dependencies, sizes the content to 87% of the screen height, and
 * passes scroll, layout, slide and touch events to listener objects that receive this fragment.
 * Sheet callbacks drive tracking: onHide runs a print-tracking pass over the list's visible
 * rectangle, and onCollapse clears the print registry, sends a dismiss event and closes the sheet.
 * Several calls cast presenter to ShortcutSheetPresenterImpl, which holds because the lazy
 * initializer builds exactly that class.
 */
package com.quanerex.android.wallet.home.ui.shortcutsheet

import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheetCallback
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetContentMargin
import com.quanerex.android.andesui.bottomsheet.state.AndesBottomSheetState
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.wallet.home.api.actionablecomponents.ActionableComponent
import com.quanerex.android.wallet.home.api.sheet.SheetFragment
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerEnum
import com.quanerex.android.wallet.home.core.di.containerfactory.ContainerFactory
import com.quanerex.android.wallet.home.databinding.WalletHomeShortcutsSheetBinding
import com.quanerex.android.wallet.home.loading.local.LocalHomeDataSource
import com.quanerex.android.wallet.home.sections.R as SectionsR
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsDataMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsEventMarker
import com.quanerex.android.wallet.home.sections.shortcuts.ShortcutsSheetAdapter
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsViewMarker
import com.quanerex.android.wallet.home.shortcuts.ui.ShortcutsSheetViewModel
import com.quanerex.android.wallet.home.tracking.TrackingContext
import com.quanerex.android.wallet.home.tracking.printmodel.PrintEventRegistry
import kotlin.math.roundToInt

class ShortcutsSheetFragment :
    SheetFragment(),
    ShortcutsViewMarker,
    ShortcutsSheetView,
    ShortcutsEventMarker,
    SectionActionListener,
    ShortcutsDataMarker,
    AndesBottomSheetCallback, ContainerFactory {

    /**
     * The factory ignores modelClass and always builds a ShortcutsSheetViewModel, so the unchecked
     * cast to T holds only when that type is requested.
     */
    val viewModel: ShortcutsSheetViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ShortcutsSheetViewModel(
                    App.instance.appComponent.imageDownloader.invoke(),
                    App.instance.appComponent.gson.invoke()
                ) as T
            }
        }
    })

    /**
     * Sends analytics as category, target as action and "CLICK" as label on a default context, and
     * sends nothing when tracker is null or either string is empty.
     */
    override fun onSectionAction(analytics: String, target: String) {
        val tracker = (presenter as ShortcutSheetPresenterImpl).tracker
        if (tracker != null && analytics.isNotEmpty() && target.isNotEmpty()) {
            val trackingContext = TrackingContext()
            trackingContext.addTrack(analytics, target, "CLICK")
            tracker.track(trackingContext)
        }
    }

    /**
     * Returns 0 when the fragment has no activity, because the empty DisplayMetrics is never
     * filled.
     */
    fun getScreenHeight(): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Same as getScreenHeight: gives 0 without an activity.
     */
    fun getScreenWidth(): Int {
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        return metrics.widthPixels
    }

    /**
     * A single Rect reused by every print-tracking pass and overwritten each time by getHitRect.
     */
    val visibleRect by lazy {
        Rect()
    }

    /**
     * Needs a context on first access, which happens in loadContent when the adapter is attached.
     */
    val shortcutsAdapter by lazy {
        ShortcutsSheetAdapter(requireContext(), this)
    }

    /**
     * Set to true together with isSheetVisible becoming false in showEditButton.
     */
    var isEditMode = false

    var isSheetVisible = true

    var isExpandable = true

    var editButtonText: String? = null

    var sheetTitle: String? = null

    var sheetSubtitle: String? = null

    var sectionName: String? = null

    var doneText: String? = null

    var cancelText: String? = null

    var shortcuts: MutableList<Component> = mutableListOf()

    var isLoading: Boolean = false

    var isEmpty: Boolean = false

    override var container: ContainerEnum = ContainerEnum.HOME_CONTAINER

    companion object {
        const val sectionIndex: Int = 0
    }

    /**
     * Created on first use, so arguments, context and activity must be available then; a missing
     * section argument becomes an empty identifier, which matches only an empty section id in
     * updateHomeSections.
     */
    val presenter: ShortcutsSheetContract by lazy {
        ShortcutSheetPresenterImpl(
            PrintEventVisibilityChecker(WalletHomeAnimationRunnerFactory.newShortcutsAnimationRunner()),
            TrackingDispatcherFactory.create(requireContext()),
            LocalHomeDataSource(LocalHomeRepository(App.instance.appComponent.cache.invoke())),
            LocalHomeRepository(App.instance.appComponent.cache.invoke()),
            requireActivity().getDefaultSharedPreferences(),
            App.instance.appComponent.gson.invoke(),
            requireArguments().getString(ShortcutsSheetModuleConstants.params).orEmpty(),
            PrintEventRegistry,
            lifecycleScope
        )
    }

    /**
     * Updated by onHide and onCollapse.
     */
    var sheetState = AndesBottomSheetState.COLLAPSED

    /**
     * onCreateView returns this same root every time it is called.
     */
    val binding by lazy { WalletHomeShortcutsSheetBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Registers this fragment and its listener objects on the sheet, starts the local storage
     * read, then sizes the content: a 2400 px screen gives (2400 × 0.87).roundToInt() = 2088 px.
     */
    override fun loadContent() {
        getBottomSheet().setSheetListener(this)
        getBottomSheet().setOnTouchOutsideListener(ShortcutsSheetDismissListener(this))
        getBottomSheet().setOnSlideListener(ShortcutsSheetSlideListener(this))
        getBottomSheet().setContentMargin(AndesBottomSheetContentMargin.NO_HORIZONTAL_MARGINS)
        getBottomSheet().fitContent = true
        (presenter as ShortcutSheetPresenterImpl).fetchLocalStorage()
        with(binding) {
            val layoutParams = contentLayout.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = (getScreenHeight() * 0.87F).roundToInt()
            contentLayout.layoutParams = layoutParams
            shortcutsList.layoutManager =
                LinearLayoutManager(context)
            shortcutsList.adapter = shortcutsAdapter
            // Header, edit button and shadow start hidden; showEditButton is what reveals the edit
            // button.
            headerTitle.visibility = View.GONE
            editionButton.visibility = View.GONE
            topSheetShadow.visibility = View.GONE
            editionButton.setOnClickListener {
                (presenter as ShortcutSheetPresenterImpl).showModal()
            }
            // The two scroll listeners are attached side by side, so each scroll event reaches
            // both of them.
            shortcutsList.addOnScrollListener(ShortcutsScrollListener(this@ShortcutsSheetFragment))
            shortcutsList.viewTreeObserver.addOnGlobalLayoutListener(
                ShortcutsGlobalLayoutListener(this@ShortcutsSheetFragment, this)
            )
            shortcutsList.addOnScrollListener(
                ScrollShadowListener(this)
            )
        }
    }

    /**
     * Hides the save progress and shows the edit button with editButtonText; its background and
     * white text colour are applied only while a context is attached.
     */
    fun showEditButton() {
        isEditMode = true
        isSheetVisible = false
        with(binding) {
            saveInProgressLayout.visibility = View.GONE
            editionButton.visibility = View.VISIBLE
            editionButton.text = editButtonText
            context?.let { context ->
                editionButton.background =
                    ContextCompat.getDrawable(
                        context,
                        SectionsR.drawable.wallet_home_sections_edit_button_background_shape
                    )
                BannerRightImageUtils.setTextColor(
                    ColorTokenResolver,
                    context,
                    AndesR.color.andesColorWhite,
                    editionButton
                )
            }
        }
    }

    override fun selectMode() {
    }

    /**
     * isUp true animates back to the first item, and false jumps there at once.
     */
    fun scrollToTop(isUp: Boolean) = with(binding) {
        if (isUp) {
            shortcutsList.smoothScrollToPosition(0)
        } else {
            shortcutsList.scrollToPosition(0)
        }
    }

    /**
     * getHitRect fills the shared rectangle with the list's bounds in its parent's coordinates
     * before the presenter checks item visibility.
     */
    fun printTrackEvent() {
        with(binding) {
            shortcutsList.getHitRect(visibleRect)
            (presenter as ShortcutSheetPresenterImpl).printTrackEvent(visibleRect, shortcutsList)
        }
    }

    /**
     * Records the sheet state, then runs a print-tracking pass over what the list currently shows.
     */
    override fun onHide() {
        this.sheetState = AndesBottomSheetState.EXPANDED
        printTrackEvent()
    }

    /**
     * The shared registry is cleared before the dismiss tracking and close(), so the next print
     * pass starts with an empty registry.
     */
    override fun onCollapse() {
        this.sheetState = AndesBottomSheetState.COLLAPSED
        PrintEventRegistry.clear()
        (this.presenter as ShortcutSheetPresenterImpl).trackDismiss("dismiss")
        close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.editFavoritesResult.observe(viewLifecycleOwner, ShortcutsResultHandler(this@ShortcutsSheetFragment))
    }

    override fun onDismiss() {
        // no op
    }

    /**
     * Both branches assign HOME_CONTAINER, so container ends up HOME_CONTAINER for any sectionId,
     * including null.
     */
    override fun onSectionReady(sectionId: String?) {
        container = if (sectionId == "mp_home") {
            ContainerEnum.HOME_CONTAINER
        } else {
            ContainerEnum.HOME_CONTAINER
        }
    }

    /**
     * Depth-first search that returns the first match in child order, or null. A nested ViewGroup
     * that is not an ActionableComponent is searched but its own tag is never compared.
     */
    fun ViewGroup.findViewByTag(tag: String): View? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Actionable components are matched by their own tag instead of being searched inside.
            if (child is ViewGroup && child !is ActionableComponent) {
                val view = child.findViewByTag(tag)
                if (view != null) return view
            } else {
                if (tag == child.tag) return child
            }
        }

        return null
    }
}
