/*
 * Applies server-provided Styles to Android views: text views, image holders, badge pills and a
 * chevron icon. The text, image and badge functions return early when their content is missing,
 * apply only the style fields that are non-null, then set the content and make the view visible.
 * The image function also writes into the Styles object it receives, filling a missing height or
 * width from its arguments before it picks a view by image format.
 */
package com.mercadopago.android.prepaid.common.util

import android.graphics.BitmapFactory
import android.util.Base64
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import com.google.android.gms.internal.mlkit_vision_face.D0
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.everest_canvas.animation.component.CanvasAnimationView
import com.quanerex.android.everest_canvas.api.models.CanvasResource
import com.quanerex.android.singleplayer.prepaid.R
import com.mercadopago.android.prepaid.common.dto.styles.GenericColor
import com.mercadopago.android.prepaid.common.dto.styles.ImageFormat
import com.mercadopago.android.prepaid.common.dto.styles.ImageSize
import com.mercadopago.android.prepaid.common.dto.styles.Styles
import com.mercadopago.android.prepaid.common.dto.styles.TextLineSpacing
import com.mercadopago.android.prepaid.common.ui.GenericImageView
import androidx.core.view.isVisible

/**
 * Applies style and properties transformations based on properties from the Prepaid response.
 */
object PrepaidStyleApplier {

    @JvmStatic
    fun applyTextStyles(textView: TextView, styles: Styles?, textTranslatable: String?, textInfoAccessibility: String?) {

        // Null or empty text returns before any styling, so the view's visibility is left as it
        // was.
        if (textTranslatable.isNullOrEmpty()) {
            return
        }

        styles?.let {
            styles.textFontStyle?.let { textFontStyle ->
                val fontStyle = textFontStyle.fontStyle
                // setTextAppearance would overwrite the size and color, so both are saved first
                // and restored afterwards, keeping only the font style from the appearance.
                val textSize = textView.textSize
                val textColor = textView.currentTextColor
                TextViewCompat.setTextAppearance(textView, fontStyle)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.setTextColor(textColor)
            }
            styles.textAlign?.let {
                textView.textAlignment = it.alignment
            }
            styles.textEllipsize?.ellipsize?.let {
                textView.ellipsize = it
            }
            styles.textMaxLines?.let {
                textView.maxLines = it.toInt()
            }
            // An explicit color is applied after the restore above, so it replaces the saved
            // color.
            styles.textColor?.let {
                textView.setTextColor(com.quanerex.android.andesui.utils.d.c(textView.context, it.color))
            }
            // This setter works in sp and runs after the pixel-size restore, so an explicit size
            // overrides the saved one.
            styles.textSize?.let {
                textView.textSize = it.spValue.toFloat()
            }
            // Line spacing is set whenever styles is non-null, falling back to SMALL. spValue is
            // used as a dimension resource id, and the result is added as extra spacing with a
            // multiplier of 1.0.
            textView.setLineSpacing(
                textView.context.resources.getDimensionPixelSize(
                    styles.textLineSpacing?.spValue ?: TextLineSpacing.SMALL.spValue
                ).toFloat(),
                1.0f
            )
        }
        // Legacy HTML mode renders markup in the string, and the text is set even when styles is
        // null.
        textView.text = HtmlCompat.fromHtml(textTranslatable, HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Without an accessibility text, the rendered text with its tags stripped becomes the
        // description.
        textView.contentDescription = textInfoAccessibility ?: textView.text.toString()

        textView.isVisible = true
    }

    @JvmStatic
    fun applyImageStyles(genericImageView: GenericImageView, styles: Styles?, imageTranslatable: String?, imageHeight: ImageSize?, imageWidth: ImageSize?) {
        // Sizes already set in styles take priority over the arguments. This write runs before the
        // early return, so the caller's Styles changes even when nothing is shown.
        if (styles != null && styles.imageHeight == null) {
            styles.imageHeight = imageHeight
        }

        if (styles != null && styles.imageWidth == null) {
            styles.imageWidth = imageWidth
        }

        // Without a source, styles or format, the view is neither loaded nor made visible.
        if (imageTranslatable == null || styles == null || styles.imageFormat == null) {
            return
        }

        when (styles.imageFormat) {
            // The cast throws if getViewForFormat returns a view of a different type than this
            // branch expects.
            ImageFormat.ODR -> with(genericImageView.getViewForFormat(styles.imageFormat) as ImageView) {
                ImageResourceLoader.loadImage(this, imageTranslatable)

                D0.d(this, styles)
            }
            ImageFormat.URL -> with(genericImageView.getViewForFormat(styles.imageFormat) as ImageView) {
                CanvasImageLoader.loadImage(this, context, imageTranslatable)

                D0.d(this, styles)
            }
            // The animation is loaded as an Odr canvas resource, and dp sizes are converted to
            // pixels and written to layoutParams. Sizing is skipped if the view has no
            // layoutParams.
            ImageFormat.ANIMATION -> with(genericImageView.getViewForFormat(styles.imageFormat) as CanvasAnimationView) {
                load(CanvasResource.Odr(imageTranslatable), AnimationViewLoadCallback(this))
                styles.imageWidth?.let { imageSize ->
                    layoutParams?.let { params ->
                        params.width = StyleUtils.getDimensionPixelSize(imageSize.dpValue, context)
                    }
                }
                styles.imageHeight?.let { imageSize ->
                    layoutParams?.let { params ->
                        params.height = StyleUtils.getDimensionPixelSize(imageSize.dpValue, context)
                    }
                }
            }
            ImageFormat.BASE64 -> with(genericImageView.getViewForFormat(styles.imageFormat) as ImageView) {
                // The data follows the comma of the data URI prefix
                val decodedImageString = Base64.decode(imageTranslatable.substring(imageTranslatable.indexOf(",") + 1), Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not a decodable image, which
                // leaves the view without a bitmap.
                setImageBitmap(BitmapFactory.decodeByteArray(decodedImageString, 0, decodedImageString.size))

                D0.d(this, styles)
            }
        }

        // This is reached only after one of the format branches has run.
        genericImageView.isVisible = true
    }

    @JvmStatic
    fun applyBadgeStyles(badgePill: AndesBadgePill, styles: Styles?, textTranslatable: String?, infoAccessibility: String?) {

        // Null or empty text leaves the pill untouched and its visibility unchanged.
        if (textTranslatable.isNullOrEmpty()) {
            return
        }

        // Only non-null badge fields change the pill, and the others keep their current settings.
        styles?.let {
            styles.andesBadgeHierarchy?.let {
                badgePill.setPillHierarchy(it.hierarchy)
            }

            styles.andesBadgeType?.let {
                badgePill.setType(it.type)
            }

            styles.andesBadgeSize?.let {
                badgePill.setPillSize(it.size)
            }

            styles.andesBadgeBorder?.let {
                badgePill.setPillBorder(it.border)
            }
        }
        com.google.android.gms.internal.mlkit_vision_face.y0.d(badgePill, textTranslatable)
        // The content description is replaced only when one is given; otherwise the existing one
        // stays.
        infoAccessibility?.let{ badgePill.contentDescription = infoAccessibility }

        badgePill.isVisible = true
    }

    @JvmStatic
    fun applyChevronColor(imageView: ImageView, color: GenericColor?) {
        // Every non-null color other than BLUE gets the gray chevron, and a null color leaves the
        // current drawable in place.
        color?.let {
            if (color == GenericColor.BLUE) {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.prepaid_chevron_blue))
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.prepaid_chevron_gray))
            }
        }

        // The chevron is made visible whether or not a color was supplied.
        imageView.isVisible = true
    }
}
