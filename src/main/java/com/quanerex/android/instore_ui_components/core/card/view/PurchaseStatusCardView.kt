/*
 * Inflates the purchase status card layout, adds it as a child, and exposes setters that each
 * write one value onto one bound view: a store name label, a status label, an action label, a main
 * image and an action image. The images load through loadImageFromOdr. The setters are independent
 * and can run in any order, and CardPresenter calls them once for each bind. Color setters take
 * strings parsed by Color.parseColor, which throws IllegalArgumentException for formats it does
 * not recognise.
 */
package com.quanerex.android.instore_ui_components.core.card.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.instore_ui_components.core.R
import com.quanerex.android.instore_ui_components.core.databinding.PurchaseStatusCardBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr

class PurchaseStatusCardView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), CardContentView {

    /**
     * Inflating with attachToRoot false and then adding the view by hand keeps the layout's own
     * root as the binding root, and setBorder later edits that root's background.
     */
    private val binding = PurchaseStatusCardBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.instore_ui_components_core_purchase_status_card_layout, this, false)
            .also { addView(it) }
    )

    override fun setActionImage(image: String) {
        binding.actionRightImage.loadImageFromOdr(image)
    }

    override fun setActionLabel(label: String) {
        binding.actionLabel.text = label
    }

    override fun setActionLabelAlpha(actionLabelAlpha: Float) {
        binding.actionLabel.alpha = actionLabelAlpha
    }

    override fun setActionLabelColor(color: String) {
        binding.actionLabel.setTextColor(Color.parseColor(color))
    }

    /**
     * A stroke needs both width and color. The width is truncated to whole pixels by toInt, so 1.9
     * becomes 1. The corner radius is applied separately, so a radius alone still rounds the
     * corners.
     */
    override fun setBorder(borderWidth: Float?, borderColor: String?, cornerRadius: Float?) {
        // The layout root background is expected to be a GradientDrawable
        binding.root.background.let {
            val drawable = it as GradientDrawable
            if (borderWidth != null && borderColor != null) {
                drawable.setStroke(borderWidth.toInt(), Color.parseColor(borderColor))
            }

            cornerRadius?.let { cornerRadiusValue ->
                drawable.cornerRadius = cornerRadiusValue
            }
        }
    }

    override fun setLabel(label: String) {
        binding.storeNameLabel.text = label
    }

    override fun setLabelAlpha(labelAlpha: Float) {
        binding.storeNameLabel.alpha = labelAlpha
    }

    override fun setLabelColor(color: String) {
        binding.storeNameLabel.setTextColor(Color.parseColor(color))
    }

    override fun setMainImage(image: String) {
        binding.mainImage.loadImageFromOdr(image)
    }

    override fun setMainLabel(label: String) {
        binding.statusLabel.text = label
    }

    override fun setMainLabelAlpha(mainLabelAlpha: Float) {
        binding.statusLabel.alpha = mainLabelAlpha
    }

    override fun setMainLabelColor(color: String) {
        binding.statusLabel.setTextColor(Color.parseColor(color))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
