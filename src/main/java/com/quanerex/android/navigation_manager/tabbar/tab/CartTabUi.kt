/*
 * Draws the cart tab of the tab bar and keeps its count badge in step with cart updates delivered
 * through DataDispatcher. subscribe and unsubscribe register this view for the badge's update
 * event. onEvent parses each JSON payload into CartInfo and then takes one of two paths: it
 * redraws the badge at once through updateCartBadge, or it starts a blue-circle scale animation.
 * The listener objects for that animation receive this view, and the internal animate methods
 * carry the sequence further. The animationRunning, quantityCapped and cartInfo fields are shared
 * across these steps. animationRunning is cleared only in onCountSwapped, so events that arrive
 * mid-animation are stored but not drawn until then.
 */
package com.quanerex.android.navigation_manager.tabbar.tab

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import com.google.gson.Gson
import com.quanerex.android.andesui.R as AndesR
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.DataCallback
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEngine
import com.quanerex.android.navigation_manager.tabbar.R
import com.quanerex.android.navigation_manager.tabbar.TabBarItemConfiguration
import com.quanerex.android.navigation_manager.tabbar.databinding.CartTabBinding
import com.quanerex.android.navigation_manager.tabbar.model.CartInfo
import com.quanerex.android.navigation_manager.tabbar.tab.accessibility.TabAccessibilityDelegate
import com.quanerex.android.navigation_manager.tabbar.util.odr.OdrImageLoader

