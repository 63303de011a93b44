/*
 * Implements a quantity stepper that rests as a compact circle showing either a product image or a
 * quantity badge, and opens into minus, count and plus controls when tapped. A StepperPresenter
 * holds the count and is handed this view on bind, increment and decrement, while the interface
 * methods here update texts, icons, tints and visibility. The expanded flag is the shared state:
 * expand and collapse flip it, and showText and setTitle read it to decide what to show. Each
 * container tap restarts a CountDownTimer whose finish calls collapse, and plus taps consult the
 * snack bar delegate, cast to StoreActivity, for quantity limits.
 */
package com.quanerex.android.instore_ui_components.core.stepper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.AnimationsUtils
import com.quanerex.android.discounts.payers.vsp.ui.StoreActivity
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.everest_canvas.core.custom.CanvasImageOptions
import com.quanerex.android.instore.commons.view.ui.ComponentProvider
import com.quanerex.android.instore.reviews.error.ActionClickListener
import com.quanerex.android.instore_ui_components.core.ColorRes
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.StringRes
import com.quanerex.android.instore_ui_components.core.common.CanvasImageLoader
import com.quanerex.android.instore_ui_components.core.databinding.StepperViewCollapsableImageBinding
import com.quanerex.android.instore_ui_components.core.productCarousel.carousel.delegate.CarouselDelegateCallback
import com.quanerex.android.instore_ui_components.core.productCarousel.model.catalog.Stepper

/**
 * The constructor inflates the binding into this LinearLayout with attachToParent true, so the
 * inflated views become its children. The quantity field only mirrors values from setQuantity and
 * collapse; every display decision reads the count from stepperState.
 */
@Suppress("MagicNumber", "TooManyFunctions")
public class StepperViewImpCollapsableImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), StepperViewWithDelegate {

    private val stepperState = StepperPresenter()
    private var quantity = DEFAULT_VALUE
    /**
     * Parent width passed to AnimationsUtils.b on expand; it stays 0 until the measurement posted
     * in init has run.
     */
    private var parentWidth = DEFAULT_VALUE
    private var listener: StepperListener? = null
    private var snackBarDelegate: CarouselDelegateCallback? = null
    /**
     * True between expand and the next collapse; while true, setTitle ignores new images and
     * showText reveals the count instead of the badge.
     */
    private var expanded: Boolean = false
    private val binding: StepperViewCollapsableImageBinding = StepperViewCollapsableImageBinding
        .inflate(LayoutInflater.from(context), this, true)
    /**
     * Built once during construction, so the collapse delay is fixed by the accessibility state at
     * that moment and later changes do not alter it.
     */
    private val timer: CountDownTimer = getTimer()
    /**
     * Target width handed to AnimationsUtils.b on collapse, and the threshold compared with the
     * container's current width there.
     */
    private val collapsedWidth: Int = resources.getDimensionPixelSize(DimenRes.andes_inputstepper_height_small)

    /**
     * Runs after the property initializers above, so binding and timer already exist. The width is
     * read inside post rather than here, where the parent has not been measured yet; with no
     * ViewGroup parent, parentWidth keeps its default.
     */
    init {
        binding.instoreUiComponentsCoreStepperCollapsableContainer.post {
            val parentView = binding.instoreUiComponentsCoreStepperCollapsableContainer.parent as? ViewGroup
                ?: return@post
            parentWidth = parentView.measuredWidth
        }
        binding.run {
            instoreUiComponentsCoreStepperPlus.setOnClickListener {
                onPlusClick()
            }
            instoreUiComponentsCoreStepperMinus.setOnClickListener {
                onMinusClick()
            }
            instoreUiComponentsCoreStepperCollapsableContainer.setOnClickListener {
                onContainerClick()
            }
        }
    }

    // Waits longer before collapsing when touch exploration is active.
    private fun getTimer(): CountDownTimer {
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Both the service and touch exploration must be on for the 10000 ms delay; otherwise
        // collapse comes 2500 ms after the last container tap.
        val millisInFuture =
            if (accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled) {
                10000L
            } else {
                2500L
            }
        // The same value serves as tick interval, and onTick does nothing, so only onFinish
        // matters.
        return CollapseCountDownTimer(millisInFuture, this)
    }

    /**
     * Stores the quantity and forwards it to the listener, if one is set; stepperState is not
     * touched here.
     */
    override fun setQuantity(quantity: Int) {
        this.quantity = quantity
        listener?.onQuantityChanged(quantity)
    }

