/*
 * Hosts an item page whose screen is driven by an ItemPageViewModel: onCreate inflates the layout,
 * wires the toolbar and scroll view, seeds the skeleton state and starts loading, and
 * onAttachedToWindow then subscribes handlers to the view model's live data. User actions reported
 * by the section views through the listener interfaces are passed back to the view model. The
 * bottom bar's slide animations share the transitioning and validationPassed flags, which
 * onItemSelected updates after walking the check-row sections to total their modifier amounts and
 * check the required ones.
 */
package com.quanerex.android.discounts.payers.proximityvip.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.camera.view.c
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.forEach
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.datatransport.runtime.scheduling.persistence.m
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent
import com.quanerex.android.da_management.commons.ui.viewholders.ViewModelSupplier
import com.quanerex.android.da_ops_management.core.features.limits.presentation.x.setup.composable.ListRemovalPredicate
import com.quanerex.android.debit_credit_cards_eng.core.framework.sodium.DefaultSupplier
import com.quanerex.android.discounts.payers.LayoutIds
import com.quanerex.android.discounts.payers.commons.ViewModelFactory
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModel
import com.quanerex.android.discounts.payers.commons.view.ui.BaseViewModelActivity
import com.quanerex.android.discounts.payers.databinding.ItemPageVariantBinding
import com.quanerex.android.discounts.payers.detail.view.sections.SectionLayout
import com.quanerex.android.discounts.payers.detail.view.sections.header.SectionHeaderLabelsVariantView
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowSection
import com.quanerex.android.discounts.payers.detail.view.sections.row.check.CheckRowValidatable
import com.quanerex.android.discounts.payers.detail.view.ui.ModifierSectionListener
import com.quanerex.android.discounts.payers.detail.view.ui.SectionFocusListener
import com.quanerex.android.discounts.payers.home.tracking.listener.BannerTapListener
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.model.Tracking
import com.quanerex.android.discounts.payers.proximityvip.sections.stepper.StepperSectionVariantViewImp
import com.quanerex.android.discounts.payers.vip.KeyboardHelper
import com.quanerex.android.discounts.payers.vip.domain.SkeletonScreenState
import com.quanerex.android.discounts.payers.vip.view.ItemPageViewModel
import com.quanerex.android.ui.ColorIds
import java.math.BigDecimal

