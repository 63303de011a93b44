/*
 * Shows a horizontal row with a title, a money amount and an image container that holds either an
 * image or a thumbnail, all inflated from CustomAmountBinding into this layout. Every child
 * accessor goes through the lazy binding, so the first access to any child inflates the layout
 * once. Public setters then set the background, margins, alignment, click handling, image and size
 * on those children. The horizontal spacing setter reads child visibility when it runs, so
 * visibility should be settled before spacing is assigned.
 */
package com.quanerex.android.credits.ui_components.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.quanerex.android.andesui.moneyamount.AndesMoneyAmount
import com.quanerex.android.andesui.thumbnail.AndesThumbnail
import com.quanerex.android.cardsminicard.cardwidget.utils.CardViewUtils
import com.quanerex.android.credits.ui_components.components.databinding.CustomAmountBinding
import com.quanerex.android.credits.ui_components.components.models.ImageSize
import com.quanerex.android.credits.ui_components.components.models.SeparatorSize
import com.quanerex.android.credits.ui_components.components.utils.ViewUtils
import java.util.Locale
import com.quanerex.android.credits.ui_components.components.utils.dpToPx

/**
 * Vista que muestra un monto, subtítulo y una imagen en disposición horizontal, el monto puede ser reemplazado por un
 * thumbnail
 */
internal class CreditAssetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val containerViewLazy =
        lazy { this.binding.container }
    val container: ConstraintLayout
        get() = containerViewLazy.value

    private val titleViewLazy =
        lazy { this.binding.customAmountTitle }
    val title: TextView
        get() = titleViewLazy.value

    private val amountViewLazy =
        lazy { this.binding.customAmountAmount }
    val amount: AndesMoneyAmount
        get() = amountViewLazy.value

    private val containerImageViewLazy =
        lazy { this.binding.containerImage }
    val containerImage: ConstraintLayout
        get() = containerImageViewLazy.value

    private val imageViewLazy =
        lazy { this.binding.customAmountImage }
    val image: ImageView
        get() = imageViewLazy.value

    private val thumbnailViewLazy =
        lazy { this.binding.customAmountThumbnail }
    val thumbnail: AndesThumbnail
        get() = thumbnailViewLazy.value

    /**
     * Inflating with this view as parent attaches the layout to this view, and the lazy holder
     * makes sure that happens only once.
     */
    private val bindingHolder: Lazy<ViewBinding> =
        lazy { CustomAmountBinding.inflate(LayoutInflater.from(context), this) }

    val binding: CustomAmountBinding
        get() {
            @Suppress("UNCHECKED_CAST")
            return bindingHolder.value as CustomAmountBinding
        }

    /**
     * The setter stores the color string and applies it to the container; the initial empty value
     * is never applied because property initializers skip the setter.
     */
    var backgroundColor: String = ""
        set(value) {
            field = value
            ViewUtils.setGroupBackgroundColor(container, value)
        }

    /**
     * Assigning null only stores it and leaves any margins set by an earlier value in place.
     */
    var horizontalSpacing: SeparatorSize? = null
        set(value) {
            field = value
            if (value != null) {
                setupHorizontalSpacing(value)
            }
        }

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * setMargins writes only the left margin and zeroes the other three, clearing any top, right
     * or bottom margins. The amount gets the gap only when a title precedes it, and the image
     * container only when the title or amount is visible, so an image shown alone gets no leading
     * gap.
     */
    private fun setupHorizontalSpacing(spacing: SeparatorSize) {
        if (title.isVisible) {
            val amountLayoutParams =
                (amount.layoutParams as MarginLayoutParams).apply {
                    setMargins(dpToPx(spacing.value), ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
                }
            amount.layoutParams = amountLayoutParams
        }
        if (amount.isVisible || title.isVisible) {
            val imageLayoutParams =
                (containerImage.layoutParams as MarginLayoutParams).apply {
                    setMargins(dpToPx(spacing.value), ZERO_VALUE, ZERO_VALUE, ZERO_VALUE)
                }
            containerImage.layoutParams = imageLayoutParams
        }
    }

    /**
     * Matching ignores case, so "bottom" gives BOTTOM, while null or any unknown value falls back
     * to CENTER.
     */
    fun setAssetAlignment(alignment: String?) {
        val horizontalAlignment =
            when (alignment?.uppercase(Locale.getDefault())) {
            "TOP" -> Gravity.TOP
            "BOTTOM" -> Gravity.BOTTOM
            else -> Gravity.CENTER
            }
        containerImage.foregroundGravity = horizontalAlignment
    }

    /**
     * Null spacing strings still go through SeparatorSize.fromNullableString, and each dp value is
     * converted to pixels. Reassigning the params makes the view lay out again with the new
     * margins.
     */
    fun setAssetSpacing(startSpacing: String?, endSpacing: String?, asset: View) {
        val layoutParams = asset.layoutParams as MarginLayoutParams
        layoutParams.marginStart =
            CardViewUtils.dpToPx(
                SeparatorSize
                    .fromNullableString(startSpacing)
                    .value
            )

        layoutParams.marginEnd =
            CardViewUtils.dpToPx(SeparatorSize.fromNullableString(endSpacing).value)
        asset.layoutParams = layoutParams
    }

    /**
     * Only the image container responds to taps.
     */
    fun setEvent(event: (() -> Unit)) {
        containerImage.setOnClickListener { event.invoke() }
    }

    /**
     * A null or empty name changes nothing. Otherwise the drawable loads into the given view, but
     * it is this view's own image that is made visible, together with its container.
     */
    fun setImageResource(restImageUID: String?, imageView: ImageView) {
        if (restImageUID != null && restImageUID.isNotEmpty()) {
            ViewUtils.loadDrawableByName(imageView, restImageUID)
            image.isVisible = true
            containerImage.isVisible = true
        }
    }

    /**
     * A null size leaves the params untouched. The cast needs a ConstraintLayout child, and the
     * parsed size becomes both width and height, so the image is square.
     */
    fun setImageSize(imageSize: String?, imageView: ImageView) {
        imageSize?.let {
            (imageView.layoutParams as LayoutParams).apply {
                val size = ImageSize.parse(it).getImageSize(context).toInt()
                width = size
                height = size
                imageView.layoutParams = this
            }
        }
    }

    /**
     * The image is not hidden here, so if an image was already shown it stays visible next to the
     * thumbnail.
     */
    fun showThumbnail(thumbnail: AndesThumbnail) {
        thumbnail.isVisible = true
        containerImage.isVisible = true
    }
}