    /**
     * Writes the same text to the expanded count and the collapsed badge. Accessibility labels
     * change only when the text parses as an Int: "3" labels minus as remove, while "1", "0" or
     * negatives label it as delete; null or non-numeric text leaves both labels as they were.
     */
    override fun showText(text: String?) {
        binding.run {
            content.text = text
            summary.text = text
            text?.let { t ->
                t.toIntOrNull()?.let { value ->
                    instoreUiComponentsCoreStepperPlus.contentDescription = context.getString(StringRes.instore_ui_components_core_small_card_stepper_add_accessibility_description)
                    instoreUiComponentsCoreStepperMinus.contentDescription = if (value > 1) {
                        context.getString(StringRes.instore_ui_components_core_small_card_stepper_remove_accessibility_description)
                    } else {
                        context.getString(StringRes.instore_ui_components_core_small_card_stepper_delete_accessibility_description)
                    }
                }
            }
            // Only makes the current mode's views visible; it does not hide the other mode's
            // views.
            if (expanded) {
                content.visibility = VISIBLE
            } else {
                summary.visibility = VISIBLE
                summaryBackground.visibility = VISIBLE
            }
        }
    }

    override fun hide() {
    }

    /**
     * Shows both buttons and the count and hides the spinner whatever the expanded flag says.
     */
    override fun show() {
        binding.run {
            instoreUiComponentsCoreStepperMinus.visibility = VISIBLE
            instoreUiComponentsCoreStepperPlus.visibility = VISIBLE
            content.visibility = VISIBLE
            loadingSpinner.visibility = GONE
        }
    }

    override fun setClickable(clickable: Boolean) {
    }

    /**
     * After this, taps on the buttons or the container do nothing until a listener is set again,
     * as setIcon does for the container.
     */
    override fun enable() {
        collapse()
        binding.run {
            instoreUiComponentsCoreStepperMinus.setOnClickListener(null)
            instoreUiComponentsCoreStepperPlus.setOnClickListener(null)
            instoreUiComponentsCoreStepperCollapsableContainer.setOnClickListener(null)
            tintIcon(instoreUiComponentsCoreStepperContentImage, ColorRes.andesColorGraySolid100)
        }
    }

    override fun disable() {
        binding.instoreUiComponentsCoreStepperContentImage.visibility = GONE
    }

    override fun reset() {
    }

    /**
     * Picks the minus icon from the presenter value: a value of 2 loads the minus icon id, while 1
     * or below loads the trash icon id, both read from string resources.
     */
    override fun increase() {
        val minusId = if (stepperState.getValue() > 1) {
            resources.getString(StringRes.instore_ui_components_core_minus_icon_id)
        } else {
            resources.getString(StringRes.instore_ui_components_core_trash_icon_id)
        }
        CanvasImageLoader.CanvasImageRequest().run {
            into(binding.instoreUiComponentsCoreStepperMinus)
            setIconId(minusId)
            load()
        }
    }

    override fun loadPlusIcon() {
        val plusId = resources.getString(StringRes.instore_ui_components_core_plus_icon_id)
        CanvasImageLoader.CanvasImageRequest().run {
            into(binding.instoreUiComponentsCoreStepperPlus)
            setIconId(plusId)
            load()
        }
    }

    /**
     * Only makes the container visible; setTitle calls it after loading the image.
     */
    override fun decrease() {
        binding.instoreUiComponentsCoreStepperCollapsableContainer.visibility = VISIBLE
    }

    /**
     * The four color setters tint plus (right) or minus (left) blue when enabled and gray when
     * disabled, all through tintIcon.
     */
    override fun setEnabledRightViewColor() {
        tintIcon(binding.instoreUiComponentsCoreStepperPlus, ColorRes.andesColorBlue500)
    }

    override fun setEnabledLeftViewColor() {
        tintIcon(binding.instoreUiComponentsCoreStepperMinus, ColorRes.andesColorBlue500)
    }

    override fun setDisabledRightViewColor() {
        tintIcon(binding.instoreUiComponentsCoreStepperPlus, ColorRes.andesColorGraySolid100)
    }

    override fun setDisabledLeftViewColor() {
        tintIcon(binding.instoreUiComponentsCoreStepperMinus, ColorRes.andesColorGraySolid100)
    }

