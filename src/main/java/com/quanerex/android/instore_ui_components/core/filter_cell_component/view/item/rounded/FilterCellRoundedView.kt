/*
 * Rounded filter cell view that inflates its layout into itself and serves as the
 * FilterCellItemView for the FilterCellRoundedPresenter it installs in initPresenter. It holds two
 * overlapping images, image and imageSelected, and setImage makes one of them visible. It also
 * holds a separate selectedIcon and a label. The presenter calls setImage before
 * setBackgroundColor, so the oval drawable lands on the image for the current state. Colors arrive
 * as strings and are parsed with Color.parseColor.
 */
package com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.rounded

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.internal.mlkit_vision_common.I4
import com.quanerex.android.debit_credit_cards_eng.components.carousel.view.renderers.SharedHelpers
import com.quanerex.android.instore_ui_components.core.DimenRes
import com.quanerex.android.instore_ui_components.core.DrawableRes
import com.quanerex.android.instore_ui_components.core.FontResourceIds
import com.quanerex.android.instore_ui_components.core.InstoreLayoutIds
import com.quanerex.android.instore_ui_components.core.databinding.CellImageBinding
import com.quanerex.android.instore_ui_components.core.extension.loadImageFromOdr
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.BackgroundStyle
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterCellModel
import com.quanerex.android.instore_ui_components.core.filter_cell_component.model.FilterTracking
import com.quanerex.android.instore_ui_components.core.filter_cell_component.view.item.BaseFilterCellView

internal class FilterCellRoundedView(
    context: Context,
    attrs: AttributeSet?,
) : BaseFilterCellView(context, attrs) {

    private val binding: CellImageBinding

    init {
        LayoutInflater.from(context).inflate(InstoreLayoutIds.instore_ui_components_core_filter_cell_rounded_layout, this)
        binding = CellImageBinding.bind(this)
        // The label gets a fixed width taken from the inherited filterCellAttrs.state.
        val layoutParams = binding.label.layoutParams.apply { width = filterCellAttrs.state }
        binding.label.layoutParams = layoutParams
        // Only bottom padding is set, to the ui_1m dimension in pixels.
        setPadding(0, 0, 0, context.resources.getDimensionPixelSize(DimenRes.ui_1m))
    }

    override fun initPresenter() {
        setPresenter(FilterCellRoundedPresenter(this))
    }

    override fun bind(filterCell: FilterCellModel) {
        // Reached from the presenter's reset. The listener gets the click first, then the update
        // notice.
        listener.onFilterCellClick(filterCell)
        listener.onFilterCellUpdated()
    }

    /**
     * The rounded cell draws no skeleton, so the presenter's skeleton calls do nothing here.
     */
    override fun hideSkeleton() {}

    override fun showSkeleton() {}

    override fun setAccessibilityText(resource: String) {
        // Loads the resource into imageSelected. The presenter passes selectedMainImage, or
        // cellIcon when that is null.
        binding.imageSelected.loadImageFromOdr(resource)
    }

    override fun setBackgroundColor(backgroundStyle: BackgroundStyle) {
        val newDesign = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // parseColor throws IllegalArgumentException on an unparsable string, and the
            // presenters only check that the string is non-empty.
            setColor(Color.parseColor(backgroundStyle.color))
            // The stroke width is scaled by screen density, so a width of 2 at density 3.0 gives a
            // 6 px stroke. A null width draws no stroke.
            backgroundStyle.width?.let { borderWidth ->
                setStroke(
                    (borderWidth.toFloat() * context.resources.displayMetrics.density).toInt(),
                    Color.parseColor(backgroundStyle.borderColor),
                )
            }
            cornerRadius = context.resources.getDimension(DimenRes.ui_075m)
        }

        // For a selected cell, setImage has already made image INVISIBLE, so imageSelected
        // receives the drawable.
        with(binding) {
            // Paint whichever image is currently shown
            val target: View = if (image.visibility == View.VISIBLE) image else imageSelected
            target.background = newDesign
        }
    }

    override fun setContentDescription(resource: String) {
        // Loads cellIcon into the unselected image.
        binding.image.loadImageFromOdr(resource)
    }

    override fun setDefaultBackground() {
        // Always targets image, which is the visible view in the unselected state.
        binding.image.background = ContextCompat.getDrawable(
            context,
            DrawableRes.instore_ui_components_core_filer_cell_image_background,
        )
    }

    override fun setDefaultBackgroundSelected() {
        // Always targets imageSelected, which is the visible view in the selected state.
        binding.imageSelected.background = ContextCompat.getDrawable(
            context,
            DrawableRes.instore_ui_components_core_filer_cell_image_selected_background,
        )
    }

    override fun setIcon(icon: String) {
        binding.selectedIcon.apply {
            // Undoes the GONE set by clear before loading the new icon.
            visibility = View.VISIBLE
            loadImageFromOdr(icon)
        }
    }

    override fun setImage(selected: Boolean) {
        with(binding) {
            if (selected) {
                imageSelected.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden image's space in the layout.
                image.visibility = View.INVISIBLE
            } else {
                imageSelected.visibility = View.INVISIBLE
                image.visibility = View.VISIBLE
            }
        }
    }

    override fun setLabel(label: String) {
        binding.label.text = label
    }

    override fun setTextColor(textColor: String) {
        // The color is applied only when I4.d returns true. Otherwise the label keeps its previous
        // color.
        if (I4.d(textColor)) {
            binding.label.setTextColor(Color.parseColor(textColor))
        }
    }

    override fun setTextStyleRegular() {
        with(binding.label) {
            typeface = ResourcesCompat.getFont(context, FontResourceIds.andes_font_regular)
        }
    }

    override fun setTextStyleSemiBold() {
        with(binding.label) {
            typeface = ResourcesCompat.getFont(context, FontResourceIds.andes_font_semibold)
        }
    }

    override fun setTracking(tracking: FilterTracking) {
        // The rounded presenter never calls this. When called, it passes the tracking to
        // SharedHelpers.validateTracking and stores nothing.
        SharedHelpers.validateTracking(tracking)
    }

    override fun clear() {
        // GONE also frees the icon's layout space. setIcon makes it visible again.
        binding.selectedIcon.visibility = View.GONE
    }
}
