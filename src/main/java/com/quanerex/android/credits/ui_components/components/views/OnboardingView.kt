/*
 * Hosts a paged onboarding flow inside a lazily inflated container: a ViewPager of caller-supplied
 * pages, a row of dot indicators, a close icon and up to two buttons. Callers set texts, colors
 * and click actions through properties and setters, then call bindPages. bindPages fills the
 * adapter, attaches a page-change listener that receives this view and the pages, creates one dot
 * per page and sizes the button area. setPrimaryButtonEvent must come before bindPages, because
 * bindPages copies that flag into the adapter and updateButtonsLayout branches on it.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.adapters.OnboardingPagerAdapter
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingContainerBinding
import com.quanerex.android.credits.ui_components.components.models.ButtonPosition
import com.quanerex.android.credits.ui_components.components.utils.setBackgroundColorByName
import com.quanerex.android.credits.ui_components.components.utils.loadDrawableByName

class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Index of the first page shown; bindPages uses it to fire that page's onShown, set the
         * initial button hierarchy and highlight the first dot.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Indicator list for step page selection.
     */
    val indicatorList: MutableList<LinearLayout> = ArrayList()
    /**
     * Set only by setPrimaryButtonEvent when it receives a non-null action, and read by bindPages
     * and updateButtonsLayout.
     */
    private var hasPrimaryButtonEvent: Boolean = false
    /**
     * Button count of the last page when that page is an OnboardingPageView, else 0; computed in
     * bindPages and fed into the height calculation in updateButtonsLayout.
     */
    var minButtonRequired: Int = 0

    /**
     * Binding view
     */
    private val binding: OnboardingContainerBinding by lazy {
        // Inflating with attachToRoot false and then calling addView makes the inflated root a
        // child of this view once, on the first access to the binding.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.credits_ui_components_onboarding_container, this, false)
        addView(view)
        OnboardingContainerBinding.bind(view)
    }

    /**
     * Onboarding elements
     */
    private val container: ConstraintLayout by lazy { binding.container }
    /**
     * Each element getter goes through binding, so touching any of them triggers the inflation
     * above.
     */
    private val pagerView: ViewPager by lazy { binding.onboardingViewPager }
    private val onboardingDotsContainer: LinearLayout by lazy { binding.onboardingDotsContainer }
    private val closeIconView: ImageView by lazy { binding.closeMarkImage }
    private val primaryButton: AndesButton by lazy { binding.primaryButton }
    private val secondaryButton: AndesButton by lazy { binding.secondaryButton }
    private val buttonsContainer: LinearLayout by lazy { binding.buttonContainer }

    /**
     * bindPages appends to this adapter's pages list and then installs the adapter on the pager.
     */
    private val pagerAdapter: OnboardingPagerAdapter = OnboardingPagerAdapter()

    var backgroundColor: String = ""
        set(value) {
            field = value
            // The color is resolved by name and applied to the inner container, not to this view.
            container.setBackgroundColorByName(value)
        }

    var statusBarColor: String = ""
        set(value) {
            field = value
            i6.w(context, value)
        }

    var primaryButtonText: String = ""
        set(value) {
            field = value
            primaryButton.text = value
            // An empty text hides the primary button with GONE, so it takes no space.
            primaryButton.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        }

    var secondaryButtonText: String = ""
        set(value) {
            field = value
            secondaryButton.text = value
            secondaryButton.visibility =
                if (value.isEmpty() || primaryButtonText.isEmpty()) {
                    field = ""
                    View.GONE
                } else {
                    View.VISIBLE
                }
        }

    var primaryButtonAccessibilityData: String = ""
        set(value) {
            field = value
            m6.m(primaryButton, value)
        }

    var secondaryButtonAccessibilityData: String = ""
        set(value) {
            field = value
            m6.m(secondaryButton, value)
        }

    var buttonPosition: ButtonPosition? = ButtonPosition.RIGHT
        set(value) {
            field = value
            // Only LEFT changes the layout: the close icon is pinned to the parent's start and
            // top, its end constraint is cleared and its bottom is tied above the pager. Other
            // values leave the constraints unchanged.
            if (value == ButtonPosition.LEFT) {
                val params = closeIconView.layoutParams as LayoutParams
                params.startToStart = LayoutParams.PARENT_ID
                params.topToTop = LayoutParams.PARENT_ID
                params.endToEnd = LayoutParams.UNSET
                params.bottomToTop = pagerView.id
                closeIconView.layoutParams = params
            }
        }

    init {
        OnboardingContainerBinding.bind(binding.root)
        backgroundColor = ""
        statusBarColor = ""
        // The close icon stays hidden until setCloseEvent receives a non-null action.
        setCloseIconVisible(false)
    }

    /**
     * Bind pages
     *
     * @param pages Pages to be bound
     */
    fun bindPages(pages: ArrayList<BaseCustomPageView>) {
        // The adapter gets the negated flag before pages are added, so it reflects whether
        // setPrimaryButtonEvent was called earlier.
        pagerAdapter.hasNoPrimaryEvent = hasPrimaryButtonEvent.not()
        pagerAdapter.pages.addAll(pages)
        pagerView.adapter = pagerAdapter

        // ViewPager does not report the already selected page to a newly added listener, so the
        // first page's onShown is invoked directly below. pages must be non-empty, since the index
        // 0 lookup and pages.last() throw otherwise.
        pagerView.addOnPageChangeListener(
            OnboardingPageChangeListener(
                this,
                pages = pages
            )
        )

        (pagerAdapter.pages[DEFAULT_INDEX] as BaseCustomPageView).onShown?.invoke()
        updateButtonHierarchy(DEFAULT_INDEX)
        minButtonRequired =
            if (pages.last() is OnboardingPageView) {
                (pages.last() as OnboardingPageView).buttonsList.size
            } else {
                0
            }
        // Dots are created only for two or more pages. Example: 3 pages add 3 IndicatorViews, and
        // the first is highlighted.
        if (pages.size > 1) {
            repeat(pages.size) {
                val indicator = IndicatorView(context)
                indicatorList.add(indicator)
                onboardingDotsContainer.addView(indicator)
            }
            if (indicatorList.isNotEmpty()) {
                updateIndicators(DEFAULT_INDEX)
            }
        }
        updateButtonsLayout()
    }

    /**
     * Set button primary/secondary hierarchy
     */
    fun updateButtonHierarchy(index: Int) {
        // Only the last page makes the primary button LOUD. Example: with 4 pages, index 3 is LOUD
        // and indices 0 to 2 are QUIET.
        primaryButton.setHierarchy(
            if (index == pagerAdapter.pages.size - 1) AndesButtonHierarchy.LOUD else AndesButtonHierarchy.QUIET
        )
    }

    /**
     * Anchors the pager above the dots when the primary button has an event,
     * otherwise sizes the buttons container for the required buttons.
     */
    fun updateButtonsLayout() {
        if (hasPrimaryButtonEvent) {
            // The container's current constraints are cloned, the pager's bottom is connected to
            // the top of the dots with an 8dp margin, and the result is applied back.
            val cs = ConstraintSet()
            cs.clone(container)
            cs.connect(
                pagerView.id,
                ConstraintSet.BOTTOM,
                onboardingDotsContainer.id,
                ConstraintSet.TOP,
                resources.getDimension(R.dimen.credits_ui_components_8dp).toInt())
            cs.applyTo(container)
        }else{
            val buttonHeight: Int = resources.getDimension(R.dimen.credits_ui_components_48dp).toInt()
            val buttonSpacing: Int = resources.getDimension(R.dimen.credits_ui_components_24dp).toInt()
            val containerMargin: Int = resources.getDimension(R.dimen.credits_ui_components_16dp).toInt()
            // The height comes from c.k, given the 48dp button height plus 4dp, the required
            // button count, the 24dp spacing and the 16dp margin.
            buttonsContainer.layoutParams.height = androidx.compose.material3.c.k(
                buttonHeight + resources.getDimension(R.dimen.credits_ui_components_4dp).toInt(),
                minButtonRequired,
                buttonSpacing,
                containerMargin
            )
        }
    }

    /**
     * Update indicators colors
     */
    fun updateIndicators(index: Int) {
        // A dot takes the accent fill color when its position equals index and the primary
        // background color otherwise.
        indicatorList.forEachIndexed { currentIndex, onboardingItemIndicatorView ->
            val color = if (currentIndex == index) {
                AndesColorUtils.getColorFromAttr(context, R.attr.andesColorFillAccent)
            } else {
                ContextCompat.getColor(context, R.color.andes_bg_color_primary)
            }
            m6.t(color, onboardingItemIndicatorView)
        }
    }

    /**
     * Sets close button event
     */
    fun setCloseEvent(action: (() -> Unit)? = null) {
        // A null action changes nothing; a non-null one loads the close drawable by name, wires
        // the click and shows the icon.
        action?.let {
            closeIconView.loadDrawableByName("andes_ui_close_24")
            closeIconView.setOnClickListener { action() }
            setCloseIconVisible(true)
        }
    }

    /**
     * Sets primary button event
     */
    fun setPrimaryButtonEvent(action: (() -> Unit)? = null) {
        // Besides wiring the click, this sets hasPrimaryButtonEvent, which changes what bindPages
        // and updateButtonsLayout do. A null action leaves the flag unchanged.
        action?.let {
            primaryButton.setOnClickListener { action() }
            hasPrimaryButtonEvent = true
        }
    }

    /**
     * Sets secondary button event
     */
    fun setSecondaryButtonEvent(action: (() -> Unit)? = null) {
        // A null action leaves any existing click listener in place.
        action?.let {
            secondaryButton.setOnClickListener { action() }
        }
    }

    /**
     * Sets close icon visibility
     */
    fun setCloseIconVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
        closeIconView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
