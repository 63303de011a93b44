package com.mercadopago.android.prepaid.common.util

import android.widget.ImageView
import android.widget.TextView
import java.util.Collections
import androidx.core.view.isVisible

/**
 * <h1>ViewBindingUtils</h1>
 * <p>
 * The {@code ViewBindingUtils} class provides utility methods to bind data from the DTOs of components to views.
 * <p>
 * This class contains the following helper methods:
 * <ul>
 *   <li>setTextAndDescription(textView: TextView, aString: String): Sets the text of a TextView and its description if the text is not empty.</li>
 *   <li>bindImage(imageView: ImageView, anUri: String): Loads an image into an ImageView using the provided image URL.</li>
 * </ul>
 */
object ViewBindingUtils {

    /**
     * Values are names, not color values, and the map is read-only.
     */
    val errorColorsByType: Map<String, String> = Collections.unmodifiableMap(
        hashMapOf(
            "antenna" to "prepaid_antenna_error_color",
            "transport" to "prepaid_transport_error_color",
            "cellphone" to "prepaid_cellphone_error_color",
            "digital_goods" to "prepaid_digital_goods_error_color"
        )
    )

    /**
     * An empty string leaves the existing text and content description untouched, and the view is not
     * made visible.
     */
    fun setTextAndDescription(textView: TextView, aString: String) {
        if (aString.isNotEmpty()) {
            textView.text = aString
            textView.setContentDescription(aString)
            textView.isVisible = true
        }
    }

    /**
     * An empty anUri is skipped, so the view keeps its current image instead of showing the
     * placeholder that CanvasImageLoader would set.
     */
    fun bindImage(imageView: ImageView, anUri: String) {
        if (anUri.isNotEmpty()) {
            with(imageView) {
                CanvasImageLoader.loadImage(this, context, anUri)
                this.isVisible = true
            }
        }
    }

}
