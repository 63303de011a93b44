/*
 * Shows the cart tab of the tab bar and keeps its badge in step with cart events. onEvent parses a
 * JSON response from the bundle into CartInfo, then either redraws the badge at once through
 * updateBadge or starts an animated sequence in which a blue circle grows to fill the tab
 * background. BlueCircleExpandListener receives the count when that growth ends.
 * animateIconRotation chains into animateBlueCircleFade itself, and animateBadgeCount is the other
 * internal step of the sequence. The isBlueCircleAnimating flag is shared state: it blocks new
 * animations until the fade passes halfway, while cartInfo and displayedCount keep taking the
 * latest values. Selection styling from updateUiState coexists with badge tinting, so unselected
 * styling leaves a non-empty cart icon tinted.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.google.gson.Gson
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.TabbarHighlightCartBinding
import com.quanerex.android.navigation_manager.tabbar.model.CartInfo
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.TabIconLoader

internal class CartTabItemView(
    internal val context: Context,
    override val config: TabBarItemConfiguration
) : BaseTabItemView(context), TabItemSource, EventListener {

    /**
     * The init block reads this binding, so inflation happens during construction; the view getter
     * hands out its root.
     */
    internal val binding: TabbarHighlightCartBinding by lazy {
        TabbarHighlightCartBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * Gates the animated path in onEvent; when false, every event goes straight to updateBadge.
     */
    private val isAnimationEnabled: Boolean by lazy {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }
    /**
     * Animator references are kept so that a new animated update can cancel whatever is still
     * running before restarting the sequence.
     */
    private var blueCircleScaleSet: AnimatorSet? = null
    private var badgeCountSet: AnimatorSet? = null
    private var iconRotationSet: AnimatorSet? = null
    private var blueCircleFadeAnimator: ObjectAnimator? = null
    /**
     * True from the start of the circle growth until the fade passes its halfway point; while
     * true, onEvent only records data and changes no badge views.
     */
    private var isBlueCircleAnimating: Boolean = false
    /**
     * Latest quantity capped at 99; the fade compares the label it shows against this value to
     * detect updates that arrived mid-animation.
     */
    private var displayedCount: Int = defaultCount
    private var cartInfo: CartInfo = CartInfo()
    @JvmField
    internal var isBlueCircleCreated: Boolean = false

    private val selectedTextColorRes: Int = R.color.navigation_manager_tabbar_selected_text_color
    private val notSelectedTextColorRes: Int =
        R.color.navigation_manager_tabbar_not_selected_text_color

    init {
        binding.highlightTabTitle.text = config.title
        if (config.icon != null) {
            TabIconLoader.loadTabIcon(binding.fabIcon, context, config.icon)
        }
        binding.backgroundView.viewTreeObserver.addOnGlobalLayoutListener(
            BottomMarginResetListener(binding.backgroundView)
        )
    }

    override fun engineClass(): Class<out BaseEventDispatcher> {
        return BaseEventDispatcher::class.java
    }

    override val view: ViewGroup
        get() {
            val cartTab = binding.root

            // Width 0 with weight 1 gives this tab an equal share of a horizontal LinearLayout;
            // fresh params are built on every read.
            val params = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1F)
            params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            cartTab.layoutParams = params

            return cartTab
        }

    override fun onEvent(bundle: Bundle) {
        val response = bundle.getString(KEY_RESPONSE)
        // A missing key, a parse exception or a null result from Gson all fall back to an empty
        // CartInfo, so later code never sees null.
        cartInfo = response?.let {
            var result: CartInfo?
            result = try {
                Gson().fromJson(response, CartInfo::class.java)
            } catch (e: Exception) {
                AppMonitoring.logs.e("Couldn't get CartInfo data by: $e with response: $response")
                CartInfo()
            }
            result ?: CartInfo()
        } ?: CartInfo()
        // Replaces the title-based description set in setCustomAccessibility with the cart's own
        // text on each event.
        binding.container.contentDescription = cartInfo.getAccessibilityText()

        val count = cartInfo.getQuantityInt()
        // Caps the stored count, for example a quantity of 150 is kept as 99.
        displayedCount = if (count > 99) 99 else count

        // While the blue circle animation is running, incoming updates are ignored
        if (!isBlueCircleAnimating) {
            // Animation needs the response flag set, a positive count and Lollipop or later; any
            // other case just redraws the badge.
            if (cartInfo.getShouldAnimate() == true && count > 0 && isAnimationEnabled) {
                isBlueCircleAnimating = true
                // Cancels leftovers of an earlier sequence so that no two runs drive the same
                // views at once.
                blueCircleScaleSet?.cancel()
                iconRotationSet?.cancel()
                badgeCountSet?.cancel()
                blueCircleFadeAnimator?.cancel()

                // The layout's blueCircle is hidden with its alpha reset, then the circle found
                // under fabBackground is shown and used for the growth.
                binding.blueCircle.visibility = View.GONE
                binding.blueCircle.alpha = 1F

                val blueCircle = binding.fabBackground.findViewById<View>(R.id.blueCircle)
                blueCircle.visibility = View.VISIBLE

                try {
                    blueCircle.viewTreeObserver.addOnGlobalLayoutListener(
                        TabbarLayoutListener(this, blueCircle)
                    )
                } catch (e: Exception) {
                    AppMonitoring.logs.e("Error adding global layout listener: ${e.message}")
                }
                // Clipping to the background outline keeps the growing circle inside the tab
                // background's shape.
                binding.fabBackground.outlineProvider = ViewOutlineProvider.BACKGROUND
                binding.fabBackground.clipToOutline = true

                // A single-value ObjectAnimator starts from the current property value, so scale
                // is reset to 1 before the animators are built.
                blueCircle.scaleX = 1F
                blueCircle.scaleY = 1F

                val blueCircleWidth = blueCircle.width.toFloat()
                val blueCircleHeight = blueCircle.height.toFloat()
                // The factor makes the circle twice as wide as the background: for example, a 56
                // px background and an 8 px circle give 112 / 8 = 14. Before layout the width is
                // 0, and the raw background width (56) is used as the factor instead.
                val scaleFactor = if (
                    blueCircleWidth > 0 &&
                    !blueCircleWidth.isNaN() &&
                    !blueCircleWidth.isInfinite() &&
                    blueCircleHeight > 0 &&
                    !blueCircleHeight.isNaN() &&
                    !blueCircleHeight.isInfinite()
                ) {
                    (binding.fabBackground.width * 2) / blueCircleWidth
                } else {
                    AppMonitoring.logs.e(
                        "CartTabUi: Invalid blueCircleWidth (width=$blueCircleWidth, height=$blueCircleHeight, isBlueCircleCreated=$isBlueCircleCreated). Couldn't calculate scaleFactor."
                    )
                    binding.fabBackground.width.toFloat()
                }

                val scaleX = ObjectAnimator.ofFloat(blueCircle, "scaleX", scaleFactor)
                val scaleY = ObjectAnimator.ofFloat(blueCircle, "scaleY", scaleFactor)
                // Switches the icon and label to white once the circle has grown enough to cover them
                scaleY.addUpdateListener { animator ->
                    if ((animator.animatedValue as Float) > 3f) {
                        setWhiteColorItems(count)
                    }
                }

                blueCircleScaleSet = AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 500L
                    interpolator = AccelerateDecelerateInterpolator()
                }
                blueCircleScaleSet?.start()
                blueCircleScaleSet?.addListener(BlueCircleExpandListener(this, count))
            } else {
                updateBadge(cartInfo)
            }
        }
    }

    /**
     * Chooses the badge from the quantity: 7 shows "7" at 13sp, 42 shows "42" at 12sp, 120 shows
     * "99" with the multi-digit icon, and 0 or less shows the empty icon with no label.
     */
    internal fun updateBadge(cartInfo: CartInfo) {
        val size = cartInfo.getQuantityInt()
        when {
            size > 99 -> {
                TabIconLoader.loadTabIcon(
                    binding.fabIcon,
                    context,
                    ICON_MULTI_DIGIT
                )
                binding.fabLabelCount.visibility = View.VISIBLE
                binding.fabLabelCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.fabLabelCount.text = "99"
                binding.fabLabelCountLittle.text = "99"
                // The icon takes the selected tint whenever the cart has items, whatever the tab's
                // selection state.
                val color = context.resources.getColor(selectedTextColorRes, context.theme)
                binding.fabIcon.setColorFilter(color)
            }
            cartInfo.getQuantityInt() > 0 -> {
                TabIconLoader.loadTabIcon(
                    binding.fabIcon,
                    context,
                    ICON_DIGIT
                )
                binding.fabLabelCount.visibility = View.VISIBLE
                // The label text comes from getQuantity, and its length picks the text size, two
                // characters giving 12sp.
                val text = cartInfo.getQuantity().toString()
                val textSize = if (text.length == 2) 12f else 13f
                binding.fabLabelCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                binding.fabLabelCount.text = text
                binding.fabLabelCountLittle.text = text
                val color = context.resources.getColor(selectedTextColorRes, context.theme)
                binding.fabIcon.setColorFilter(color)
            }
            else -> {
                TabIconLoader.loadTabIcon(
                    binding.fabIcon,
                    context,
                    ICON_EMPTY
                )
                binding.fabLabelCount.visibility = View.GONE
                binding.fabLabelCount.text = ""
                binding.fabLabelCountLittle.text = ""
            }
        }
        // The small label is only meant to be visible during animateBadgeCount, so every branch
        // ends with it hidden.
        binding.fabLabelCountLittle.visibility = View.GONE
    }

    override fun setCustomAccessibility(index: Int): Boolean {
        // Excluding the background leaves the container as the single accessibility node, carrying
        // the tab's index and config; returning true reports that custom handling was applied.
        binding.fabBackground.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.container.apply {
            accessibilityDelegate = TabAccessibilityDelegate(index, config)
            contentDescription = config.title ?: config.accessibilityId
        }
        return true
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.MAIN
    }

    override fun updateUiState(context: Context, uiState: NavigationUiState) {
        // Any state other than SELECTED is styled as unselected.
        when (uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }

    private fun setSelectedStyle(context: Context) {
        // Label, icon and count share the theme accent color; config.isSelected is later read by
        // the fade to pick its tint.
        val color = ColorTokenResolver.getThemeAttributeData(context, R.attr.andesColorAccent)
        binding.highlightTabTitle.setTextColor(color)
        binding.fabIcon.setColorFilter(color)
        binding.fabBackground.isSelected = true
        binding.fabLabelCount.setTextColor(color)
        binding.strokeBackground.isSelected = true
        config.isSelected = true
    }

    private fun setUnSelectedStyle(context: Context) {
        val color = context.resources.getColor(
            notSelectedTextColorRes,
            context.theme
        )
        binding.highlightTabTitle.setTextColor(color)
        binding.fabBackground.isSelected = false
        binding.strokeBackground.isSelected = false
        config.isSelected = false
        // Only an empty cart's icon is recolored, so a non-empty icon keeps the selected tint
        // applied by updateBadge.
        if (cartInfo.getQuantityInt() == 0) {
            binding.fabIcon.setColorFilter(color)
        }
    }

    override fun getSubscriber(): EventListener = this

    /**
     * Turns icon and count white to stay visible over the blue circle; the raw count above 99
     * selects the multi-digit icon.
     */
    private fun setWhiteColorItems(size: Int) {
        if (size > 99) {
            TabIconLoader.loadTabIcon(
                binding.fabIcon,
                context,
                ICON_MULTI_DIGIT
            )
        } else {
            TabIconLoader.loadTabIcon(
                binding.fabIcon,
                context,
                ICON_DIGIT
            )
        }
        val color = context.resources.getColor(R.color.andes_white, context.theme)
        binding.fabIcon.setColorFilter(color)
        binding.fabLabelCount.setTextColor(color)
    }

    internal fun animateIconRotation() {
        // Pivots sit at the bottom-left corner so the -9 degree tilt swings from there; before
        // layout the height is 0 and the pivot falls back to the top-left.
        binding.fabIcon.pivotX = 0f
        binding.fabIcon.pivotY = if (binding.fabIcon.height > 0) binding.fabIcon.height.toFloat() else 0f
        binding.fabLabelCount.pivotX = 0f
        binding.fabLabelCount.pivotY = if (binding.fabLabelCount.height > 0) binding.fabLabelCount.height.toFloat() else 0f

        val rotation = ObjectAnimator.ofFloat(binding.fabIcon, "rotation", 0f, -9f, 0f)
        val rotationCount = ObjectAnimator.ofFloat(binding.fabLabelCount, "rotation", 0f, -9f, 0f)
        // The count label fades out during the tilt; the fade step later restores its alpha.
        val alpha = ObjectAnimator.ofFloat(binding.fabLabelCount, "alpha", 1f, 0f)

        iconRotationSet = AnimatorSet().apply {
            playTogether(rotation, rotationCount, alpha)
            duration = 400L
            interpolator = AccelerateDecelerateInterpolator()
        }
        iconRotationSet?.start()
        iconRotationSet?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // Starts the circle fade once the rotation set ends.
                animateBlueCircleFade()
            }
        })
    }

    private fun animateBlueCircleFade() {
        blueCircleFadeAnimator = ObjectAnimator.ofFloat(binding.blueCircle, "alpha", 1f, 0f).apply {
            duration = 400L
        }
        blueCircleFadeAnimator?.start()
        // Halfway through the fade, the regular badge replaces the animated one
        blueCircleFadeAnimator?.addUpdateListener { animation ->
            if (animation.animatedFraction >= 0.5f) {
                // Uses the unselected tint only for an unselected tab with an empty cart, matching
                // the rule in setUnSelectedStyle.
                val colorRes = if (!config.isSelected && displayedCount <= 0) {
                    notSelectedTextColorRes
                } else {
                    selectedTextColorRes
                }
                val color = context.resources.getColor(colorRes, context.theme)
                binding.fabIcon.setColorFilter(color)
                // Text size follows the small label's text, which holds the capped count set in
                // animateBadgeCount.
                val textSize = if (binding.fabLabelCountLittle.text.toString().length == 2) 12f else 13f
                binding.fabLabelCount.apply {
                    visibility = View.VISIBLE
                    this.alpha = 1f
                    setTextColor(color)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
                    text = binding.fabLabelCountLittle.text
                }
                if (binding.fabLabelCount.text.toString() != displayedCount.toString()) {
                    updateBadge(cartInfo)
                }
                binding.blueCircle.visibility = View.GONE
                binding.fabLabelCountLittle.visibility = View.GONE
                binding.strokeBackground.isSelected = config.isSelected
                // Clearing the flag here lets the next onEvent start a new sequence before this
                // fade finishes; that sequence cancels this animator first.
                isBlueCircleAnimating = false
                isBlueCircleCreated = false
            }
        }
        blueCircleFadeAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                // Restores full alpha so the next sequence starts with an opaque circle.
                binding.blueCircle.visibility = View.GONE
                binding.blueCircle.alpha = 1f
            }
        })
    }

    /**
     * Slides the small label down while its text grows: a count of 150 is shown as "99" and grows
     * from 10sp to 12sp, while 7 grows to 13sp.
     */
    internal fun animateBadgeCount(count: Int) {
        val cappedCount = if (count > 99) 99 else count
        binding.fabLabelCountLittle.text = cappedCount.toString()
        binding.fabLabelCountLittle.visibility = View.VISIBLE

        // Converts 10 dp into pixels for the current display density.
        val translationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 10f, context.resources.displayMetrics
        )
        val slide = ObjectAnimator.ofFloat(binding.fabLabelCountLittle, "translationY", 0f, translationY)

        val textSize = ValueAnimator.ofFloat(
            10f,
            if (cappedCount.toString().length == 2) 12f else 13f
        ).apply{
            addUpdateListener { animator ->
                binding.fabLabelCountLittle.setTextSize(TypedValue.COMPLEX_UNIT_SP, animator.animatedValue as Float)
            }
        }

        // The set's 400 ms duration is applied to both the slide and the text-size animator.
        badgeCountSet = AnimatorSet().apply {
            playTogether(slide, textSize)
            duration = 400L
        }
        badgeCountSet?.start()
    }

    companion object {
        /**
         * Bundle key under which onEvent expects the JSON cart response; the icon names below are
         * passed to TabIconLoader.
         */
        private const val KEY_RESPONSE = "response"
        private const val ICON_DIGIT = "cart_one_digit_icon_tabbar"
        private const val ICON_MULTI_DIGIT = "cart_multi_digit_icon_tabbar"
        private const val ICON_EMPTY = "cart_empty_icon_tabbar"

        /**
         * Starting value of displayedCount before any event arrives.
         */
        const val defaultCount = 0
    }
}
