/*
 * Hosts an item page screen: onCreate picks one of two layouts from the deep link's display_id
 * parameter, wires the toolbar, app bar, scroll view and keyboard helper, and asks the view model
 * to load the page. Once the window is attached, each view model LiveData is observed through a
 * dispatcher or observer tagged with an index, so updates flow from the view model back into this
 * activity. When an item changes, the section views in the container add up their modifier amounts
 * and pass the total back to the view model. Back presses, from the system or the toolbar home
 * button, clear focus, detach the keyboard layout listener and send tracking according to a remote
 * feature flag.
 */
package com.quanerex.android.discounts.payers.vip.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.internal.mlkit_vision_common.n3
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour
import com.quanerex.android.discounts.payers.R
import com.quanerex.android.discounts.payers.commons.ViewModelFactory2
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.databinding.ItemPageBinding
import com.quanerex.android.discounts.payers.databinding.ItemPageMarketBinding
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckSectionData
import com.quanerex.android.discounts.payers.detail.view.ui.DetailUiListener
import com.quanerex.android.discounts.payers.detail.view.ui.TextInputFocusListener
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.vip.KeyboardVisibilityHelper
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

import java.lang.ref.WeakReference
import java.math.BigDecimal

class ItemPageActivity : BaseViewModelActivity<ItemPageViewModel>(), PrintListener, TapListener, DetailUiListener, TextInputFocusListener {

    /**
     * Built in onCreate with one of the two generated bindings and null for the other, so most of
     * its views are read below with safe calls.
     */
    lateinit var binding: ItemPageViews
    var isLoading = true
    var displayId = ""
    /**
     * Assigned in onCreate only when the binding yields a scroll view, yet onBackPressed and
     * onDestroy read it without a check, so it must be set before either runs.
     */
    lateinit var keyboardUtl: KeyboardVisibilityHelper
    lateinit var scrollView: WeakReference<NestedScrollView?>

    /**
     * When set, back presses are not tracked while the rollback feature flag is enabled.
     */
    var isBackHandled = false

    /**
     * Creates the view model for the item page screen.
     *
     * @return ItemPageViewModel view model for ItemPage screen
     */
    override fun createViewModel(): ItemPageViewModel {
        // The provider keeps one view model per activity across configuration changes, so the
        // factory is used only when none exists yet.
        return ViewModelProvider(
            this,
            ViewModelFactory2(ItemPageViewModelCreator(this, 2))
        )
            .get(ItemPageViewModel::class.java)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // each dispatcher handles its live data according to the given index
        viewModel.titleLiveData.observe(this, ItemPageActionDispatcher(this, 0))
        // Every observer gets its own index, which selects the update it applies; the indices are
        // not in source order, so a new LiveData needs an unused index.
        viewModel.coverLiveData.observe(this, ItemPageActionDispatcher(this, 10))
        viewModel.keepToolbarCompressedLiveData.observe(this, ItemPageActionDispatcher(this, 11))
        viewModel.expandHeaderLiveData.observe(this, ItemPageActionDispatcher(this, 12))
        viewModel.computeTitlePaddingSingleLiveEvent.observe(this, ItemPageObserver(this, 1))
        viewModel.sectionStatesLiveData.observe(this, ItemPageActionDispatcher(this, 1))
        viewModel.sectionsLiveData.observe(this, ItemPageActionDispatcher(this, 2))
        viewModel.footerLiveData.observe(this, ItemPageActionDispatcher(this, 3))
        viewModel.footerAmount.observe(this, ItemPageActionDispatcher(this, 4))
        viewModel.clickableFooterLiveData.observe(this, ItemPageActionDispatcher(this, 5))
        viewModel.enabledFooter.observe(this, ItemPageActionDispatcher(this, 6))
        viewModel.landingLiveData.observe(this, ItemPageActionDispatcher(this, 7))
        viewModel.skeletonLiveData.observe(this, ItemPageActionDispatcher(this, 8))
        // Navigate-back and title-padding events go to ItemPageObserver, not the dispatcher, and
        // have their own index range.
        viewModel.navigateBackEvent.observe(this, ItemPageObserver(this, 0))
        viewModel.snackbarMessage.observe(this, ItemPageActionDispatcher(this, 9))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val uri = intent.data
        // A missing URI or missing parameter gives an empty id, which falls through to the
        // standard (non-markets) layout.
        displayId = uri?.getQueryParameter(DISPLAY_ID_QUERY_PARAM).orEmpty()

        if (displayId == DISPLAY_ID_MARKETS) {
            // Inflated against the decor root with attachToRoot false, so layout params are
            // resolved but the view is attached only by setContentView below.
            binding = ItemPageViews(null, ItemPageMarketBinding.bind(layoutInflater.inflate(R.layout.discounts_payers_item_page_market, window.decorView.rootView as ViewGroup, false)))
        } else {
            binding = ItemPageViews(ItemPageBinding.bind(layoutInflater.inflate(R.layout.discounts_payers_item_page, window.decorView.rootView as ViewGroup, false)), null)
        }

        setContentView(binding.rootCoordinatorLayout)

        // a navigation behaviour component is not supported on this screen
        if (getComponent(NavigationBehaviour::class.java) != null) {
            throw ClassCastException()
        }

        supportActionBar?.h()

        scrollView = WeakReference(binding.scrollView)

        if (displayId != DISPLAY_ID_MARKETS) {
            // Only the standard layout gets the scroll listener; the markets layout keeps its
            // scroll position unobserved.
            scrollView.get()?.setOnScrollChangeListener(ItemPageScrollListener(this))
        }

        // Loading starts before the app bar, toolbar and action bar are set up, so the results are
        // delivered through the observers registered in onAttachedToWindow.
        viewModel.loadItemPage()

        scrollView.get()?.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView.get()?.let {
            keyboardUtl = KeyboardVisibilityHelper(window.decorView, it)
        }

        val skeletonId = intent.data?.getQueryParameter("skeleton_id")
        // Example: skeleton_id=cover expands the app bar and calls setBottomViewsVisible(false);
        // any other or missing value collapses it and passes true.
        val skeletonIsCoverLoading = skeletonId == "cover"

        binding.appBarLayout?.setExpanded(skeletonIsCoverLoading)
        setBottomViewsVisible(skeletonIsCoverLoading.not())

        setSupportActionBar(binding.toolbar)

        // Only a layout with a toolbar lays content out behind the status bar and pushes the
        // toolbar down by a top margin.
        binding.toolbar?.let { toolbar ->
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

            (toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams).setMargins(0, n3.a(this@ItemPageActivity), 0, 0)
        }

        supportActionBar?.apply {
            s(true)
            u(true)

            val originalUpArrow: Drawable? = binding.toolbar?.navigationIcon

            originalUpArrow?.let {
                // Tints the up arrow white at start; applyToolbarTint can later change this tint.
                originalUpArrow.setColorFilter(
                    PorterDuffColorFilter(
                        ContextCompat.getColor(baseContext, R.color.ui_meli_white),
                        PorterDuff.Mode.SRC_ATOP
                    )
                )
            }
        }

        if (displayId == DISPLAY_ID_MARKETS) {
            supportActionBar?.v(false)
        }

        // The listener receives app bar offset changes for the rest of the activity's life.
        binding.appBarLayout?.a(AppBarOffsetListener(this))
    }

