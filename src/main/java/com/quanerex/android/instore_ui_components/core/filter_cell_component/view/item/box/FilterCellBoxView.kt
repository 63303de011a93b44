/*
 * Renders a filter cell as a bordered box with an auto-sizing label, a selected and an unselected
 * image swapped by setImage, and a view flipper that switches between content and a skeleton.
 * Construction inflates the binding, then applies padding and autosize limits. By then the base
 * constructor has already created a FilterCellRoundedPresenter through initPresenter. The border
 * background comes either from a GradientDrawable built from a BackgroundStyle or from one of two
 * drawable resources, and each replaces whatever cellBorder held before.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.box

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.databinding.SelectableCellBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.rounded.FilterCellRoundedPresenter
import com.quanerex.android.instore_ui_components.core.utils.SelectedAccessibilityDelegate

@SuppressLint("CustomViewStyleable")
class FilterCellBoxView constructor(
    context: Context, attrs: AttributeSet?
) : BaseFilterCellView(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = SelectableCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        with(context) {
            with(context.resources) {
                // Horizontal padding uses ui_075m and vertical padding uses ui_025m, both already
                // converted to whole pixels.
                setPadding(
                    getDimensionPixelSize(DimenRes.ui_075m),
                    getDimensionPixelSize(DimenRes.ui_025m),
                    getDimensionPixelSize(DimenRes.ui_075m),
                    getDimensionPixelSize(DimenRes.ui_025m),
                )
            }
        }

        // Lets children draw into the padding area instead of being clipped at its edge.
        clipToPadding = false

        with(resources) {
            // The label text size moves in granularity steps between the min and max sizes. The
            // values are already in pixels from getDimensionPixelSize, hence COMPLEX_UNIT_PX.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                binding.cellLabel,
                getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_min),
                getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_max),
                getDimensionPixelSize(DimenRes.instore_ui_components_core_filter_cell_box_text_size_granularity),
                TypedValue.COMPLEX_UNIT_PX
            )
        }
    }

    override fun initPresenter() {
        presenter = FilterCellRoundedPresenter(this)
    }

    override fun setLabel(label: String) {
        with(binding) {
            cellLabel.text = label

            // Labels with more than one word may wrap to a second line
            cellLabel.maxLines = if (label.contains(" ")) INCREMENTAL_PRIORITY else BASIC_PRIORITY
        }
    }

    override fun setTextColor(textColor: String) {
        // The color is parsed and applied only when I4.d returns true for the string; otherwise
        // the label keeps its current color.
        if (I4.d(textColor)) {
            val color = Color.parseColor(textColor)
            binding.cellLabel.setTextColor(color)
        }
    }

    override fun setTextStyleSemiBold() {
    }

    override fun setTextStyleRegular() {
    }

    override fun setIcon(icon: String) {
        // Makes selectedImage visible before loading into it; clear hides it again.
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
            // Invisible rather than gone keeps the hidden image's space, so the cell does not
            // change size when the selection flips.
            if (selected) {
                cellImageSelected.isVisible = true
                cellImage.isInvisible = true
            } else {
                cellImageSelected.isInvisible = true
                cellImage.isVisible = true
            }
        }
        // Replaces the accessibility delegate on every call so it matches the current selection
        // state.
        ViewCompat.setAccessibilityDelegate(this, SelectedAccessibilityDelegate(selected))
    }

    override fun bind(filterCell: FilterCellModel) {
        // Forwards the model to the listener stored by attachListener.
        listener.onFilterSelected(filterCell)
    }

    override fun setTracking(tracking: FilterTracking) {
        super.setTracking(tracking)
    }

    override fun setBackgroundColor(backgroundStyle: BackgroundStyle) {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // The style width is scaled by screen density to get pixels: width 2 at density 2.75 gives
        // 5.5, truncated to a 5 px stroke. Width must be non-null and borderColor must be a string
        // Color.parseColor accepts, or this throws.
        drawable.setStroke(
            (backgroundStyle.width!! * context.resources.displayMetrics.density).toInt(),
            Color.parseColor(backgroundStyle.borderColor)
        )
        // The corner radius reuses the same ui_075m dimension as the horizontal padding.
        drawable.cornerRadius = context.resources.getDimension(DimenRes.ui_075m)

        binding.cellBorder.background = drawable
    }

    override fun setDefaultBackground() {
        binding.cellBorder.background =
            ContextCompat.getDrawable(context, DrawableRes.instore_ui_components_core_filer_cell_box_border_background)
    }

    override fun setDefaultBackgroundSelected() {
        binding.cellBorder.background =
            ContextCompat.getDrawable(
                context,
                DrawableRes.instore_ui_components_core_filer_cell_box_border_selected_background
            )
    }

    override fun showSkeleton() {
        // Flipper child 1 is shown here and child 0 by hideSkeleton.
        binding.cellViewFlipper.displayedChild = 1
    }

    override fun hideSkeleton() {
        binding.cellViewFlipper.displayedChild = 0
    }

    override fun clear() {
        binding.selectedImage.isGone = true
    }

    companion object {
        /**
         * Used as the label's maxLines: 2 when the label contains a space, 1 otherwise.
         */
        const val INCREMENTAL_PRIORITY = 2
        const val BASIC_PRIORITY = 1
    }
}
