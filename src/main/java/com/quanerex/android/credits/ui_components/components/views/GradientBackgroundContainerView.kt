/*
 * A scroll container whose top area is painted with a top-to-bottom two-colour gradient, with the
 * given child views stacked below it. Colours come from XML attributes or the public setters. Each
 * setter resolves the string to a colour int and rebuilds the single shared GradientDrawable from
 * both stored colour values. The order of property declarations matters because the drawable is
 * built from the default colour values at construction time.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.content.withStyledAttributes
import com.quanerex.android.credits.ui_components.components.R
import com.quanerex.android.credits.ui_components.components.databinding.GradientBackgroundContainerBinding
import com.quanerex.android.credits.ui_components.components.utils.gradientBackgroundcontainerHackChangeColor
import com.quanerex.android.credits.ui_components.components.utils.resolveColor

internal class GradientBackgroundContainerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_VALUE
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as this ScrollView's child on first access.
     */
    private val binding by lazy {
        GradientBackgroundContainerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val linearBarLayout by lazy {
        binding.linearLayout
    }

    private val gradientLayout by lazy {
        binding.gradientLayout
    }

    /**
     * Null and empty strings are ignored, so the previous colour stays. The raw string is kept in
     * the field, and the resolved int goes into primaryColorValue.
     */
    var primaryColor: String? = null
        set(value) {
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    primaryColorValue = context.resolveColor(it)
                    // A new array is assigned because the drawable picks up colour changes through
                    // this setter.
                    gradientDrawable.colors = intArrayOf(primaryColorValue, secondaryColorValue)
                    gradientLayout.background = gradientDrawable
                }
            }
        }

    var secondaryColor: String? = null
        set(value) {
            field = value
            value?.let {
                if (it.isNotEmpty()) {
                    secondaryColorValue = context.resolveColor(it)
                    gradientDrawable.colors = intArrayOf(primaryColorValue, secondaryColorValue)
                    gradientLayout.background = gradientDrawable
                    // Only the secondary colour passes its raw string to this helper as well.
                    gradientBackgroundcontainerHackChangeColor(it)
                }
            }
        }

    var gradientHeight: Double? = null
        set(value) {
            field = value
            value?.let {
                // Converts the dp value to pixels, rounded to the nearest pixel
                gradientLayout.layoutParams.height =
                    (it * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            }
        }

    /**
     * These are the defaults until a colour string is set. They must be declared above
     * gradientDrawable, because its initializer reads them.
     */
    private var primaryColorValue: Int = com.quanerex.android.andesui.utils.d.c(
        context,
        com.quanerex.android.andesui.b.andesColorFillAccent
    )

    private var secondaryColorValue: Int = com.quanerex.android.andesui.utils.d.c(
        context,
        com.quanerex.android.andesui.b.andesColorBackgroundSecondary
    )

    private val gradientDrawable =
        GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                primaryColorValue,
                secondaryColorValue
            )
        )

    /**
     * Each assignment appends views without removing earlier ones. Assigning a view that already
     * has a parent makes addView throw IllegalStateException.
     */
    var views: List<View> = emptyList()
        set(value) {
            field = value
            value.forEach { view ->
                linearBarLayout.addView(view)
            }
        }

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Reading binding.root here forces the lazy inflation, so the child layout exists before
        // the attribute setters below touch gradientLayout.
        GradientBackgroundContainerBinding.bind(binding.root)

        // XML colour attributes go through the same setters as code does, so they get the same
        // null and empty handling.
        context.withStyledAttributes(
            attrs,
            R.styleable.GradientBackgroundContainerView,
            defStyleAttr
        ) {
            getString(R.styleable.GradientBackgroundContainerView_GradientBackgroundContainerView_primaryColor)
                ?.let { primaryColor = it }
            getString(R.styleable.GradientBackgroundContainerView_GradientBackgroundContainerView_secondaryColor)
                ?.let { secondaryColor = it }
        }
        // This is reapplied so the gradient shows even when neither attribute is present in the
        // XML.
        gradientLayout.background = gradientDrawable
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