    override fun onBackPressed() {
        currentFocus?.clearFocus()
        keyboardUtl.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardUtl.globalLayoutListener)

        // The flag defaults to true, so the rollback branch runs unless the remote value turns it
        // off.
        val featureFlag =
            FeatureFlagChecker.isFeatureEnabled("is_proximity_food_vip_back_rollback_enabled", true)

        // With the flag on, tracking is skipped once isBackHandled is set and no result is set;
        // with it off, tracking always runs and result 2301 is returned to the caller.
        if (featureFlag) {
            if (isBackHandled.not()) {
                viewModel.trackActionBack()
            }
        } else {
            viewModel.trackActionBack()
            setResult(2301)
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        // Removing the listener here as well covers exits that do not go through onBackPressed.
        keyboardUtl.rootView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardUtl.globalLayoutListener)
        super.onDestroy()
    }

    override fun onTrackingSent(data: Tracking?) {
        // No-op
    }

    fun applyToolbarTint(color: Int) {
        binding.titleView?.setTextColor(ColorStateList.valueOf(color))
        binding.toolbar?.navigationIcon?.setColorFilter(PorterDuffColorFilter(color,
            PorterDuff.Mode.SRC_ATOP))
        // Only pure black or pure white change the status bar; any other color tints the title and
        // icon but leaves the status bar flags as they were.
        if (color == Color.BLACK) {
            setLightStatusBar(window, true)
        } else if (color == Color.WHITE) {
            setLightStatusBar(window, false)
        }
    }

    fun setBottomViewsVisible(visible: Boolean) {
        val visibility = if (visible) View.GONE else View.VISIBLE
        binding.imageView?.visibility = visibility
        binding.separatorView?.visibility = visibility
    }

    override fun onPause() {
        // Hides the keyboard through the focused view's window token; with nothing focused the
        // keyboard is left alone.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
        super.onPause()
    }

    override fun onDismissed() {
        // No-op
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //behaviour for back button handled here
        super.onOptionsItemSelected(item)
        // Routes the toolbar home button through onBackPressed so it gets the same focus, listener
        // and tracking handling as the system back.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
        }
        // Returns true for every item, so the event counts as consumed even when it is not the
        // home button.
        return true
    }

    fun getTotalModifierAmount(): BigDecimal {
        var totalModifierAmount = BigDecimal.ZERO
        // With no container or no children the loop does not run and the total stays ZERO.
        for (viewIndex in 0 until (binding.containerLayout?.childCount ?: 0)) {
            // Each child must be a SectionLayout, or the cast throws; only children that are also
            // CheckSectionData add to the sum, e.g. two checked sections of 1.50 and 2.00 give
            // 3.50.
            val addedView = binding.containerLayout?.getChildAt(viewIndex) as SectionLayout<*>
            if (addedView is CheckSectionData) {
                totalModifierAmount = totalModifierAmount.add(addedView.modifierAmount)
            }
        }
        return totalModifierAmount
    }

    override fun onTextInputFocus(view: View) {
        // collapses the app bar while a text input is focused
        binding.appBarLayout?.setExpanded(false, true)
    }

    fun onItemModified(itemId: String) {
        //update amount
        viewModel.onAmountModified(getTotalModifierAmount())
        // Clearing focus after the update ends text input focus, which the focused-input handler
        // responds to by collapsing the app bar.
        currentFocus?.clearFocus()
    }

    companion object {
        private const val DISPLAY_ID_QUERY_PARAM = "display_id"
        private const val DISPLAY_ID_MARKETS = "markets"

        @JvmStatic
        fun setLightStatusBar(window: Window, isLight: Boolean) {
            val decorView = window.decorView
            // OR sets only the light-status-bar bit and AND with its inverse clears only that bit,
            // so other flags such as LAYOUT_STABLE and LAYOUT_FULLSCREEN set in onCreate are kept.
            decorView.systemUiVisibility = if (isLight) {
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