    /**
     * Ignored while expanded; otherwise loads the URL into the content image with a circular
     * shape, shows it with a fixed description and makes the container visible.
     */
    override fun setTitle(image: String) {
        if (expanded) return
        val canvasImageView = binding.instoreUiComponentsCoreStepperContentImage
        CanvasImageLoader.CanvasImageRequest().run {
            into(canvasImageView)
            setImageUrl(image)
            setOptions(CanvasImageOptions().withCustomShape("circular"))
            load()
        }
        canvasImageView.visibility = VISIBLE
        canvasImageView.contentDescription =
            canvasImageView.context.getString(StringRes.instore_ui_components_core_stepper_image_content_description)
        decrease()
    }

    /**
     * Collapses, disables every child while keeping the container enabled, clears child touch
     * listeners, and replaces the container's expand behaviour with an ActionClickListener built
     * from the given provider and 14.
     */
    override fun setIcon(listener: ComponentProvider?) {
        collapse()
        binding.run {
            instoreUiComponentsCoreStepperCollapsableContainer.isEnabled = true
            loadingSpinner.isEnabled = false
            content.isEnabled = false
            instoreUiComponentsCoreStepperContentImage.isEnabled = false
            summary.isEnabled = false
            summaryBackground.isEnabled = false
            instoreUiComponentsCoreStepperMinus.isEnabled = false
            instoreUiComponentsCoreStepperPlus.isEnabled = false
            loadingSpinner.setOnTouchListener(null)
            content.setOnTouchListener(null)
            instoreUiComponentsCoreStepperContentImage.setOnTouchListener(null)
            summary.setOnTouchListener(null)
            summaryBackground.setOnTouchListener(null)
            instoreUiComponentsCoreStepperMinus.setOnTouchListener(null)
            instoreUiComponentsCoreStepperPlus.setOnTouchListener(null)
            instoreUiComponentsCoreStepperCollapsableContainer.setOnClickListener(ActionClickListener(listener, 14))
        }
    }

    override fun setSnackBarDelegate(itemQuantityLimitDelegate: CarouselDelegateCallback?) {
        snackBarDelegate = itemQuantityLimitDelegate
    }

    /**
     * With no delegate nothing happens; a delegate that is not a StoreActivity makes the cast
     * throw ClassCastException.
     */
    override fun setQuantityLimit(quantity: Int) {
        snackBarDelegate?.let { delegate ->
            (delegate as StoreActivity).viewModel.showMaxItemQuantitySnackBar(quantity)
        }
    }

    /**
     * Hands the stepper model to the presenter together with this view.
     */
    override fun setStepper(stepper: Stepper?) {
        this.stepperState.bind(stepper, this)
    }

    override fun setListener(listener: StepperListener?) {
        this.listener = listener
    }

    /**
     * At the limit, for example maxQuantity 5 and value 5, both the item limit and cart limit
     * snack bars are shown and nothing is incremented. Below it, with a delegate,
     * isItemQuantityValid decides between incrementing with a spoken announcement and showing the
     * cart limit snack bar; without a delegate the increment and announcement happen directly. A
     * null maxQuantity skips the limit check.
     */
    fun onPlusClick() {
        val currentQuantity = stepperState.getValue()
        val limit = stepperState.getStepper()?.maxQuantity
        if (limit != null && currentQuantity == limit) {
            snackBarDelegate?.run {
                (this as StoreActivity).viewModel.showMaxItemQuantitySnackBar(limit)
            }
            snackBarDelegate?.run {
                (this as StoreActivity).viewModel.showMaxCartQuantitySnackBar()
            }
        } else {
            snackBarDelegate?.run {
                // Inside this run the receiver is the delegate, so the view must be named as
                // this@StepperViewImpCollapsableImage.
                if ((this as StoreActivity).viewModel.isItemQuantityValid(currentQuantity, stepperState.getStepper()?.id)) {
                    stepperState.increment(this@StepperViewImpCollapsableImage)
                    announceForAccessibility(
                        context.getString(
                            StringRes.instore_ui_components_core_stepper_quantity_accessibility_announce,
                            stepperState.getValue()
                        )
                    )
                } else {
                    (this as StoreActivity).viewModel.showMaxCartQuantitySnackBar()
                }
            }
            ?: run {
                stepperState.increment(this)
                announceForAccessibility(
                    context.getString(
                        StringRes.instore_ui_components_core_stepper_quantity_accessibility_announce,
                        stepperState.getValue()
                    )
                )
            }
        }
    }

