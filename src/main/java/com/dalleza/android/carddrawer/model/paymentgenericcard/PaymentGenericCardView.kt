/*
 * Shows a payment card as a ConstraintLayout: it inflates a fixed layout, binds a
 * PaymentGenericCardSource into its child views, and picks a style resource from its
 * width-to-height ratio whenever its size changes. updateStyle records the chosen style at once
 * but applies the style's attributes in a posted pass, where each attribute the style defines runs
 * its matching setter. The text setters scale sizes by the measured height against a height
 * declared in the style. The source and the style are saved to a Bundle and restored with the
 * parent state.
 */
package com.dalleza.android.carddrawer.model.paymentgenericcard

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.withStyledAttributes
import androidx.core.view.updateLayoutParams
import com.dalleza.android.carddrawer.GradientDrawableUtils
import com.dalleza.android.carddrawer.R
import com.dalleza.android.carddrawer.internal.presentation.GenericContentView
import com.dalleza.android.carddrawer.model.BottomLabel
import com.dalleza.android.carddrawer.model.Label
import android.content.res.TypedArray
import kotlin.comparisons.reverseOrder
import kotlin.math.roundToInt

class PaymentGenericCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Maps each styleable attribute to the setter that applies it; updateStyle calls a setter only
     * when the style defines that attribute. The bottom_left_text_size attribute is handled by
     * setBottomRightTextSize, which resizes bottomLinkableContent.
     */
    private val styleSetters = mapOf<Int, (TypedArray) -> Unit>(
        R.styleable.PaymentGenericCardView_bottom_left_text_size to ::setBottomRightTextSize,
        R.styleable.PaymentGenericCardView_center_text_size to ::setCenterTextSize,
        R.styleable.PaymentGenericCardView_horizontal_bottom_guideline_percent to ::setHorizontalBottomGuide,
        R.styleable.PaymentGenericCardView_bottom_label_height_size to ::setBottomLabelHeightSize
    )

    /**
     * Each key is the base width divided by a max height, a width-to-height ratio, so a smaller
     * max height gives a larger key. reverseOrder keeps the keys descending, so onSizeChanged
     * tests the widest ratio first. Example: base width 300 and max height 100 give the key 3.0.
     * If two ratios are equal, the later pair replaces the earlier one.
     */
    private val styleByWidthRatio = sortedMapOf(
        reverseOrder(),
        resources.getDimension(R.dimen.payment_generic_card_base_width) /
            resources.getDimension(R.dimen.payment_generic_card_large_max_height) to
            R.style.payment_generic_card_large_style,

        resources.getDimension(R.dimen.payment_generic_card_base_width) /
            resources.getDimension(R.dimen.payment_generic_card_medium_max_height) to
            R.style.payment_generic_card_medium_style,

        resources.getDimension(R.dimen.payment_generic_card_base_width) /
            resources.getDimension(R.dimen.payment_generic_card_small_max_height) to
            R.style.payment_generic_card_small_style

    )

    private val container: ConstraintLayout
    private val topLeftContent: GenericContentView
    private val tagTopRightContent: GenericContentView
    private val tagBottomRightContent: GenericContentView
    private val centerLinkableContent: GenericContentView
    private val bottomLinkableContent: GenericContentView
    private val overlayImage: AppCompatImageView
    private val gradientImage: AppCompatImageView
    private val bottomLabel: BottomLabel
    private val bottomGuideline: Guideline

    /**
     * Starts at 0, which is never a valid resource id, so the first updateStyle call in init is
     * not skipped by its equality check.
     */
    private var style: Int = 0
    /**
     * Only setContent both assigns this and binds it. bindSource leaves it unchanged, so a bind
     * alone is not saved with the instance state.
     */
    var source: PaymentGenericCardSource? = null

    init {
        // Inflates with this view as root so the children attach here; it must run before the
        // findViewById calls.
        View.inflate(context, R.layout.card_drawer_payment_generic_card_view, this)
        container = findViewById(com.dalleza.android.carddrawer.R.id.container_pmi)
        topLeftContent = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_top_left_content)
        tagTopRightContent = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_tag_top_right)
        tagBottomRightContent = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_tag_bottom_right)
        centerLinkableContent = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_center_linkable_content)
        bottomLinkableContent = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_bottom_linkable_content)
        overlayImage = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_overlay)
        gradientImage = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_gradient)
        bottomLabel = findViewById(com.dalleza.android.carddrawer.R.id.generic_card_drawer_bottom_label)
        bottomGuideline = findViewById(com.dalleza.android.carddrawer.R.id.payment_generic_card_guideline_bottom)
        updateStyle(R.style.payment_generic_card_default_style)
    }

    /**
     * Rounds the dimension to the nearest whole pixel for the layout height.
     */
    private fun setBottomLabelHeightSize(attributesSet: TypedArray) {
        bottomLabel.updateLayoutParams {
            height = attributesSet.getDimension(
                R.styleable.PaymentGenericCardView_bottom_label_height_size, 0f
            ).roundToInt()
        }
    }

    private fun setBottomRightTextSize(attributesSet: TypedArray) {
        val textSize = attributesSet.getDimension(
            R.styleable.PaymentGenericCardView_bottom_left_text_size,
            0f
        )
        val definedHeight =
            attributesSet.getDimension(
                R.styleable.PaymentGenericCardView_generic_card_height_size,
                0f
            )
        // Scales the style's size to the actual height. Example: a 14px size defined for a 200px
        // card, measured at 100px, gives 100 / 200 * 14 = 7px. It relies on measuredHeight, which
        // is why updateStyle defers this work through post.
        val updatedTextSize = measuredHeight / definedHeight * textSize
        bottomLinkableContent.setTextPixelSize(updatedTextSize)
    }

    private fun setCenterTextSize(attributesSet: TypedArray) {
        val textSize = attributesSet.getDimension(
            R.styleable.PaymentGenericCardView_center_text_size,
            0f
        )
        val definedHeight = attributesSet.getDimension(
            R.styleable.PaymentGenericCardView_generic_card_height_size,
            0f
        )
        // Uses the same height-proportional formula as the bottom text, but applies it to the
        // center content.
        val updatedTextSize = measuredHeight / definedHeight * textSize
        centerLinkableContent.setTextPixelSize(updatedTextSize)
    }

    /*
    * Saves the current source and style together with the parent state.
    * */
    override fun onSaveInstanceState(): Parcelable? {
        // These keys must match the ones read in onRestoreInstanceState. The parent state is
        // nested under its own key.
        return Bundle().apply {
            putParcelable("state_source", source)
            putInt("state_style", style)
            putParcelable("state_super", super.onSaveInstanceState())
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val restoredState = state
        if (restoredState is Bundle) {
            // The source is rebound only when one was saved.
            restoredState.getParcelable<PaymentGenericCardSource>("state_source")?.run {
                setContent(this)
            }
            // Falls back to the default style when the key is missing.
            val restoredStyle = restoredState.getInt("state_style", R.style.payment_generic_card_default_style)
            updateStyle(restoredStyle)
            style = restoredStyle
            super.onRestoreInstanceState(restoredState.getParcelable("state_super"))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    private fun setContent(source: PaymentGenericCardSource) {
        this.source = source
        bindSource(source)
    }

    /**
     * Reads a fraction of the layout height, such as 0.5 for the middle, and moves the bottom
     * guideline there.
     */
    private fun setHorizontalBottomGuide(attributesSet: TypedArray) {
        val value = attributesSet.getFloat(
            R.styleable.PaymentGenericCardView_horizontal_bottom_guideline_percent,
            0f
        )
        bottomGuideline.setGuidelinePercent(value)
    }

    /**
     * Binds every part of the source into the views but does not store it. The optional parts only
     * switch their views to VISIBLE when they are present.
     */
    fun bindSource(source: PaymentGenericCardSource) {
        val gradient = GradientDrawableUtils.createGradientDrawable(
            context,
            source.gradientColors,
            R.drawable.card_drawer_gradient,
            3
        )
        gradientImage.setImageDrawable(gradient)

        // Tints the container only if it has a background. SRC_ATOP keeps the background's shape
        // and alpha and paints over it with the source colour.
        container.background?.apply {
            colorFilter = PorterDuffColorFilter(source.backgroundColor, PorterDuff.Mode.SRC_ATOP)
        }

        // The overlay value is turned into a resource id and drawn at 30% opacity.
        source.overlayDrawable?.apply {
            overlayImage.apply {
                visibility = View.VISIBLE
                setImageResource(toInt())
                alpha = 0.3f
            }
        }

        GenericContentBinder.bind(topLeftContent, source.topLeftContent)
        // Inside these blocks, this@apply is the tag data from the source and the run receiver is
        // the tag view.
        source.tagTopRightContent?.apply {
            tagTopRightContent.run {
                visibility = View.VISIBLE
                setText(this@apply.text)
                setStyle(GenericContentView.Style.from(this@apply.style, this@PaymentGenericCardView.context))
            }
        }

        source.tagBottomRightContent?.apply {
            tagBottomRightContent.run {
                visibility = View.VISIBLE
                setText(this@apply.text)
                setStyle(GenericContentView.Style.from(this@apply.style, this@PaymentGenericCardView.context))
            }
        }

        source.bottomLabel?.apply {
            bottomLabel.run {
                visibility = View.VISIBLE
                // Throws if the bottom label data has null text.
                setLabel(Label(this@apply.text!!))
                // Starts the animation if one is available; otherwise it makes the label and its
                // inner labelView visible directly.
                animation?.run {
                    view.startAnimation(this.animation)
                } ?: kotlin.run {
                    visibility = View.VISIBLE
                    labelView.visibility = View.VISIBLE
                }
            }
        }

        GenericContentBinder.bind(centerLinkableContent, source.centerLeftContent)
        GenericContentBinder.bind(bottomLinkableContent, source.bottomLeftContent)
        // Reads the style field at bind time. Because updateStyle sets that field before posting
        // its attribute pass, this check sees the newest chosen style. A later style change does
        // not rebind, so visibility only updates on the next bindSource.
        centerLinkableContent.visibility = if (style == R.style.payment_generic_card_small_style) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The early return stops the same style from being applied again on every size change.
     * withStyledAttributes recycles the TypedArray once its block ends.
     */
    fun updateStyle(style: Int) {
        if (this.style == style) return
        this.style = style
        post {
            this.context.withStyledAttributes(style, R.styleable.PaymentGenericCardView) {
                styleSetters.forEach { (attr, setter) ->
                    if (hasValue(attr)) {
                        setter(this)
                    }
                }
            }
        }
    }

    /**
     * Zero heights are skipped so the ratio never divides by zero. The keys are walked in
     * descending order and the first key not above the ratio wins. Example: with keys 3.0, 2.0 and
     * 1.5, a ratio of 2.4 selects the style stored under 2.0. A ratio below every key falls back
     * to the default style.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (h > 0) {
            val ratio = w.toFloat() / h
            styleByWidthRatio.keys.forEach { maxRatio ->
                if(ratio >= maxRatio) {
                    updateStyle(styleByWidthRatio[maxRatio]!!)
                    return
                }
            }
            updateStyle(R.style.payment_generic_card_default_style)
        }
    }

    /**
     * Only the bottom content gets the listener; passing null clears it.
     */
    fun setLinkableTextClickListener(listener: View.OnClickListener?) {
        bottomLinkableContent.setOnClickListener(listener)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
