/*
 * Renders the compact "view more" filter cell. Init inflates a dedicated layout into this view,
 * pads it and sets uniform auto-sizing on the label. A ViewMorePresenter created in initPresenter
 * then pushes the icon, label, text color and either a custom stroked border or the default border
 * drawable through the overridden setters. A tap on the card container calls presenter?.reset(),
 * which replays the stored model into bind, and bind reports it to listener.onFilterCellClick.
 * Several base hooks are empty here, including setTextStyleSemiBold.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.see_more

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.CellCardBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.hybridCarousel.tracking.CarouselTrackingProvider
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking

class FilterCellSmallViewMoreView(
    context: Context,
    attrs: AttributeSet?
) : BaseFilterCellView(context, attrs), CarouselTrackingProvider {

    /**
     * Assigned once in init, after inflation; every setter below reaches its child views through
     * it.
     */
    private val binding: CellCardBinding

    init {
        // With attachToRoot true, the layout's children are added to this view and inflate returns
        // this view itself, so the binding below is built with this view as its root.
        val view = LayoutInflater.from(context).inflate(
            InstoreLayoutIds.instore_ui_components_core_filter_cell_small_view_more_layout,
            this,
            true
        )
        binding = CellCardBinding.bind(view)
        with(context.resources) {
            setPadding(
                getDimensionPixelSize(DimenRes.ui_075m),
                getDimensionPixelSize(DimenRes.ui_025m),
                getDimensionPixelSize(DimenRes.ui_075m),
                getDimensionPixelSize(DimenRes.ui_025m)
            )
            // Lets children draw into the padding area instead of being clipped at its edge.
            clipToPadding = false
            val minTextSize = getDimensionPixelSize(
                DimenRes.instore_ui_components_core_filter_cell_box_text_size_min
            )
            val maxTextSize = getDimensionPixelSize(
                DimenRes.instore_ui_components_core_filter_cell_box_text_size_max
            )
            val stepGranularity = getDimensionPixelSize(
                DimenRes.instore_ui_components_core_filter_cell_box_text_size_granularity
            )
            // All three sizes are pixel values from getDimensionPixelSize, which matches unit
            // DEFAULT_VALUE 0 (TypedValue.COMPLEX_UNIT_PX). The minimum must be above zero, the
            // maximum above the minimum and the step positive, or this call throws.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.label,
                minTextSize,
                maxTextSize,
                stepGranularity,
                DEFAULT_VALUE
            )
        }
        // presenter stays null until initPresenter runs, so an earlier tap does nothing.
        binding.cardContainer.setOnClickListener { presenter?.reset() }
    }

    companion object {
        /**
         * Size unit for auto-sizing; 0 is TypedValue.COMPLEX_UNIT_PX.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun setAccessibilityText(resource: String) {
        /* not needed */
    }

    override fun clear() {
        /* not needed */
    }

    /**
     * Receives the cell's icon string from the presenter and loads it as an image into cellImage.
     */
    override fun setContentDescription(resource: String) {
        binding.cellImage.loadImageFromOdr(resource)
    }

    override fun bind(filterCell: FilterCellModel) {
        // Reached on a tap through presenter.reset, so this reports the model as a click rather
        // than redrawing the cell.
        listener.onFilterCellClick(filterCell)
    }

    override fun initPresenter() {
        presenter = ViewMorePresenter(this)
    }

    override fun setBackgroundColor(backgroundStyle: BackgroundStyle) {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        // The width is truncated to whole dp before scaling and the product is truncated again.
        // For example, 1.5 at density 2.75 gives 1 × 2.75 = 2.75, which draws as a 2 px stroke,
        // and a null width draws no stroke. Color.parseColor throws IllegalArgumentException for a
        // color string it cannot parse.
        gd.setStroke(
            (backgroundStyle.width?.toInt() ?: 0).times(
                context.resources.displayMetrics.density
            ).toInt(),
            Color.parseColor(backgroundStyle.borderColor)
        )
        // The same ui_075m dimension that pads the sides also rounds the corners.
        gd.cornerRadius = context.resources.getDimension(DimenRes.ui_075m)
        binding.border.background = gd
    }

    override fun setDefaultBackground() {
        binding.border.background = ContextCompat.getDrawable(
            context,
            DrawableRes.instore_ui_components_core_filer_cell_box_border_background
        )
    }

    override fun setDefaultBackgroundSelected() {
        /* not needed */
    }

    override fun setIcon(icon: String) {
        /* not needed */
    }

    override fun setImage(selected: Boolean) {
        /* not needed */
    }

    override fun setLabel(label: String) {
        binding.label.run { text = label }
    }

    override fun setTextColor(textColor: String) {
        // The color is parsed and applied only when I4.d(textColor) is true; otherwise the label
        // keeps its current color.
        if (I4.d(textColor)) {
            binding.label.setTextColor(Color.parseColor(textColor))
        }
    }

    override fun setTextStyleRegular() {
        binding.label.run {
            typeface = ResourcesCompat.getFont(
                context,
                FontResourceIds.andes_font_regular
            )
        }
    }

    /**
     * The presenter calls this for every styled model, so in this compact cell the call changes
     * nothing and the typeface comes from the layout or from setTextStyleRegular.
     */
    override fun setTextStyleSemiBold() {
        /* not needed */
    }

    override fun setTracking(tracking: FilterTracking) {
        // The tracking object is only passed to SharedHelpers.validateTracking and is not kept, so
        // getTracking still returns null.
        SharedHelpers.validateTracking(tracking)
    }

    override fun getTracking(): RowTracking? = null

    override fun showSkeleton() {
        // Not needed
    }

    override fun hideSkeleton() {
        // Not needed
    }
}
