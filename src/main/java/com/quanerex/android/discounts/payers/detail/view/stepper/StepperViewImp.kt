/*
 * Custom LinearLayout that shows a count between a minus and a plus icon. init inflates the
 * layout, creates the StepperState and wires ClickHandler actions 0, 1 and 2 to the centre text,
 * the minus icon and the plus icon. bindStepper loads a Stepper into the state and repaints.
 * StepperState calls back into the show and tint methods here, and ClickHandler reads the listener
 * and state fields to report changes.
 */
package com.quanerex.android.discounts.payers.detail.view.stepper

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.discounts.payers.AndesColorRes
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.StringResourceIds
import com.quanerex.android.discounts.payers.StyleableIds
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader2
import com.quanerex.android.discounts.payers.databinding.StepperViewBinding
import com.quanerex.android.discounts.payers.detail.domain.model.Stepper
import com.quanerex.android.everest_canvas.core.component.CanvasImageView

class StepperViewImp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Receives count changes and max or rejection events from ClickHandler. bindStepper clears it
     * for disabled steppers, so events stop after that.
     */
    @JvmField
    var listener: StepperListener? = null
    @JvmField
    val binding: StepperViewBinding
    @JvmField
    val state: StepperState

    /**
     * A disabled stepper detaches only the icon click handlers. The centre text handler stays
     * attached but reports nothing while the listener is null.
     */
    fun bindStepper(stepper: Stepper) {
        state.stepper = stepper
        state.count = stepper.quantity
        state.updateLeftView(this)
        state.updateText(this)
        state.updateRightView(this)
        // The disabled styling runs after the three updates, so its gray tints and gray text
        // override the colors they just applied.
        if (stepper.isDisabled) {
            listener = null
            val binding = binding
            binding.leftImage.setOnClickListener(null)
            binding.rightImage.setOnClickListener(null)
            setDisabledRightViewColor()
            setDisabledLeftViewColor()
            binding.rightImage.isEnabled = false
            binding.leftImage.isEnabled = false
            val colorGray = AndesColorUtils.getColorFromAttr(context, AndesColorRes.andesColorGray250)
            binding.centerText.setTextColor(colorGray)
        }
    }

    /**
     * The color is a color resource id, resolved through getColorFromAttr; callers pass AndesColorRes values,
     * not ARGB ints. SRC_ATOP recolors only the icon's opaque pixels and keeps its shape.
     */
    fun tintImage(imageView: CanvasImageView, color: Int) {
        val colorInt = AndesColorUtils.getColorFromAttr(context, color)
        imageView.colorFilter = PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)
    }

    fun showLeftIcon() {
        binding.leftImage.visibility = VISIBLE
        // The icon is looked up by a name stored as a string resource, and ImageLoader2 loads it
        // into the view on every repaint.
        val iconName = resources.getString(leftViewIconId)
        val builder = ImageLoader2.Builder()
        builder.setView(binding.leftImage)
        builder.setImageId(iconName)
        builder.load()
    }

    fun showRightIcon() {
        binding.rightImage.visibility = VISIBLE
        val iconName = resources.getString(rightViewIconId)
        val builder = ImageLoader2.Builder()
        builder.setView(binding.rightImage)
        builder.setImageId(iconName)
        builder.load()
    }

    /**
     * Overrides the LinearLayout setter to toggle only the three child views, not this layout
     * itself.
     */
    override fun setClickable(clickable: Boolean) {
        val binding = binding
        binding.centerTextContainer.isClickable = clickable
        binding.leftImage.isClickable = clickable
        binding.rightImage.isClickable = clickable
    }

    fun setDisabledLeftViewColor() {
        tintImage(binding.leftImage, disabledLeftViewColor)
    }

    fun setDisabledRightViewColor() {
        tintImage(binding.rightImage, disabledRightViewColor)
    }

    fun setEnabledLeftViewColor() {
        tintImage(binding.leftImage, enabledLeftViewColor)
    }

    fun setEnabledRightViewColor() {
        tintImage(binding.rightImage, enabledRightViewColor)
    }

    fun setListener(listener: StepperListener?) {
        this.listener = listener
    }

    /**
     * Both icons use the same gray when disabled and the same accent when enabled; these are
     * resource ids that tintImage resolves.
     */
    companion object {
        private val leftViewIconId = StringResourceIds.discounts_payers_minus_icon_id
        private val rightViewIconId = StringResourceIds.discounts_payers_plus_icon_id
        private val disabledLeftViewColor = AndesColorRes.andesColorGray250
        private val enabledLeftViewColor = AndesColorRes.andesColorAccent500
        private val disabledRightViewColor = AndesColorRes.andesColorGray250
        private val enabledRightViewColor = AndesColorRes.andesColorAccent500
    }

    init {
        val view = LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_stepper_view, this, false)
        addView(view)
        binding = StepperViewBinding.bind(view)
        val array = context.obtainStyledAttributes(attrs, StyleableIds.StepperViewImp)
        // A stepperSize attribute of 2002 selects the small layout. Any other value, including the
        // 2001 default when the attribute is absent, selects the regular one.
        val style: Int = if (array.getInt(StyleableIds.StepperViewImp_stepperSize, 2001) == 2002) DiscountsPayersLayouts.discounts_payers_stepper_view_small else DiscountsPayersLayouts.discounts_payers_stepper_view
        inflate(context, style, this)
        state = StepperState()
        // These action numbers must match the branches in ClickHandler: 0 reports, 1 decrements, 2
        // increments.
        binding.centerTextContainer.setOnClickListener(ClickHandler(this, 0))
        binding.leftImage.setOnClickListener(ClickHandler(this, 1))
        binding.rightImage.setOnClickListener(ClickHandler(this, 2))
        // A value must be returned to the pool when the TypedArray is not needed anymore
        array.recycle()
    }
}