@SuppressLint("ViewConstructor")
internal class CartTabUi(
    private val context: Context,
    override val config: TabBarItemConfiguration,
) : TabItemCustomView(context), FetchFormUseCase, DataCallback {

    /**
     * Binds to child views already under this view instead of inflating a layout. The lookup runs
     * on first access, which happens in init.
     */
    internal val binding: CartTabBinding by lazy {
        CartTabBinding.bind(this)
    }

    /**
     * The toggle is read once, on the first event that asks for animation, and the result is
     * cached for the life of the view.
     */
    private val animationEnabledLazy =
        lazy { EventLiveToggleUseCase().invoke(CART_BLUE_CIRCLE_ANIMATION_EVENT_KEY) == true }

    /**
     * These are colour resource ids, not colour values; each use resolves them against the current
     * theme with getColor.
     */
    private val selectedTextColor = R.color.navigation_manager_tabbar_selected_text_color
    private val notSelectedTextColor = R.color.navigation_manager_tabbar_not_selected_text_color

    /**
     * Handles to the running animators are kept so that a new animated event can cancel any
     * unfinished run before starting over.
     */
    private var blueCircleAnimator: AnimatorSet? = null
    private var countAnimator: AnimatorSet? = null
    private var iconAnimator: AnimatorSet? = null
    private var alphaAnimator: ObjectAnimator? = null

    private var cartInfo: CartInfo = CartInfo()

    /**
     * Set when the blue circle starts and cleared in onCountSwapped. While it is true, onEvent
     * stores the new data without redrawing.
     */
    private var animationRunning = false
    /**
     * Holds the latest quantity clamped to 99. onCountSwapped compares it with the shown label to
     * detect updates that arrived during an animation.
     */
    private var quantityCapped = INITIAL_QUANTITY
    /**
     * Set by a layout listener once the circle has a non-zero size; it is reported when the scale
     * factor cannot be computed and reset when the count swaps in.
     */
    private var blueCircleCreated = false

    init {
        binding.tabTitle.text = this.config.title
        // The icon is loaded only when the configuration provides one; otherwise the layout's own
        // drawable stays.
        if (this.config.icon != null) {
            OdrImageLoader.loadUrlIntoImageView(
                this.context,
                this.config.icon,
                binding.cartIcon
            )
        }
        val onGlobalLayoutListener = InSituV2Effect(binding.backgroundView)
        binding.backgroundView.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }

    override fun engineClass() = BaseEngine::class.java

    /**
     * Width 0 with weight 1 makes tabs share the bar's width equally in a horizontal LinearLayout,
     * while height wraps the content.
     */
    override fun getView(): ViewGroup = binding.rootView.apply {
        layoutParams =
            LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams
                    .WRAP_CONTENT, 1f
            ).apply {
                gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
    }

    override fun subscribe() {
        // Registration happens only when a badge with an update event is configured; with no
        // badge, the tab never receives onEvent.
        config.badge?.updateEvent?.let { event ->
            DataDispatcher.subscribe(event, getSubscriber())
        }
    }

    override fun unsubscribe() {
        config.badge?.updateEvent?.let { event ->
            DataDispatcher.unsubscribe(event, getSubscriber())
        }
    }

    override fun onEvent(bundle: Bundle) {
        // A missing "response" key, a null parse result or any thrown exception all fall back to
        // an empty CartInfo, and a parse failure is also reported to error tracking.
        cartInfo = bundle.getString("response")?.let { cartInfoString ->
            try {
                Gson().fromJson(cartInfoString, CartInfo::class.java) ?: CartInfo()
            } catch (e: Exception) {
                AppMonitoring.errorTracking.recordMessage(
                    "Couldn't get CartInfo data by: $e with " +
                        "response: $cartInfoString"
                )
                CartInfo()
            }
        } ?: CartInfo()

        // The accessibility text is refreshed on every event, even while an animation holds back
        // the visual update.
        binding.accessibilityContainer.contentDescription = cartInfo.accessibilityText

        // Example: a total of 150 gives quantityCapped 99, while the uncapped 150 is still passed
        // on so setWhiteColorItems can pick the multi-digit icon.
        val totalQuantity = cartInfo.getQuantityNotNull()
        val quantity = minOf(totalQuantity, 99)
        quantityCapped = quantity

        if (!animationRunning) {
            // Animation needs three things: the payload flag, a positive quantity and the feature
            // toggle. Any other case redraws the badge immediately.
            if (cartInfo.shouldAnimate == true && totalQuantity > 0 &&
                animationEnabledLazy.value
            ) {
                animationRunning = true

                // Cancels leftovers from a previous run so two animation sequences never drive the
                // same views.
                blueCircleAnimator?.cancel()
                iconAnimator?.cancel()
                countAnimator?.cancel()
                alphaAnimator?.cancel()

                binding.blueCircle.apply {
                    visibility = View.GONE
                    // The fade leaves the circle at alpha 0, so it is restored to 1 before the
                    // next run.
                    alpha = 1f
                }

                val blueCircle = binding.cartContainer.findViewById<View>(R.id.blueCircle).apply {
                    visibility = View.VISIBLE
                }

                try {
                    val globalListener = ViewTreeObserver.OnGlobalLayoutListener {
                        // Records that the circle has been measured; the flag only feeds the
                        // diagnostic message below.
                        if (blueCircle.width > 0 && blueCircle.height > 0 && !blueCircleCreated) {
                            blueCircleCreated = true
                        }
                    }
                    blueCircle.viewTreeObserver.addOnGlobalLayoutListener(globalListener)
                } catch (e: Exception) {
                    AppMonitoring.errorTracking.recordMessage(
                        "Error adding global layout listener: ${e.message}"
                    )
                }

                // With clipToOutline set, a circle scaled past the container is cut at the outline
                // that the provider supplies.
                binding.cartContainer.apply {
                    outlineProvider = PaypalMapViewModel()
                    clipToOutline = true
                }

                // Single-value ofFloat animates from the current property value, so the scale is
                // reset to 1 to start each run from normal size.
                blueCircle.apply {
                    scaleX = 1f
                    scaleY = 1f
                }

                // The width is read right after the circle becomes visible. If it has not been
                // laid out yet, it is 0 and the fallback branch is taken.
                val blueCircleWidth = blueCircle.width.toFloat()
                val blueCircleHeight = blueCircle.height.toFloat()

                val scaleFactorNeeded = if (blueCircleWidth > 0 && !blueCircleWidth.isNaN() &&
                    !blueCircleWidth.isInfinite() && blueCircleHeight > 0 && !blueCircleHeight.isNaN() &&
                    !blueCircleHeight.isInfinite()
                ) {
                    // Example: a container 60 px wide and a circle 20 px wide give 60 * 2 / 20 =
                    // 6, so the circle grows to twice the container's width.
                    binding.cartContainer.width * 2 / blueCircleWidth
                } else {
                    AppMonitoring.errorTracking.recordMessage(
                        "CartTabUi: Invalid blueCircleWidth (width=$blueCircleWidth, height=$blueCircleHeight, " +
                            "isBlueCircleCreated=$blueCircleCreated). Couldn't calculate scaleFactor."
                    )
                    binding.cartContainer.width.toFloat()
                }

                val scaleXAnimator = ObjectAnimator.ofFloat(
                    blueCircle,
                    "scaleX",
                    scaleFactorNeeded
                )
                val scaleYAnimator = ObjectAnimator.ofFloat(
                    blueCircle,
                    "scaleY",
                    scaleFactorNeeded
                ).apply {
                    // Only the Y animator reports frames. Each frame passes the uncapped total to
                    // onScaleUpdate.
                    addUpdateListener { onScaleUpdate(totalQuantity, it) }
                }

                blueCircleAnimator = AnimatorSet().apply {
                    playTogether(scaleXAnimator, scaleYAnimator)
                    duration = 500
                    interpolator = AccelerateDecelerateInterpolator()
                    start()
                }

                // The end listener is attached after start() and receives this view and the total
                // quantity.
                blueCircleAnimator?.addListener(
                    BlueCircleEndListener(this, totalQuantity)
                )
            } else {
                updateCartBadge(cartInfo)
            }
        }
    }

    /**
     * Fades the circle out over 400 ms. Every frame calls onCountSwapped, which acts from the
     * halfway point onward, and FadeEndListener receives this view.
     */
    internal fun animateBlueCircleFade() {
        alphaAnimator = ObjectAnimator.ofFloat(
            binding.blueCircle,
            "alpha",
            1f,
            0f
        ).apply {
            duration = 400
            start()
        }
        alphaAnimator?.addUpdateListener { onCountSwapped(it) }
        alphaAnimator?.addListener(FadeEndListener(this))
    }

    internal fun animateCartIcon() {
        // Pivots at the bottom-left corner make the rotation tilt around the lower-left edge.
        // Before layout the height is 0, so the pivot falls back to the top-left.
        binding.cartIcon.pivotX = 0f
        binding.cartIcon.pivotY = if (binding.cartIcon.height > 0) {
            binding.cartIcon.height.toFloat()
        } else {
            0f
        }
        binding.countLabel.pivotX = 0f
        binding.countLabel.pivotY = if (binding.countLabel.height > 0) {
            binding.countLabel.height.toFloat()
        } else {
            0f
        }

        // Rotation goes 0 to -9 and back to 0 degrees, rocking the icon and the count
        // counter-clockwise once.
        val iconScaleX = ObjectAnimator.ofFloat(
            binding.cartIcon,
            "rotation",
            0f,
            -9f,
            0f
        )

        val countScaleX = ObjectAnimator.ofFloat(
            binding.countLabel,
            "rotation",
            0f,
            -9f,
            0f
        )

        // This animator targets countLabel, fading the old count out while both views rotate.
        val iconAlpha = ObjectAnimator.ofFloat(
            binding.countLabel,
            "alpha",
            1f,
            0f
        )

        // All three animators share the 400 ms duration and easing, and RotationEndListener
        // receives this view.
        iconAnimator = AnimatorSet().apply {
            playTogether(iconScaleX, countScaleX, iconAlpha)
            duration = 400
            interpolator = AccelerateDecelerateInterpolator()
            start()
        }

        iconAnimator?.addListener(
            RotationEndListener(this)
        )
    }

    /**
     * Shows the clamped count in the small label, slides it down 10 dp and grows its text.
     * Example: 7 grows to 13, 42 to 12, and 150 shows "99" at 12.
     */
    internal fun animateCountBadge(quantity: Int) {
        val displayText = minOf(quantity, 99).toString()

        binding.fabLabelCountLittle.apply {
            text = displayText
            visibility = View.VISIBLE
        }

        // Converts 10 dp to pixels for the current density; at density 3 this gives 30 px.
        val targetTranslationY = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            context.resources.displayMetrics
        )
        val translationYAnimator = ObjectAnimator.ofFloat(
            binding.fabLabelCountLittle,
            "translationY",
            0f,
            targetTranslationY
        )

        val targetFontSize = if (displayText.length == 2) 12f else 13f

        val textSizeAnimator = ValueAnimator.ofFloat(
            10f,
            targetFontSize
        ).apply {
            addUpdateListener { onTextSizeUpdate(it) }
        }

        // No listener is attached here; this set only runs its 400 ms alongside the others.
        countAnimator = AnimatorSet().apply {
            playTogether(translationYAnimator, textSizeAnimator)
            duration = 400
            start()
        }
    }

    /**
     * Picks one of three states. Above 99 it shows the multi-digit icon with "99". From 1 to 99 it
     * shows the one-digit icon with the real count. Otherwise it shows the empty icon with the
     * label hidden.
     */
    private fun updateCartBadge(cartInfo: CartInfo) {
        val quantity = cartInfo.getQuantityNotNull()
        val normalTextSize = 12f

        val selectedColorResId = selectedTextColor

        if (quantity > 99) {
            OdrImageLoader.loadUrlIntoImageView(
                context,
                "cart_multi_digit_icon_tabbar",
                binding.cartIcon
            )
            binding.countLabel.apply {
                visibility = View.VISIBLE
                setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    normalTextSize
                )
                text = "99"
            }
            binding.fabLabelCountLittle.text = "99"

            val selectedColorValue = context.resources.getColor(selectedColorResId, context.theme)
            binding.cartIcon.setColorFilter(selectedColorValue)
        } else if (cartInfo.getQuantityNotNull() > 0) {
            OdrImageLoader.loadUrlIntoImageView(
                context,
                "cart_one_digit_icon_tabbar",
                binding.cartIcon
            )
            // Two-character counts use 12 and single characters use 13, so "42" gets 12 and "7"
            // gets 13.
            val countText = cartInfo.quantity.toString()
            binding.countLabel.apply {
                visibility = View.VISIBLE
                val textSize = if (countText.length == 2) 12f else 13f
                setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP,
                    textSize
                )
                text = countText
            }
            binding.fabLabelCountLittle.text = countText

            val selectedColorValue = context.resources.getColor(selectedColorResId, context.theme)
            binding.cartIcon.setColorFilter(selectedColorValue)
        } else {
            OdrImageLoader.loadUrlIntoImageView(
                context,
                "cart_empty_icon_tabbar",
                binding.cartIcon
            )
            binding.countLabel.apply {
                visibility = View.GONE
                text = ""
            }
            binding.fabLabelCountLittle.text = ""
        }

        // The small label is always hidden here, but its text stays set so that onCountSwapped can
        // copy it.
        binding.fabLabelCountLittle.visibility = View.GONE
    }

    private fun onTextSizeUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        binding.fabLabelCountLittle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value)
    }

    /**
     * The first parameter carries the uncapped total quantity. Once the scale passes 3, every
     * later frame turns the icon and count white.
     */
    private fun onScaleUpdate(normalizedAnimationProgress: Int, blueCircleScaleAnimator: ValueAnimator) {
        if ((blueCircleScaleAnimator.animatedValue as Float) > 3f) {
            setWhiteColorItems(normalizedAnimationProgress)
        }
    }

    /**
     * This parameter shadows the field and holds the uncapped total, so the branch for more than
     * 99 can be taken.
     */
    private fun setWhiteColorItems(quantityCapped: Int) {
        if (quantityCapped > 99) {
            OdrImageLoader.loadUrlIntoImageView(
                context,
                "cart_multi_digit_icon_tabbar",
                binding.cartIcon
            )
        } else {
            OdrImageLoader.loadUrlIntoImageView(
                context,
                "cart_one_digit_icon_tabbar",
                binding.cartIcon
            )
        }
        val whiteColor = context.resources.getColor(
            AndesR.color.andes_white,
            context.theme
        )
        binding.cartIcon.setColorFilter(whiteColor)
        binding.countLabel.setTextColor(whiteColor)
    }

    private fun onCountSwapped(count: ValueAnimator) {
        // This runs on every fade frame from the halfway point on, so the whole swap is repeated
        // until the fade ends.
        if (count.animatedFraction >= 0.5f) {
            // Example: an unselected tab with 3 items uses the selected colour, and an unselected
            // tab with 0 items uses the not-selected colour.
            val iconColor = if (config.isSelected || quantityCapped > 0) {
                selectedTextColor
            } else {
                notSelectedTextColor
            }
            val color = context.resources.getColor(iconColor, context.theme)
            val textSize = if (binding.fabLabelCountLittle.text.toString().length == 2) 12f else 13f
            binding.cartIcon.setColorFilter(color)

            binding.countLabel.apply {
                visibility = View.VISIBLE
                alpha = 1f
                setTextColor(color)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
                text = binding.fabLabelCountLittle.text
            }

            // Example: a run started for 3 and an event for 5 arrived meanwhile. The label shows
            // "3" but quantityCapped is 5, so the badge is redrawn from the latest cartInfo.
            if (binding.countLabel.text.toString() != quantityCapped.toString()) {
                updateCartBadge(cartInfo)
            }

            binding.blueCircle.visibility = View.GONE
            binding.fabLabelCountLittle.visibility = View.GONE

            binding.selectedIndicator.isSelected = config.isSelected
            // Clearing these flags lets the next animated event start a new run.
            animationRunning = false
            blueCircleCreated = false
        }
    }

    override fun setCustomAccessibility(position: Int): Boolean {
        // The container is hidden from accessibility services so only accessibilityContainer is
        // announced. Its description falls back to accessibilityId when there is no title.
        binding.cartContainer.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO
        binding.accessibilityContainer.apply {
            accessibilityDelegate = TabAccessibilityDelegate(position, config)
            contentDescription = config.title ?: config.accessibilityId
        }
        return true
    }

    override fun updateUiState(
        context: Context,
        uiState: NavigationUiState
    ) {
        // Any state other than SELECTED is styled as unselected.
        when(uiState) {
            NavigationUiState.SELECTED -> setSelectedStyle(context)
            NavigationUiState.UNSELECTED -> setUnSelectedStyle(context)
            else -> setUnSelectedStyle(context)
        }
    }

    private fun setSelectedStyle(context: Context) {
        val selectedColor = AndesColorUtils.getColorFromAttr(context, AndesR.attr.andesColorAccent)
        binding.tabTitle.setTextColor(selectedColor)
        binding.cartIcon.setColorFilter(selectedColor)
        binding.cartContainer.isSelected = true
        binding.countLabel.setTextColor(selectedColor)
        binding.selectedIndicator.isSelected = true
        // Recording selection on config lets onCountSwapped choose the icon colour later.
        config.isSelected = true
    }

    private fun setUnSelectedStyle(context: Context) {
        val unSelectedColor = context.resources.getColor(notSelectedTextColor, context.theme)
        binding.tabTitle.setTextColor(unSelectedColor)
        binding.cartContainer.isSelected = false
        binding.selectedIndicator.isSelected = false
        config.isSelected = false
        // The icon is recoloured only for an empty cart; with items, it keeps the filter that
        // updateCartBadge set.
        if (cartInfo.getQuantityNotNull() == 0) {
            binding.cartIcon.setColorFilter(unSelectedColor)
        }
    }

    /**
     * Returning this gives subscribe and unsubscribe the same instance, so unregistering matches
     * registering.
     */
    override fun getSubscriber(): DataCallback = this

    /**
     * Requests ThreadMode.MAIN delivery; onEvent touches views and starts animators.
     */
    override fun threadMode(): ThreadMode = ThreadMode.MAIN

    companion object {
        const val INITIAL_QUANTITY = 0
    }
}
