/*
 * Shows a footer with a continue button, an optional stepper and an optional top label, and turns
 * their user events into FooterListener calls. bindFooter fills the button, stepper and label from
 * a Footer and stores that footer in a FooterState, which points back at this view. updateAmount
 * then changes the button's amount. It animates the number when the action has an amount model,
 * and otherwise rewrites the secondary and accessory texts. setClickableFooter switches
 * clickability of the button and stepper together and dims both while they are disabled.
 */
package com.quanerex.android.discounts.payers.detail.view.footer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.o3
import com.google.android.gms.internal.mlkit_vision_common.s3
import com.quanerex.android.discounts.payers.ColorRes
import com.quanerex.android.discounts.payers.FontRes
import com.quanerex.android.discounts.payers.core.utils.toColor
import com.quanerex.android.discounts.payers.databinding.DiscountsPayersFooterViewBinding
import com.quanerex.android.discounts.payers.detail.domain.model.Footer
import com.quanerex.android.discounts.payers.detail.domain.model.Stepper
import com.quanerex.android.discounts.payers.detail.domain.model.TopLabel
import com.quanerex.android.discounts.payers.detail.domain.response.Text
import com.quanerex.android.discounts.payers.detail.view.stepper.StepperListener
import com.quanerex.android.instore_ui_components.core.utils.ColorParser
import java.math.BigDecimal

internal class FooterViewImp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DiscountsPayersFooterViewBinding = DiscountsPayersFooterViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * The state keeps a reference to this view, and bindFooter reaches the binding through that
     * reference.
     */
    private val state = FooterState(this)

    /**
     * Receives button and stepper events; while it is null those events are dropped.
     */
    var footerListener: FooterListener? = null

    init {
        binding.customButton.setOnClickListener { footerListener?.onContinueClicked() }
        binding.stepper.setListener(object : StepperListener {
            override fun onIncrement(quantity: Int) {
                footerListener?.onItemSelected(quantity)
            }

            override fun onDecrement(quantity: Int) {
                footerListener?.onItemRemoved(quantity)
            }

            // With no listener set, every stepper value is accepted.
            override fun onValidate(quantity: Int, currentValue: String): Boolean {
                return footerListener?.onTextChanged(quantity, currentValue) ?: true
            }

            // A stepper reset is reported to the listener as onShow.
            override fun onReset() {
                footerListener?.onShow()
            }
        })
    }

    private fun setAlphaViews(alpha: Float) {
        binding.customButton.alpha = alpha
        binding.stepper.alpha = alpha
    }

    /**
     * Clickability and dimming always change together: disabled means alpha 0.3 on both the button
     * and the stepper, and enabled restores alpha 1.0.
     */
    fun setClickableFooter(isClickable: Boolean) {
        binding.stepper.isClickable = isClickable
        binding.customButton.isClickable = isClickable
        if (isClickable) {
            setAlphaViews(ENABLE_VIEW)
        } else {
            setAlphaViews(DISABLE_VIEW)
        }
    }

    fun setIconAndBadgeTextColor() {
        binding.cartIcon.setColorFilter(Color.WHITE)
        binding.badgeText.setTextColor(Color.WHITE)
    }

    /**
     * Only the label's colour and font are set here. The colour comes from
     * ColorParser.parseColorOrFallback, with andes_gray_550_solid passed as the fallback.
     */
    fun setTopLabel(topLabel: TopLabel) {
        binding.footerTopLabel.setTextColor(
            ColorParser.parseColorOrFallback(
                ColorRes.andes_gray_550_solid,
                topLabel.text.textColor
            )
        )
        binding.footerTopLabel.typeface =
            ResourcesCompat.getFont(context, FontRes.andes_font_regular)
    }

    companion object {
        const val DISABLE_VIEW = 0.3f
        const val ENABLE_VIEW = 1.0f
    }

    /**
     * A null footer hides the whole view and leaves the stored footer unchanged. Otherwise the
     * footer is stored, the button gets its action and texts, paintStepper shows or hides the
     * stepper, and the top label is styled or hidden when absent.
     */
    fun bindFooter(footer: Footer?) {
        val view = state.view
        if (footer == null) {
            view.visibility = View.GONE
        } else {
            state.footer = footer
            val action = footer.action
            val binding = view.binding
            binding.customButton.apply {
                // updateAmount later reads this action to choose between animating and rewriting
                // the texts.
                this.action = action
                s3.c(this.binding.discountsPayersMainText, action.mainText)
                s3.c(this.binding.discountsPayersSecondaryText, action.secondaryText)
                // The accessory text takes the secondary text's colour, which is also what
                // updateAmount does for the difference text.
                this.binding.discountsPayersAccessorySecondaryText.setTextColor(
                    action.secondaryText.textColor.toColor()
                )
                s3.c(this.binding.discountsPayersAccessorySecondaryText, action.accessorySecondaryText)
                bindAccessory(action.accessory)
            }
            paintStepper(binding, footer.stepper)
            footer.topLabel?.let { topLabel ->
                view.setTopLabel(topLabel)
            } ?: run { binding.footerTopLabel.visibility = View.GONE }
        }
    }

    private fun paintStepper(binding: DiscountsPayersFooterViewBinding, stepper: Stepper?) {
        if (stepper != null) {
            binding.stepper.visibility = View.VISIBLE
            binding.stepper.bindStepper(stepper)
        } else {
            binding.stepper.visibility = View.GONE
        }
    }

    /**
     * Returns early when the stored amount equals newAmount. BigDecimal equality also compares
     * scale, so 100 and 100.00 count as different and still go through.
     */
    fun updateAmount(newAmount: BigDecimal) {
        with(binding.customButton) {
            val currentAmount = amount
            if (currentAmount != null) {
                if (currentAmount == newAmount) return
                // Animates the change when the action has an amount model
                val animated = action?.amount?.let { amount ->
                    val (_, decimals) = o3.b(newAmount, amount)
                    val showValueUpdating: (Float) -> Unit = { value ->
                        displayAmount(value, amount, decimals)
                    }
                    // For example, going from 100 to 150 emits float values from 100f up to 150f
                    // over 400 ms, and each value is passed to displayAmount.
                    val animator = ValueAnimator.ofFloat(currentAmount.toFloat(), newAmount.toFloat())
                    animator.duration = 400L
                    animator.interpolator = LinearInterpolator()
                    animator.addUpdateListener { animation ->
                        showValueUpdating(animation.animatedValue as Float)
                    }
                    animator.start()
                }
                // animated is non-null whenever action.amount exists, because the let block then
                // returns Unit. The stored amount jumps to newAmount at once while the animation
                // keeps running.
                if (animated != null) {
                    amount = newAmount
                    return
                }
            }
            // Reached when there was no earlier amount or the action has no amount model, so the
            // texts are rewritten instead of animated.
            action?.also { customAction ->
                val (amountText, difference) = o3.c(newAmount, customAction.amount)
                // This writes amountText into the action's own secondaryText object, so the new
                // text stays on the action.
                val secondaryText = customAction.secondaryText.apply {
                    text = amountText
                }
                s3.c(binding.discountsPayersSecondaryText, secondaryText)
                // With no difference, the accessory text is passed as null.
                val accessoryText = difference?.let {
                    Text().also { text ->
                        text.textColor = secondaryText.textColor
                        text.text = it
                    }
                }
                s3.c(binding.discountsPayersAccessorySecondaryText, accessoryText)
            }
            // Stored even when action is null, so the next call compares against this value.
            amount = newAmount
        }
    }

}