class ProximityVipActivity : BaseViewModelActivity<ItemPageViewModel>(), PrintListener, BannerTapListener, ModifierSectionListener, SectionFocusListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreate before setContentView, so every later callback that touches views
     * assumes onCreate has already run.
     */
    lateinit var binding: ProximityVipBinding
    /**
     * Only assigned when the scroll view is non-null; onDestroy reads it to remove the global
     * layout listener it registered.
     */
    lateinit var keyboardUtl: KeyboardHelper

    var scrollView: NestedScrollView? = null
    val lazyDefault = lazy(DefaultSupplier(4))
    var isFirstRun: Boolean = true
    /**
     * Set while the bottom bar is slid out of view and cleared when it slides back, so each slide
     * direction runs only from the opposite state.
     */
    var transitioning: Boolean = false
    /**
     * Result of the last onItemSelected check; while true, slideOutBottomBar leaves the bar in
     * place.
     */
    var validationPassed: Boolean = false
    /**
     * Stored by applyTopInset and read in onCreate as the toolbar's top margin, so the margin
     * depends on whether an inset arrived before that point.
     */
    var topInset: Int = 0
    var headerView: SectionHeaderLabelsVariantView? = null
    var sectionsLoaded: Boolean = false

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelFactory(ViewModelSupplier(this, 19))).get(ItemPageViewModel::class.java)
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observers are attached here rather than in onCreate; LiveData delivers a value already
        // set to a new observer, so the skeleton state set in onCreate still reaches its handler.
        val vm = requireViewModel() as ItemPageViewModel

        vm.pageTitle.observe(this, Observer(ProximityVipDataHandler(this, 5)))
        vm.errorMessage.observe(this, Observer(ProximityVipDataHandler(this, 9)))
        vm.loading.observe(this, Observer(ProximityVipDataHandler(this, 10)))
        vm.showError.observe(this, Observer(ProximityVipDataHandler(this, 11)))
        vm.sectionStates.observe(this, Observer(ListRemovalPredicate(this, 20)))
        vm.skeletonScreen.observe(this, Observer(ProximityVipDataHandler(this, 0)))
        vm.sectionItems.observe(this, Observer(ProximityVipDataHandler(this, 1)))
        vm.footer.observe(this, Observer(ProximityVipDataHandler(this, 2)))
        vm.totalAmount.observe(this, Observer(ProximityVipDataHandler(this, 3)))
        vm.footerEnabled.observe(this, Observer(ProximityVipDataHandler(this, 4)))
        vm.cartVisible.observe(this, Observer(ProximityVipDataHandler(this, 6)))
        vm.landing.observe(this, Observer(ProximityVipDataHandler(this, 7)))
        vm.actionEvent.observe(this, c(this, 15))
        vm.singleEvents().observe(this, Observer(ProximityVipDataHandler(this, 8)))
    }

    public override fun onCreate(bundle: Bundle?) {
        // Edge-to-edge and the black decor background are applied before super.onCreate so the
        // window is styled before any content is attached.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.dark(Color.BLACK))
        window.decorView.setBackgroundColor(Color.BLACK)
        super.onCreate(bundle)

        val root = window.decorView.rootView as ViewGroup
        binding = ProximityVipBinding(ItemPageVariantBinding.bind(layoutInflater.inflate(LayoutIds.discounts_payers_item_page_variant, root, false)))
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        getComponent(NavigationComponent::class.java)?.hideActionBarShadow()
        supportActionBar?.h()

        scrollView = binding.nestedScroll
        scrollView?.setOnScrollChangeListener(m(this, 24))

        val vm = requireViewModel() as ItemPageViewModel
        // The skeleton state is built from the saved-state entry and set before loadPage, so the
        // placeholder is known before page data starts arriving.
        vm.skeletonScreen.value = SkeletonScreenState(vm.savedStateHandle["skeleton_id"] as String?)
        vm.loadPage()

        scrollView?.overScrollMode = View.OVER_SCROLL_NEVER
        scrollView?.let {
            keyboardUtl = KeyboardHelper(window.decorView, it)
        }

        // A data URI whose skeleton_id query parameter equals "cover" opens with the app bar
        // expanded and the overlays visible; any other value, or no URI, collapses the bar and
        // hides the overlays.
        val isCover = "cover" == intent.data?.getQueryParameter("skeleton_id")
        binding.appBar?.setExpanded(isCover)
        setViewsVisibility(!isCover)

        setSupportActionBar(binding.toolbar)
        binding.toolbar?.let { toolbar ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val params = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
            // Uses whatever topInset holds at this moment, which stays 0 unless an inset was
            // already delivered.
            params.setMargins(0, topInset, 0, 0)
        }
        supportActionBar?.let {
            it.s(true)
            it.u(true)
            binding.toolbar?.navigationIcon?.let { icon ->
                val color = ContextCompat.getColor(baseContext, ColorIds.ui_meli_white)
                icon.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
        binding.appBar?.a(OffsetChangedListener(this, 0))
    }

    public override fun onDestroy() {
        // Unregisters the layout listener the KeyboardHelper attached to the decor view, so it
        // does not outlive the activity.
        keyboardUtl.view.viewTreeObserver.removeOnGlobalLayoutListener(keyboardUtl.layoutListener)
        super.onDestroy()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            // The home button is routed through the back-press dispatcher, so it behaves the same
            // as a system back press handled by BackPressCallback.
            onBackPressedDispatcher.c()
        }
        // Returns true for every item, so the menu selection never falls through to other
        // handlers.
        return true
    }

    public override fun onPause() {
        // Hides the soft keyboard for the focused view before pausing, so it is not left open when
        // the screen returns.
        val inputMethodManager = getSystemService("input_method") as InputMethodManager
        KeyboardHelper.hideKeyboard(inputMethodManager, currentFocus)
        super.onPause()
    }

    override fun onTrackingEvent(tracking: Tracking) {
    }

    override fun onTextInputFocus(view: View) {
        binding.appBar?.setExpanded(false, true)
    }

    override fun onItemSelected(itemId: String) {
        notifyStepperSections()
        (requireViewModel() as ItemPageViewModel).updateModifierAmount(getTotalModifierAmount())
        currentFocus?.clearFocus()
        // A positive total skips the required-row check entirely; a zero total, for example when
        // every check row reports 0, falls through to it.
        val hasModifiers = getTotalModifierAmount().compareTo(BigDecimal.ZERO) > 0
        var allValid = true
        if (!hasModifiers) {
            // Without a modifier amount, every required check row has to be valid
            val count = binding.sectionsContainer?.childCount ?: 0
            var fieldsValidationCompleted = false
            var j = 0
            // Scans children in order and stops at the first required CheckRowSection that is
            // invalid. If no child is a required row, the flag stays false, so validation is
            // treated as failed. For example, with required rows valid, invalid, valid, it stops
            // at the second row with false.
            while (true) {
                if (j < count) {
                    val child = binding.sectionsContainer?.getChildAt(j)
                    if (child is SectionLayout && child is CheckRowValidatable && (child as CheckRowValidatable).isRequired()) {
                        if ((child as CheckRowSection).isValid) {
                            fieldsValidationCompleted = true
                            j++
                            continue
                        }
                        fieldsValidationCompleted = false
                        break
                    }
                    j++
                    continue
                }
                break
            }
            allValid = fieldsValidationCompleted
        }
        validationPassed = allValid
        if (allValid) {
            // Only a visible bar is slid back to translation 0, and transitioning is cleared so a
            // later slide out can run again.
            binding.bottomBar?.let { bar ->
                if (bar.visibility == View.VISIBLE) {
                    transitioning = false
                    bar.animate().translationY(0f).setDuration(200).start()
                }
            }
        }
    }

    override fun onSectionClosed() {
    }

    override fun onPendingAction() {
        val vm = requireViewModel() as ItemPageViewModel
        val pendingAction = vm.pendingAction
        // A pending action is re-published only when its link is non-empty; otherwise nothing is
        // emitted.
        if (pendingAction != null && pendingAction.link.length > 0) {
            vm.pendingActionEvent.value = pendingAction
        }
    }

    override fun isCartValid(quantity: Int, skuID: String): Boolean {
        // With no cart in the view model, any quantity and SKU are accepted.
        return (requireViewModel() as ItemPageViewModel).cart?.isValid(quantity, skuID) ?: true
    }

    override fun onCountChanged(quantity: Int) {
        (requireViewModel() as ItemPageViewModel).updateQuantity(quantity)
    }

    override fun onRetry() {
        (requireViewModel() as ItemPageViewModel).retry()
    }

    override fun refreshStepperSections() {
        notifyStepperSections()
    }

    override fun applyTopInset(top: Int, bottom: Int) {
        topInset = top
        binding.toolbar?.let { toolbar ->
            val height = TypedValue()
            // Resolves the theme's action bar height into pixels. For example, a 56dp height at
            // density 3 gives 168px, and a top inset of 72 then sets the toolbar height to 240.
            theme.resolveAttribute(android.R.attr.actionBarSize, height, true)
            val actionBarHeight = TypedValue.complexToDimensionPixelSize(height.data, resources.displayMetrics)
            // Missing layout params throw here instead of being replaced.
            val layoutParams = toolbar.layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
            layoutParams.height = actionBarHeight + top
            toolbar.layoutParams = layoutParams
            // The top padding equals the added height, so the toolbar's content sits below the
            // inset area.
            toolbar.setPadding(toolbar.paddingLeft, top, toolbar.paddingRight, toolbar.paddingBottom)
        }
    }

    override fun shouldHideStatusBar(): Boolean = false

    fun applyStatusBarColor(color: Int) {
        // The navigation icon is tinted with the given color. Only the two listed color values
        // change the insets controller flag, and any other color leaves it as it was.
        binding.toolbar?.navigationIcon?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        when (color) {
            -1 -> WindowInsetsControllerCompat(window, window.decorView).e(false)
            -16777216 -> WindowInsetsControllerCompat(window, window.decorView).e(true)
        }
    }

    fun setViewsVisibility(hide: Boolean) {
        // A true argument hides both overlays with GONE; false makes them visible.
        val visibility = if (hide) View.GONE else View.VISIBLE
        binding.overlayTop?.visibility = visibility
        binding.overlayBottom?.visibility = visibility
    }

    fun getTotalModifierAmount(): BigDecimal {
        val count = binding.sectionsContainer?.childCount ?: 0
        var total = BigDecimal.ZERO
        for (i in 0 until count) {
            val child = binding.sectionsContainer?.getChildAt(i)
            // Only CheckRowSection children contribute to the total; a child whose modifierAmount
            // is null makes the !! throw. With amounts 1.50 and 2.00, the total is 3.50.
            if (child is SectionLayout && child is CheckRowSection) {
                val amount = (child as CheckRowSection).modifierAmount
                total = total.add(amount!!)
            }
        }
        return total
    }

    fun notifyStepperSections() {
        // Non-stepper children are skipped by the safe cast, so only stepper sections have their
        // border overlays hidden.
        binding.sectionsContainer?.forEach { child -> (child as? StepperSectionVariantViewImp)?.hideBorderOverlays() }
    }

    fun slideInBottomBar() {
        val bar = binding.bottomBar ?: return
        // Does nothing unless a slide out is in effect, which keeps repeated calls from restarting
        // the animation.
        if (!transitioning) return
        transitioning = false
        bar.animate().translationY(0f).setDuration(200).start()
    }

    fun slideOutBottomBar() {
        val bar = binding.bottomBar ?: return
        // Skipped when already slid out or when the last validation passed. Otherwise the bar
        // moves down by its own height, so a 150px bar ends 150px lower.
        if (transitioning || validationPassed) return
        transitioning = true
        bar.animate().translationY(bar.height.toFloat()).setDuration(200).start()
    }
}
