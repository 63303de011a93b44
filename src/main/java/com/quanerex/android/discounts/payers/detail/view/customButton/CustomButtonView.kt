/*
 * Shows a custom button from an inflated view binding, letting callers right-anchor and align its
 * main text and tint its background from a color string. The action and amount properties hold the
 * data the button stands for, and they must be assigned before they are read.
 */
package com.quanerex.android.discounts.payers.detail.view.customButton

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.DrawableIds
import com.quanerex.android.discounts.payers.PayersViewIds
import com.quanerex.android.discounts.payers.core.utils.ColorUtils
import com.quanerex.android.discounts.payers.databinding.CustomButtonViewBinding
import com.quanerex.android.discounts.payers.detail.domain.model.CustomAction
import java.math.BigDecimal

class CustomButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing attachToRoot as true adds the inflated layout as a child of this view at once.
     */
    val binding: CustomButtonViewBinding = CustomButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Reading this or amount before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var action: CustomAction
    lateinit var amount: BigDecimal

    fun setMainTextGravity(gravity: Int) {
        val constraintSet = ConstraintSet()
        // Cloning the current constraints keeps every other constraint, and applyTo then replaces
        // the layout's constraints with this edited copy.
        constraintSet.clone(binding.contentLayout)
        // Anchor the main text's end to the parent's end
        constraintSet.connect(PayersViewIds.discounts_payers_main_text, 7, 0, 7)
        constraintSet.applyTo(binding.contentLayout)
        binding.mainText.gravity = gravity
    }

    fun setButtonTint(actionColor: String) {
        // getDrawable returns null when the resource cannot be loaded, and this cast then throws.
        val drawable = AppCompatResources.getDrawable(context, DrawableIds.ui_primary_action_button) as Drawable
        drawable.setTint(ColorUtils.parseColor(actionColor))
        binding.contentLayout.background = drawable
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
