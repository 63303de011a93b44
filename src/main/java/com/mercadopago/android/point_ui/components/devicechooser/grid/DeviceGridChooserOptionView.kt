/*
 * Renders one device option as a rounded, elevated card. The init block inflates the item layout
 * into the card and sets its corner, elevation and padding style. Assigning chooserOption copies
 * the option's title, subtitle and image into the inflated child views. Child views are found
 * lazily, so they are looked up only after inflation has run.
 */
package com.mercadopago.android.point_ui.components.devicechooser.grid

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.components.devicechooser.DeviceChooserOption
import com.mercadopago.android.point_ui.extensions.loadImageByNameFromODR

class DeviceGridChooserOptionView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null
) : CardView(context, attrs) {

    /**
     * Each child lookup is lazy, so findViewById runs on first use, after init has inflated the
     * layout into this card, and the result is cached for later rebinds.
     */
    private val chooserGridViewItemTitle by lazy {
        findViewById<AndesTextView>(R.id.chooser_grid_view_item_title)
    }

    private val chooserGridViewItemSubtitle by lazy {
        findViewById<AndesTextView>(R.id.chooser_grid_view_item_subtitle)
    }

    private val gridContentLayout by lazy {
        findViewById<ConstraintLayout>(R.id.chooser_grid_view_content)
    }

    private val chooserGridViewItemImage by lazy {
        findViewById<ImageView>(R.id.chooser_grid_view_item_image)
    }

    var chooserOption: DeviceChooserOption? = null
        set(chooserOption) {
            // A null option updates no views, but the backing field below is still set to null, so
            // the card keeps showing what it displayed before.
            chooserOption?.let { option ->
                chooserGridViewItemTitle.text = option.title
                option.title.let {
                    if (it.isEmpty()) {
                        // An empty title detaches the title view from the content layout instead
                        // of hiding it.
                        gridContentLayout.removeView(chooserGridViewItemTitle)
                    }
                }
                option.subtitle?.let {
                    chooserGridViewItemSubtitle.visibility = View.VISIBLE
                    chooserGridViewItemSubtitle.text = it
                } ?: run {
                    // INVISIBLE rather than GONE keeps the subtitle's space in the layout when the
                    // option has no subtitle.
                    chooserGridViewItemSubtitle.visibility = View.INVISIBLE
                }
                // A drawable wins over a named remote image, which wins over the resource id
                when {
                    option.drawable != null -> {
                        chooserGridViewItemImage.setImageDrawable(option.drawable)
                    }
                    option.odrImage != null -> {
                        chooserGridViewItemImage.loadImageByNameFromODR(option.odrImage)
                    }
                    else -> {
                        chooserGridViewItemImage.setImageResource(option.image)
                    }
                }
                requestLayout()
            }
            field = chooserOption
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pointui_component_device_grid_chooser_option_view, this)
        preventCornerOverlap = true
        elevation = context.resources.getDimension(R.dimen.ui_1m)
        useCompatPadding = true
        radius = context.resources.getDimension(R.dimen.ui_075m)
        // An id given through XML or code is kept; only a view without one gets a generated id.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
