/*
 * Custom dropdown view that inflates its own layout, exposes the label text view and loads a
 * chevron image by resource name. The two-argument constructor, used for XML inflation, inflates
 * the binding, looks up the label and paints a rounded, stroked background. setEnabled repaints
 * that background so the fill color tracks the enabled state. The background and the label depend
 * on container and dropdownOptionsLabel, which only that constructor and the label setter assign.
 */
package com.quanerex.android.credits.merchant.enrollment.model.entities.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.databinding.DropdownOptionsDropdownBinding
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.on.demand.resources.core.support.ImageLoader

class SimulatorDropdownOptions : ConstraintLayout {
    /**
     * Inflation happens on first access and attaches the layout to this view as its parent.
     */
    private val binding: DropdownOptionsDropdownBinding by lazy {
        DropdownOptionsDropdownBinding.inflate(LayoutInflater.from(context), this)
    }
    private var container: View? = null
    private var dropdownOptionsLabel: TextView? = null

    /**
     * Reading label before the two-argument constructor or the setter has assigned it throws,
     * because of the !!.
     */
    var label: TextView
        get() = dropdownOptionsLabel!!
        set(value) {
            dropdownOptionsLabel = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        container = binding.root
        dropdownOptionsLabel = container!!.findViewById(R.id.dropdown_options_label)
        setBackgroundColor(isEnabled = true)
    }

    /**
     * Builds a new GradientDrawable on each call. The gray stroke and the large button corner
     * radius stay fixed; only the fill switches between white when enabled and gray when disabled.
     */
    private fun setBackgroundColor(isEnabled: Boolean) {
        val defaultColor = AndesColorTokens.andesColorWhite
        val disabledColor = AndesColorTokens.andesColorGray40
        val strokeGray = AndesColorTokens.andesColorGray100
        @DimenRes val dimen = com.quanerex.android.andesui.R.dimen.andes_textfield_simple_stroke

        // getDimension returns pixels as a float, and toInt truncates it because setStroke takes
        // an int width.
        val strokeWidth = context.resources.getDimension(dimen).toInt()
        val tokenResolver = ColorTokenResolver
        val strokeColor = tokenResolver.getColorResourceId(context, strokeGray)
        val backgroundColor = if (isEnabled) {
            tokenResolver.getColorResourceId(context, defaultColor)
        } else {
            tokenResolver.getColorResourceId(context, disabledColor)
        }

        val strokeRadius = context.resources.getDimension(
            com.quanerex.android.andesui.R.dimen.andes_button_border_radius_large
        )
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.cornerRadius = strokeRadius

        backgroundDrawable.setStroke(strokeWidth, strokeColor)
        backgroundDrawable.setColor(backgroundColor)

        container!!.background = backgroundDrawable
    }

    fun setChevronIcon(odrName: String) {
        val chevron = binding.dropdownChevron
        // Each call creates a new loader, points it at the named resource and targets the chevron
        // image view from the binding.
        val loader: ImageLoader = ImageLoaderProvider.create()
        loader.withResource(odrName)
        loader.into(chevron)
    }

    override fun setEnabled(isEnabled: Boolean) {
        // Repainting after super keeps the white or gray fill in step with the enabled flag just
        // set.
        super.setEnabled(isEnabled)
        setBackgroundColor(isEnabled)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
