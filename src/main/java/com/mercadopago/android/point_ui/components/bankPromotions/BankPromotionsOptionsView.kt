/*
 * Card that shows one bank promotion: a logo, or the bank name when there is no logo URL, plus a
 * title and subtitle. Assigning bankPromotionsOption writes into child views that are looked up
 * lazily from the layout that init inflates into this card. Picasso loads the logo with a callback
 * built from this view. showImage and showName switch between logo and name, always leaving one
 * visible and the other gone.
 */
package com.mercadopago.android.point_ui.components.bankPromotions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.quanerex.android.andesui.textview.AndesTextView
import com.mercadopago.android.point_ui.components.DimenRes
import com.mercadopago.android.point_ui.components.PointUiResourceIds
import com.mercadopago.android.point_ui.components.LayoutRes
import com.squareup.picasso.Picasso

class BankPromotionsOptionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): CardView(context, attrs) {

    private val bankPromotionsName: AndesTextView by lazy { findViewById<AndesTextView>(PointUiResourceIds.bankPromotionsName) }
    private val bankPromotionsTitle: AndesTextView by lazy { findViewById<AndesTextView>(PointUiResourceIds.bankPromotionsTitle) }
    private val bankPromotionsSubtitle: AndesTextView by lazy { findViewById<AndesTextView>(PointUiResourceIds.bankPromotionsSubtitle) }
    private val bankPromotionsImage: ImageView by lazy { findViewById<ImageView>(PointUiResourceIds.bankPromotionsImage) }
    /**
     * Assigning null leaves the current contents on screen and only clears the stored value.
     */
    var bankPromotionsOption: BankPromotionOption? = null
        set(value) {
            value?.let { option ->
                bankPromotionsName.text = option.name
                // Only a non-null, non-empty URL reaches Picasso, so null and "" both fall through
                // to showName.
                if (!option.imageUrl.isNullOrEmpty() == true) {
                    // The callback receives this card. Which of logo or name shows after the load
                    // finishes is up to it.
                    val callback = ImageFallbackCallback(this)
                    Picasso.with(context).load(option.imageUrl).into(bankPromotionsImage, callback)
                } else {
                    showName()
                }
                bankPromotionsTitle.text = option.title
                bankPromotionsSubtitle.text = option.subtitle
            }

            field = value
        }

    init {
        LayoutInflater.from(context).inflate(LayoutRes.pointui_component_bank_promotions_option, this)
        preventCornerOverlap = true
        useCompatPadding = true
        elevation = resources.getDimension(DimenRes.ui_1m)
        radius = resources.getDimension(DimenRes.ui_075m)

        // Keeps an id set in XML and generates a unique one only when none was given.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }
    }

    fun showImage() {
        bankPromotionsImage.visibility = View.VISIBLE
        bankPromotionsName.visibility = View.GONE
    }

    fun showName() {
        bankPromotionsImage.visibility = View.GONE
        bankPromotionsName.visibility = View.VISIBLE
    }
}
