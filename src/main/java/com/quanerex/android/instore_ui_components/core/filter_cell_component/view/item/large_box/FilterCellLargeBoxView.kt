/*
 * Renders a larger filter cell with the same label, image, border and skeleton handling as the box
 * cell, but with a CellFlipperBinding and a FilterCellLargeBoxPresenter. Unlike the base class,
 * setTracking stores the tracking instead of validating it, and getTracking turns it into a
 * RowTracking for carousel tracking. setMargin sets padding according to the cell's position in a
 * vertical container. Background styling draws a border only when the style gives a width.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.large_box

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.databinding.CellFlipperBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.vertical_container.VerticalFilterPosition
import com.quanerex.android.instore_ui_components.core.hybridCarousel.tracking.CarouselTrackingProvider
import com.quanerex.android.instore_ui_components.core.row.tracking.RowTracking
import com.quanerex.android.instore_ui_components.core.utils.SelectedAccessibilityDelegate

@SuppressLint("CustomViewStyleable")
class FilterCellLargeBoxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseFilterCellView(context, attrs), CarouselTrackingProvider {

    /**
     * Holds the last value passed to setTracking and stays null until then.
     */
    private var filterTracking: FilterTracking? = null
    private val binding: CellFlipperBinding =
        CellFlipperBinding.inflate(LayoutInflater.from(context), this)

    override fun initPresenter() {
        presenter = FilterCellLargeBoxPresenter(this)
    }

    override fun setLabel(label: String) {
        with(binding) {
            this.label.text = label

            // Labels with more than one word may wrap to a second line
            this.label.maxLines = if (label.contains(" ")) INCREMENTAL_PRIORITY else BASIC_PRIORITY
        }
    }

    override fun setTextColor(textColor: String) {
        // The color is parsed and applied only when I4.d returns true for the string; otherwise
        // the label keeps its current color.
        if (I4.d(textColor)) {
            val color = Color.parseColor(textColor)
            binding.label.setTextColor(color)
        }
    }

    override fun setTextStyleSemiBold() = Unit

    override fun setTextStyleRegular() = Unit

    override fun setIcon(icon: String) {
        with(binding.selectedImage) {
            isVisible = true
            loadImageFromOdr(icon)
        }
    }

    override fun setAccessibilityText(resource: String) {
        binding.cellImageSelected.loadImageFromOdr(resource)
    }

    override fun setContentDescription(resource: String) {
        binding.cellImage.loadImageFromOdr(resource)
    }

    override fun setImage(selected: Boolean) {
        with(binding) {
            // Invisible rather than gone keeps the hidden image's space, so toggling the selection
            // does not resize the cell.
            if (selected) {
                cellImageSelected.isVisible = true
                cellImage.isInvisible = true
            } else {
                cellImageSelected.isInvisible = true
                cellImage.isVisible = true
            }
        }
        ViewCompat.setAccessibilityDelegate(this, SelectedAccessibilityDelegate(selected))
    }

    override fun setTracking(tracking: FilterTracking) {
        filterTracking = tracking
    }

    override fun getTracking(): RowTracking? {
        // Returns null until setTracking has been called. A null eventData becomes an empty map
        // and a null trackingId an empty string, so the RowTracking fields are never null.
        return filterTracking?.let {
            RowTracking(
                eventData = it.eventData ?: emptyMap(),
                trackingId = it.trackingId.orEmpty()
            )
        }
    }

    override fun bind(filterCell: FilterCellModel) {
        // Forwards to onFilterDeselected on the listener stored by attachListener; calling this
        // before attachListener throws.
        listener.onFilterDeselected(filterCell)
    }

    override fun setBackgroundColor(backgroundStyle: BackgroundStyle) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // With a null width no stroke is set, and the box keeps only its rounded corners.
        // Otherwise the width is scaled by density, e.g. 1 at density 3 gives a 3 px stroke, and
        // borderColor must parse or Color.parseColor throws.
        backgroundStyle.width?.let { width ->
            drawable.setStroke(
                (width.toFloat() * context.resources.displayMetrics.density).toInt(),
                Color.parseColor(backgroundStyle.borderColor)
            )
        }
        drawable.cornerRadius = context.resources.getDimension(DimenRes.ui_075m)

        binding.border.background = drawable
    }

    /**
     * Sets padding rather than margins, replacing any padding set earlier.
     */
    fun setMargin(filterPosition: VerticalFilterPosition) {
        // A LEFT cell gets zero left padding and ui_1m on the other three sides. Every other
        // position mirrors this, with zero right padding instead.
        if (filterPosition == VerticalFilterPosition.LEFT) {
            setPadding(
                /* left = */ 0,
                /* top = */ context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                /* right = */ context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                /* bottom = */ context.resources.getDimensionPixelSize(DimenRes.ui_1m)
            )
        } else {
            setPadding(
                /* left = */ context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                /* top = */ context.resources.getDimensionPixelSize(DimenRes.ui_1m),
                /* right = */ 0,
                /* bottom = */ context.resources.getDimensionPixelSize(DimenRes.ui_1m)
            )
        }
    }

    override fun setDefaultBackground() {
        binding.border.background =
            ContextCompat.getDrawable(context, DrawableRes.instore_ui_components_core_filer_cell_box_border_background)
    }

    override fun setDefaultBackgroundSelected() {
        binding.border.background =
            ContextCompat.getDrawable(
                context,
                DrawableRes.instore_ui_components_core_filer_cell_box_border_selected_background
            )
    }

    override fun showSkeleton() {
        // Flipper child 1 is shown here and child 0 by hideSkeleton.
        binding.flipper.displayedChild = 1
    }

    override fun hideSkeleton() {
        binding.flipper.displayedChild = 0
    }

    override fun clear() {
        // Hides the icon made visible by setIcon, using GONE so it no longer takes space.
        binding.selectedImage.isGone = true
    }

    companion object {
        /**
         * Used as the label's maxLines: 2 when the label contains a space, 1 otherwise.
         */
        private const val INCREMENTAL_PRIORITY = 2
        private const val BASIC_PRIORITY = 1
    }
}
