/*
 * Shows a catalog product's picture in a rounded frame. bindProduct first sets a generated
 * placeholder with the title's initials. If the product has a picture URL, it then loads the
 * picture through canvasLoadImage with RoundedImageCustomizer. The layout is inflated and bound
 * once in init, and the radius and text size read there feed every placeholder built later.
 */
package com.mercadopago.payment.flow.fcu.pdv.catalogV3.features

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quanerex.android.everest_canvas.core.extensions.imageview.canvasLoadImage
import com.quanerex.android.ui.font.Font
import com.mercadopago.payment.flow.fcu.R
import com.mercadopago.payment.flow.fcu.databinding.CatalogV3ImageViewBinding
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import java.util.Locale

class CatalogImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding: CatalogV3ImageViewBinding
    /**
     * Read from resources once. It is the placeholder size and corner radius here, and
     * RoundedImageCustomizer reads it when rounding the loaded image.
     */
    val radius: Float
    val padding: Float

    /**
     * Public and mutable. buildPlaceholder reads it on each call, so a new value only affects
     * placeholders built afterwards.
     */
    var textSize: Int

    companion object {
        const val DEFAULT_IMAGE_INDEX = 0
    }

    init {
        // Inflated with attachToRoot false and then added by hand, so the binding is made from the
        // returned root view before any bind call.
        val root =
            LayoutInflater.from(context).inflate(R.layout.catalog_v3_image_view, this, false)
        addView(root)
        binding = CatalogV3ImageViewBinding.bind(root)

        textSize = context.resources.getDimensionPixelSize(
            R.dimen.catalog_v3_default_image_text_size
        )

        radius = resources.getDimension(com.quanerex.android.ui.R.dimen.ui_075m)
        padding = resources.getDimension(com.quanerex.android.ui.R.dimen.ui_050m)
    }

    fun buildPlaceholder(rawTitle: String, imageUrl: String?, color: String?): PlaceholderDrawable {
        // Strips leading and trailing spaces and control characters. The initials are the first
        // character plus the one after the first space. "coca cola" gives index 4 + 1 = 5, inside
        // 1..<9, so "cc", uppercased later to "CC". "agua" has no space, so indexOf gives -1,
        // secondIndex 0 falls outside the range, and the result is "A".
        val trimmedText = rawTitle.trim { it <= ' ' }
        val initials = when {
            trimmedText.isNotEmpty() -> {
                val initials = StringBuilder()
                initials.append(trimmedText[0])
                val secondIndex = trimmedText.indexOf(' ') + 1
                if (secondIndex in 1..<trimmedText.length) {
                    initials.append(trimmedText[secondIndex])
                }
                initials
            }

            else -> {
                val initials = StringBuilder()
                if (rawTitle.isNotEmpty()) {
                    initials.append(rawTitle[0])
                    val secondIndex = rawTitle.indexOf(' ') + 1
                    if (secondIndex in 1..<rawTitle.length) {
                        initials.append(rawTitle[secondIndex])
                    }
                }
                initials
            }
        }

        val gray450 = com.quanerex.android.andesui.utils.d.c(
            context,
            com.quanerex.android.andesui.b.andesColorGraySolid450
        )
        val background = gray450
        val border = gray450
        val text = com.quanerex.android.andesui.utils.d.c(
            context,
            com.quanerex.android.andesui.b.andesColorWhite
        )

        // The product color is used only when there is no image URL to load. Color.parseColor
        // throws IllegalArgumentException for a string it can't parse.
        val placeholder = if (imageUrl.isNullOrEmpty() && !color.isNullOrEmpty()) {
            PlaceholderDrawable.Builder()
                .apply {
                    size = radius
                    backgroundColor = Color.parseColor(color)
                    borderColor = Color.parseColor(color)
                    textColor = text
                    textSizeSp = textSize
                }
        } else {
            PlaceholderDrawable.Builder()
                .apply {
                    size = radius
                    backgroundColor = background
                    borderColor = border
                    textColor = text
                    textSizeSp = textSize
                }
        }

        com.quanerex.android.ui.font.c.a.a(Font.THIN)?.let { placeholder.typeface = it }

        placeholder.text = initials.toString().uppercase(Locale.getDefault())

        // Truncates to whole pixels, so 12.6 becomes 12.0. The same value fills all eight radii,
        // two per corner.
        val cornerRadius = radius.toInt().toFloat()
        placeholder.cornerRadius = cornerRadius
        placeholder.shape = RoundRectShape(FloatArray(8) { cornerRadius }, null, null)
        return placeholder.build()
    }

    fun bindProduct(product: Product) {
        val productName = product.title ?: ""
        val imageUrl = product.pictureLocalUrl ?: product.pictureSecureUrl

        val placeholder = buildPlaceholder(productName, imageUrl, product.color)
        // The placeholder is set first so it stays visible until a loaded image replaces it. A
        // local picture path wins over the secure URL, and no load starts for a null or empty URL.
        binding.catalogImageview.setImageDrawable(placeholder)

        if (imageUrl?.isNotEmpty() == true) {
            binding.catalogImageview.canvasLoadImage(
                imageUrl,
                RoundedImageCustomizer(this, DEFAULT_IMAGE_INDEX)
                )
        }
    }
}
