/*
 * Card view that shows one bank promotion. The layout is inflated in init, the child views are
 * found lazily, and assigning bankPromotionsOption fills the texts and chooses between the logo
 * image and the name. When a non-empty thumbnail is given, the image loader's callback decides
 * which of the two is visible; otherwise the name shows. The card sets its own corner overlap,
 * compat padding, elevation and radius, and it gets a generated ID if none was assigned.
 */
package com.mercadopago.android.point_ui.components.bankPromotions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.everest_canvas.core.callbacks.CanvasImageLoadCallback
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.IdRes
import com.mercadopago.android.point_ui.components.LayoutRes

class BankPromotionsOptionView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : CardView(context, attributeSet) {

    var bankPromotionsOption: BankPromotionsOption? = null
        set(value) {
            // A null option leaves the displayed content as it was and only clears the stored
            // value.
            if (value != null) {
                bankPromotionsName.setText(value.name)

                // Until the loader reports success or error, visibility stays as it was set for
                // the previous option, because onLoading does nothing.
                if (value.thumbnail?.isNotEmpty() == true) {
                    bankPromotionsImage.canvasLoadImage(value.thumbnail, canvasImageLoadCallback = object : CanvasImageLoadCallback {
                        override fun onSuccess(result: Drawable) {
                            showImage()
                        }

                        // A failed load switches the card to the text name instead of the image.
                        override fun onError(result: Drawable?) {
                            showName()
                        }

                        override fun onLoading(result: Drawable?) {}
                    })
                } else {
                    showName()
                }

                bankPromotionsTitle.setText(value.title)
                bankPromotionsSubtitle.setText(value.subtitle)
            }

            field = value
        }

    /**
     * These lookups run on first use, which comes after init has inflated the layout into this
     * card.
     */
    private val bankPromotionsName: AndesTextView by lazy { findViewById<AndesTextView>(IdRes.bank_promotions_option_title_text) }
    private val bankPromotionsTitle: AndesTextView by lazy { findViewById<AndesTextView>(IdRes.bank_promotions_option_amount_text) }
    private val bankPromotionsSubtitle: AndesTextView by lazy { findViewById<AndesTextView>(IdRes.bank_promotions_option_description_text) }
    private val bankPromotionsImage: ImageView by lazy { findViewById<ImageView>(IdRes.bank_promotions_option_image) }

    fun showImage() {
        bankPromotionsImage.visibility = View.VISIBLE
        bankPromotionsName.visibility = View.GONE
    }

    fun showName() {
        bankPromotionsImage.visibility = View.GONE
        bankPromotionsName.visibility = View.VISIBLE
    }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_bank_promotions_option, this)
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = resources.getDimension(DimenRes.ui_1m)
        radius = resources.getDimension(DimenRes.ui_075m)

        // Keeps an ID set from XML and generates one only when none was given.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
