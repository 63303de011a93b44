/*
 * Renders one filter as a small card: a bordered box with a label, a selected/unselected image
 * pair, an optional icon and a skeleton state. The overrides here are the hooks of
 * BaseFilterCellView, and initPresenter attaches a FilterCellRoundedPresenter to this view. The
 * init block inflates the layout into this view, sets padding and gives the label uniform
 * auto-sizing. The background, image and text setters then restyle the bound child views in place.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.small_box

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.CellMaterialCardBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.rounded.FilterCellRoundedPresenter
import com.quanerex.android.instore_ui_components.core.utils.SelectedAccessibilityDelegate

class FilterCellSmallBoxView(context: Context, attrs: AttributeSet?) :
    BaseFilterCellView(context, attrs) {

    private val binding: CellMaterialCardBinding

    override fun initPresenter() {
        presenter = FilterCellRoundedPresenter(this)
    }

    override fun setBackgroundColor(backgroundStyle: BackgroundStyle) {
        // Builds a fresh rectangle on each call, so the stroke, radius and fill come only from
        // this style.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // Stroke width is given in dp, scaled by screen density, then truncated: width 1 at
        // density 2.75 gives 2 px. A null width or an unparseable border colour throws.
        shape.setStroke(
            context.resources.displayMetrics.density.times(backgroundStyle.width!!).toInt(),
            Color.parseColor(
                backgroundStyle.borderColor
            )
        )
        shape.cornerRadius = context.resources.getDimension(DimenRes.ui_075m)

        // White is left out as a fill, so a white style leaves the shape unfilled and only the
        // border is drawn.
        if (backgroundStyle.color != "#ffffff") {
            shape.setColor(Color.parseColor(backgroundStyle.color))
        }

        binding.border.background = shape
    }

    override fun setDefaultBackground() {
        binding.border.background = ContextCompat.getDrawable(
            context,
            DrawableRes.instore_ui_components_core_filer_cell_box_border_background
        )
    }

    override fun setDefaultBackgroundSelected() {
        binding.border.background = ContextCompat.getDrawable(
            context,
            DrawableRes.instore_ui_components_core_filer_cell_box_border_selected_background
        )
    }

    override fun setIcon(icon: String) {
        // Shown here and hidden again by clear, so a reused cell loses its icon until it is set
        // again.
        binding.selectedImage.visibility = VISIBLE
        loadImageFromOdr(binding.selectedImage, icon)
    }

    override fun setImage(selected: Boolean) {
        // INVISIBLE rather than GONE keeps both images' space, so swapping them does not move the
        // layout; the accessibility delegate then reports the same selected state.
        if (selected) {
            binding.imageSelected.visibility = VISIBLE
            binding.image.visibility = INVISIBLE
        } else {
            binding.imageSelected.visibility = INVISIBLE
            binding.image.visibility = VISIBLE
        }
        ViewCompat.setAccessibilityDelegate(this, SelectedAccessibilityDelegate(selected))
    }

    override fun setAccessibilityText(resource: String) {
        loadImageFromOdr(binding.imageSelected, resource)
    }

    override fun setLabel(label: String) {
        val text = binding.label
        text.text = label
        // A label with a space may wrap to two lines, while a single word stays on one. Labels
        // over 13 characters are also set straight to the minimum box text size: "Supermarkets
        // 24h" has 16 characters, so it gets 2 lines and the small size.
        val numLines = if (label.contains(" ")) 2 else 1
        text.maxLines = numLines
        if (label.length > 13) {
            text.textSize =
                resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_min)
                    .toFloat()
        }
    }

    override fun setTextColor(textColor: String) {
        if (I4.d(textColor)) {
            binding.label.setTextColor(Color.parseColor(textColor))
        }
    }

    override fun setTextStyleRegular() {
        val text = binding.label
        text.typeface = ResourcesCompat.getFont(text.context, FontResourceIds.andes_font_regular)
    }

    override fun setTextStyleSemiBold() {
        val text = binding.label
        text.typeface = ResourcesCompat.getFont(text.context, FontResourceIds.andes_font_semibold)
    }

    override fun setContentDescription(resource: String) {
        loadImageFromOdr(binding.image, resource)
    }

    override fun clear() {
        binding.selectedImage.visibility = GONE
    }

    override fun showSkeleton() {
        // The skeleton shows the flipper's second child with the default shadow elevation;
        // hideSkeleton returns to child 0 and the ui_075m elevation.
        binding.cardContainer.cardElevation =
            resources.getDimensionPixelSize(DimenRes.instore_ui_components_core_shadow_default)
                .toFloat()
        binding.flipper.displayedChild = 1
    }

    override fun hideSkeleton() {
        binding.cardContainer.cardElevation =
            resources.getDimensionPixelSize(DimenRes.ui_075m).toFloat()
        binding.flipper.displayedChild = 0
    }

    override fun setTracking(tracking: FilterTracking) {
        SharedHelpers.validateTracking(tracking)
    }

    override fun bind(filterCell: FilterCellModel) {
        listener.onFilterSelected(filterCell)
    }

    init {
        // Inflated with this view as root, so the binding is bound to this view itself.
        LayoutInflater.from(context).inflate(
            InstoreLayoutIds.instore_ui_components_core_filter_cell_small_box_layout,
            this
        )
        binding = CellMaterialCardBinding.bind(this)
        val resources = context.resources
        // Horizontal padding is ui_075m and vertical is ui_025m; with clipToPadding off, children
        // can draw into that padding, where the card's elevation shadow falls.
        setPadding(
            resources.getDimensionPixelSize(DimenRes.ui_075m),
            resources.getDimensionPixelSize(DimenRes.ui_025m),
            resources.getDimensionPixelSize(DimenRes.ui_075m),
            resources.getDimensionPixelSize(DimenRes.ui_025m)
        )
        setClipToPadding(false)
        val minSize =
            getResources().getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_min)
        val maxSize =
            getResources().getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_max)
        val granularity =
            getResources().getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_granularity)
        // Sizes come from getDimensionPixelSize, so the unit is pixels; the label shrinks in
        // granularity steps from max down to min to fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            binding.label,
            minSize,
            maxSize,
            granularity,
            TypedValue.COMPLEX_UNIT_PX
        )
    }
}
