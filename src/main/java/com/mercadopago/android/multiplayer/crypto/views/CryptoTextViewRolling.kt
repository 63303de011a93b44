/*
 * Custom ConstraintLayout, built from XML attributes, that inflates a layout with two TextViews
 * and gives both the same text and pixel size read from its CryptoTextViewRolling attributes.
 */
package com.mercadopago.android.multiplayer.crypto.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.mercadopago.android.multiplayer.crypto.CryptoIds
import com.mercadopago.android.multiplayer.crypto.CryptoLayout
import com.mercadopago.android.multiplayer.crypto.CryptoStyleable

class CryptoTextViewRolling(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Both TextViews are assigned in init from the inflated layout.
     */
    var txtPrimary: TextView
    var txtSecondary: TextView

    var listener: CryptoTextViewListener? = null

    init {

        // Inflate the child layout into this custom ViewGroup
        View.inflate(context, CryptoLayout.crypto_custom_textview_rolling, this)

        // Get child contained subviews
        txtPrimary = findViewById(CryptoIds.txt_secondary)
        txtSecondary = findViewById(CryptoIds.txt_primary)

        // Handle attributes
        val arr: TypedArray = context.obtainStyledAttributes(attrs, CryptoStyleable.CryptoTextViewRolling)

        // Null when the attribute is absent.
        val text = arr.getString(CryptoStyleable.CryptoTextViewRolling_CryptoText)
        txtPrimary.text = text
        txtSecondary.text = text

        // The fallback 12 is in pixels, and the size is applied in pixels so it is not scaled
        // again.
        val textSize = arr.getDimensionPixelSize(CryptoStyleable.CryptoTextViewRolling_CryptoTextSize, 12)
        txtPrimary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        txtSecondary.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())

        // The TypedArray must be recycled once the attributes are read.
        arr.recycle()
    }
}
