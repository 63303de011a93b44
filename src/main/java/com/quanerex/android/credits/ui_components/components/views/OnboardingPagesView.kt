package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.internal.mlkit_vision_common.G
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.adapters.OnboardingPagerAdapter
import com.quanerex.android.credits.ui_components.components.databinding.OnboardingContainerBinding
import com.quanerex.android.credits.ui_components.components.models.ButtonPosition
import com.quanerex.android.credits.ui_components.components.utils.AccessibilityUtils
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils

/**
 * It is used to display a series of views (onboarding).
 * It displays the views with a carousel effect, dots and buttons.
 */
class OnboardingPagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /** Binding in line lazy-loading **/
    private val binding by lazy { OnboardingContainerBinding.inflate(LayoutInflater.from(context), this, true) }
    private val container by lazy { binding.onboardingLayout }
    private val pagerView by lazy { binding.onboardingViewPager }
    private val onboardingDotsContainer by lazy { binding.onboardingDotsContainer }
    private val closeIconView by lazy { binding.onboardingClose }
    private val primaryButton by lazy { binding.onboardingPrimaryButton }
    private val secondaryButton by lazy { binding.onboardingSecondaryButton }
    private val buttonsContainer by lazy { binding.onboardingButtons }
    private val _indicatorList = ArrayList<LinearLayout>()
    val indicatorList: List<LinearLayout>
        get() = _indicatorList
    private val pagerAdapter = OnboardingPagerAdapter()
    private var hasPrimaryButtonEvent = false
    var minButtonRequired = 0

    /**
     * It is used to set the background of the container view group.
     * If you need to set another color, call this function passing a new color.
     */
    var backgroundColor: String = EMPTY_STRING
        set(backgroundColor) {
            field = backgroundColor
            ViewUtils.setGroupBackgroundColor(container, backgroundColor)
        }

    /**
     * The position of the close button in the component. The default value is RIGHT.
     */
    var buttonPosition: ButtonPosition? = ButtonPosition.RIGHT
        set(buttonPosition) {
            field = buttonPosition
            // Only LEFT rewires constraints. Setting RIGHT afterwards leaves the left-side
            // constraints in place.
            if (buttonPosition == ButtonPosition.LEFT) {
                val params = closeIconView.layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Clearing the end anchor stops the icon from being centered between start and
                // end.
                params.endToEnd = NO_ID
                params.bottomToTop = pagerView.id
                closeIconView.layoutParams = params
            }
        }

    /**
     * It is used to set the status bar color of the component.
     * Default value is empty.
     */
    var statusBarColor: String = EMPTY_STRING
        set(statusBarColor) {
            field = statusBarColor
            ViewUtils.setStatusBarColor(context, statusBarColor)
        }

    /**
     * It is used to set the content description on the primary button.
     */
    var primaryButtonAccessibilityData: String = EMPTY_STRING
        set(primaryButtonAccessibilityData) {
            field = primaryButtonAccessibilityData
            AccessibilityUtils.setContentDescription(primaryButtonAccessibilityData, primaryButton)
        }

    /**
     * It is used to set the label on the primary button.
     */
    var primaryButtonText: String = EMPTY_STRING
        set(primaryButtonText) {
            field = primaryButtonText
            with(primaryButton) {
                text = primaryButtonText
                visibility = if (primaryButtonText.isEmpty()) GONE else VISIBLE
            }
        }

    /**
     * It is used to set the content description on the secondary button.
     */
    var secondaryButtonAccessibilityData: String = EMPTY_STRING
        set(secondaryButtonAccessibilityData) {
            field = secondaryButtonAccessibilityData
            AccessibilityUtils.setContentDescription(secondaryButtonAccessibilityData, secondaryButton)
        }

    /**
     * It is used to set the label on the secondary button.
     * It is only available to be set when primary button text is not empty.
     */
    var secondaryButtonText: String = EMPTY_STRING
        set(secondaryButtonText) {
            field = secondaryButtonText
            secondaryButton.text = secondaryButtonText
            // The text is shown only when the primary text is non-empty, so set primaryButtonText
            // first. Otherwise the stored value is reset to empty and the button stays hidden.
            if (secondaryButtonText.isEmpty() || primaryButtonText.isEmpty()) {
                field = EMPTY_STRING
                secondaryButton.visibility = GONE
            } else {
                secondaryButton.visibility = VISIBLE
            }
        }

    init {
        OnboardingContainerBinding.bind(binding.root)
        // Property initializers skip setters. Assigning here runs them, so the background and
        // status bar are applied at construction, and touching the binding inflates the layout.
        backgroundColor = EMPTY_STRING
        statusBarColor = EMPTY_STRING
        // The close icon stays hidden until setCloseEvent gets a non-null action.
        setCloseIconVisible(false)
    }

    /**
     * It is used to set a single or multiple pages of onboardings.
     * @param pages an array list of onboarding page views
     */
    fun setPages(pages: ArrayList<BaseOnboardingView>) {
        // Read when pages are set, so setPrimaryButtonEvent must be called before setPages for the
        // adapter to hide its per-page buttons.
        pagerAdapter.shouldShowButtons = !hasPrimaryButtonEvent
        // Pages are appended, so a second call keeps the earlier pages and adds another row of
        // dots.
        pagerAdapter.pages.addAll(pages)
        pagerView.adapter = pagerAdapter
        val onPageChangeListener = object : ViewPager.OnPageChangeListener {
            // ViewPager calls this repeatedly while dragging, with the leftmost visible page as
            // position, so onPageViewed can run many times for one page.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                highlightIndicator(position)
                pages[position].onPageViewed?.invoke()
                updatePrimaryButtonHierarchy(position)
            }

            override fun onPageSelected(position: Int) = Unit

            override fun onPageScrollStateChanged(state: Int) = Unit
        }
        pagerView.addOnPageChangeListener(onPageChangeListener)
        // The listener only fires once a scroll happens, so the first page is reported here. An
        // empty list throws at this point.
        pagerAdapter.pages[DEFAULT_INDEX].onPageViewed?.invoke()
        updatePrimaryButtonHierarchy(DEFAULT_INDEX)
        // Only the first page's button count sizes the buttons area, even if later pages have more
        // buttons.
        minButtonRequired = if (pages.first() is OnboardingPageView) {
            (pages.first() as OnboardingPageView).buttonsList.size
        } else {
            0
        }
        // A single page gets no dots.
        if (pages.size > 1) {
            repeat(pages.size) {
                val dot = OnboardingDotView(context)
                _indicatorList.add(dot)
                onboardingDotsContainer.addView(dot)
            }
            if (_indicatorList.isNotEmpty()) {
                highlightIndicator(positionToHighlight = DEFAULT_INDEX)
            }
        }
        updateLayout()
    }

    /**
     * The last page gets LOUD and every other page gets QUIET. With a single page, page 0 is the
     * last, so it starts as LOUD.
     */
    internal fun updatePrimaryButtonHierarchy(position: Int) {
        primaryButton.setHierarchy(
            if (position == pagerAdapter.pages.size - 1) AndesButtonHierarchy.LOUD else AndesButtonHierarchy.QUIET
        )
    }

    fun updateLayout() {
        // When the view owns the primary action, the pager ends 8dp above the dots. Otherwise the
        // buttons area is sized for the first page's buttons.
        if (hasPrimaryButtonEvent) {
            ConstraintSet().apply {
                clone(container)
                connect(
                    pagerView.id,
                    ConstraintSet.BOTTOM,
                    onboardingDotsContainer.id,
                    ConstraintSet.TOP,
                    resources.getDimension(R.dimen.credits_ui_components_8dp).toInt()
                )
                applyTo(container)
            }
        } else {
            val params = buttonsContainer.layoutParams as ViewGroup.LayoutParams
            val containerSize = resources.getDimension(R.dimen.credits_ui_components_48dp).toInt()
            val topMargin = resources.getDimension(R.dimen.credits_ui_components_24dp).toInt()
            val bottomMargin = resources.getDimension(R.dimen.credits_ui_components_16dp).toInt()
            val dotsMargin = resources.getDimension(R.dimen.credits_ui_components_4dp).toInt()
            // Each button takes its height plus spacing, then the outer margins are added
            params.height = (containerSize + dotsMargin) * minButtonRequired + topMargin + bottomMargin
        }
    }

    /**
     * It is used to highlight a single indicator/dot in the onboarding.
     * @param positionToHighlight an integer position.
     */
    fun highlightIndicator(positionToHighlight: Int) {
        // A position with no matching dot leaves every dot in the default color.
        _indicatorList.forEachIndexed { index, indicator ->
            val dotColor = if (index == positionToHighlight) {
                ColorTokenResolver.getThemeAttributeData(context, AndesR.attr.andesColorFillAccent)
            } else {
                ContextCompat.getColor(context, AndesR.color.andes_bg_color_primary)
            }
            G.d(dotColor, indicator)
        }
    }

    /**
     * It is used to set the close event of the component.
     * @param closeButtonAction a lambda function to execute when the action is triggered.
     */
    fun setCloseEvent(closeButtonAction: (() -> Unit)? = null) {
        // A null action leaves the icon's click handler and visibility unchanged.
        if (closeButtonAction != null) {
            closeIconView.apply {
                ViewUtils.loadDrawableByName(this, CLOSE_BUTTON_DRAWABLE_NAME)
                setOnClickListener {
                    closeButtonAction()
                }
            }
            setCloseIconVisible(true)
        }
    }

    /**
     * It is used to set the visibility of the close icon.
     * @param visible a boolean to decide whether the close icon should be visible or not.
     */
    fun setCloseIconVisible(visible: Boolean) {
        closeIconView.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * It is used to set the primary button event of the component.
     * @param primaryButtonAction a lambda function to execute when the action is triggered.
     */
    fun setPrimaryButtonEvent(primaryButtonAction: (() -> Unit)? = null) {
        // A null action never clears hasPrimaryButtonEvent once it has been set.
        if (primaryButtonAction != null) {
            primaryButton.setOnClickListener {
                primaryButtonAction()
            }
            hasPrimaryButtonEvent = true
        }
    }

    /**
     * It is used to set the secondary button event of the component.
     * @param secondaryButtonAction a lambda function to execute when the action is triggered.
     */
    fun setSecondaryButtonEvent(secondaryButtonAction: (() -> Unit)? = null) {
        if (secondaryButtonAction != null) {
            secondaryButton.setOnClickListener {
                secondaryButtonAction()
            }
        }
    }

    /**
     * Class used to draw the indicators in the onboarding
     */
    class OnboardingDotView(context: Context) : LinearLayout(context) {
        init {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // The 8dp on the left and 4dp on the right set the spacing between neighbouring
                // dots.
                setMargins(
                    resources.getDimension(R.dimen.credits_ui_components_8dp).toInt(), 0,
                    resources.getDimension(R.dimen.credits_ui_components_4dp).toInt(), 0
                )
            }
            setBackgroundResource(R.drawable.credits_ui_components_badge_dot)
            val dotColor = ContextCompat.getColor(context, AndesR.color.andes_bg_color_primary)
            G.d(dotColor, this)
            layoutParams = params
        }
    }

    companion object {
        private const val CLOSE_BUTTON_DRAWABLE_NAME = "andes_ui_close_24"
        private const val DEFAULT_INDEX = 0
        private const val EMPTY_STRING = ""
    }
}
