/*
 * Shows one RowChooserOption as an elevated card with a title, a subtext and an image. The
 * constructor inflates the option layout into the card, then sets its corners, elevation, margins
 * and id. Assigning rowChooserOption copies the option's texts and image into the inflated child
 * views and sets the content description. The child views are looked up lazily, so they resolve
 * only on first use, after inflation has run.
 */
package com.mercadopago.android.point_ui.components.rowchooser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.LayoutRes
import com.mercadopago.android.point_ui.components.R
import com.mercadopago.android.point_ui.extensions.loadImageByNameFromODR

class RowChooserOptionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
        CardView(context, attributeSet) {

    private val rowChooserViewItemTitle: AndesTextView by lazy { findViewById<AndesTextView>(R.id.title) }
    private val rowChooserViewItemSubtext: AndesTextView by lazy { findViewById<AndesTextView>(R.id.subtext) }
    private val rowChooserViewItemImage: ImageView by lazy { findViewById<ImageView>(R.id.image) }

    /**
     * A null assignment stores null but leaves the texts, image and description from the previous
     * option on screen.
     */
    var rowChooserOption: RowChooserOption? = null
        set(value) {
            if (value != null) {
                rowChooserViewItemTitle.text = value.title
                rowChooserViewItemSubtext.text = value.subtext
                val drawable = value.drawable
                val odrImage = value.odrImage
                // Picks one image source in order: the Drawable first, then the odrImage name,
                // then the image resource id. For example, an option with both a drawable and an
                // odrImage shows only the drawable.
                if (drawable != null) {
                    rowChooserViewItemImage.setImageDrawable(drawable)
                } else if (odrImage != null) {
                    rowChooserViewItemImage.loadImageByNameFromODR(odrImage)
                } else {
                    rowChooserViewItemImage.setImageResource(value.image)
                }
                // For an option with id "card" this gives "payment_card".
                contentDescription = "payment_" + value.id
            }
            // The backing field is written only after the views are updated.
            field = value
        }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_row_chooser_option_view, this)
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = context.resources.getDimension(DimenRes.ui_2m)
        radius = context.resources.getDimension(DimenRes.ui_075m)
        val margin = context.resources.getDimension(DimenRes.ui_1m).toInt()
        val topMargin = context.resources.getDimension(DimenRes.ui_050m).toInt()
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(margin, topMargin, margin, topMargin)
        setLayoutParams(layoutParams)
        // Keeps an id already set from the attribute set and generates a unique one only when
        // there is none.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