    /**
     * Decrementing is left to the presenter with no limit or delegate check, and the collapse
     * timer is not restarted.
     */
    private fun onMinusClick() {
        stepperState.decrement(this)
    }

    /**
     * Each tap expands if needed and restarts the countdown, so the stepper collapses only after a
     * full idle delay since the last container tap; plus and minus taps do not restart it.
     */
    private fun onContainerClick() {
        if (!expanded) {
            expand()
        }
        timer.cancel()
        timer.start()
    }

    /**
     * Called by the timer, enable and setIcon. The width call is skipped when the container is no
     * wider than collapsedWidth. A value above 0 shows the badge carrying the spoken quantity; at
     * 0 the count text is hidden and the image shown instead. Both buttons are hidden in every
     * case.
     */
    fun collapse() {
        expanded = false
        quantity = stepperState.getValue()
        binding.run {
            val width = instoreUiComponentsCoreStepperCollapsableContainer.width
            if (width > collapsedWidth) {
                instoreUiComponentsCoreStepperCollapsableContainer.run {
                    AnimationsUtils.b(this, 300L, collapsedWidth)
                }
            }
            instoreUiComponentsCoreStepperCollapsableContainer.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_image_type_circle_background)
            instoreUiComponentsCoreStepperMinus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_image_type_background)
            instoreUiComponentsCoreStepperPlus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_image_type_background)
            if (stepperState.getValue() > 0) {
                summary.visibility = VISIBLE
                summaryBackground.visibility = VISIBLE
                summary.contentDescription =
                    context.getString(
                        StringRes.instore_ui_components_core_stepper_quantity_accessibility_announce,
                        stepperState.getValue()
                    )
            } else {
                content.visibility = GONE
                instoreUiComponentsCoreStepperContentImage.visibility = VISIBLE
            }
            instoreUiComponentsCoreStepperMinus.visibility = GONE
            instoreUiComponentsCoreStepperPlus.visibility = GONE
        }
    }

    /**
     * Passes parentWidth to AnimationsUtils.b, hides badge and image, and writes the presenter
     * value into the count text before showing it with both buttons.
     */
    fun expand() {
        expanded = true
        binding.run {
            AnimationsUtils.b(instoreUiComponentsCoreStepperCollapsableContainer, 300L, parentWidth)
            instoreUiComponentsCoreStepperCollapsableContainer.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_image_type_background_full)
            instoreUiComponentsCoreStepperMinus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_image_type_selector_background)
            instoreUiComponentsCoreStepperPlus.setBackgroundResource(DrawableRes.instore_ui_components_core_stepper_image_type_selector_background)
            summary.visibility = GONE
            instoreUiComponentsCoreStepperContentImage.visibility = GONE
            summaryBackground.visibility = GONE
            content.text = stepperState.getValue().toString()
            content.visibility = VISIBLE
            instoreUiComponentsCoreStepperMinus.visibility = VISIBLE
            instoreUiComponentsCoreStepperPlus.visibility = VISIBLE
        }
    }

    /**
     * The color argument is a resource id; the value d.c returns for it becomes the filter color,
     * and SRC_ATOP recolors only the icon's opaque pixels.
     */
    fun tintIcon(icon: CanvasImageView, color: Int) {
        val colorValue = com.quanerex.android.andesui.utils.d.c(context, color)
        icon.colorFilter =
            PorterDuffColorFilter(colorValue, PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * Keeps a strong reference to the view until it finishes or is cancelled.
     */
    private class CollapseCountDownTimer(
        millisInFuture: Long,
        private val image: StepperViewImpCollapsableImage
    ) : CountDownTimer(millisInFuture, millisInFuture) {

        override fun onTick(millisUntilFinished: Long) {}

        /**
         * Restores buttons and count and hides the spinner, then collapse hides the buttons again
         * and chooses badge or image from the value.
         */
        override fun onFinish() {
            image.binding.run {
                instoreUiComponentsCoreStepperMinus.visibility = View.VISIBLE
                instoreUiComponentsCoreStepperPlus.visibility = View.VISIBLE
                content.visibility = View.VISIBLE
                loadingSpinner.visibility = View.GONE
            }
            image.collapse()
        }
    }

    public companion object {
        /**
         * Starting value for both quantity and parentWidth.
         */
        private const val DEFAULT_VALUE = 0
    }
}
