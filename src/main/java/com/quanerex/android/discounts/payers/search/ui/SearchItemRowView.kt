/*
 * Row view that shows a text label with optional left and right images. Both images load through
 * ImageLoader with the "discounts_payers_" prefix and become visible only after a load succeeds.
 * Tapping the right image forwards to the listener's onClearQuery. The text setters reveal the
 * label and replace its contents.
 */
package com.quanerex.android.discounts.payers.search.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.discounts.payers.DiscountsPayersLayouts
import com.quanerex.android.discounts.payers.core.utils.image_loader.ImageLoader
import com.quanerex.android.discounts.payers.databinding.SearchInputRowBinding

class SearchItemRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: SearchInputRowBinding
    /**
     * Stays null until setListener is called, and a right-image tap before then does nothing.
     */
    private var listener: SearchBarListener? = null

    /**
     * Reads whatever the label currently shows, including text typed or set through either setter.
     */
    val text: String
        get() = binding.rowText.text.toString()

    /**
     * The layout is inflated into this view first, so bind can find the child views inside it.
     */
    init {
        LayoutInflater.from(context).inflate(DiscountsPayersLayouts.discounts_payers_search_row_layout, this)
        binding = SearchInputRowBinding.bind(this)
    }

    fun setListener(listener: SearchBarListener) {
        this.listener = listener
    }

    fun setLeftImage(image: String) {
        binding.leftImage.apply {
            val builder = ImageLoader.Builder()
            builder.target(this)
            builder.image(image)
            builder.prefix = "discounts_payers_"
            // The image is shown only once it has been loaded
            builder.onSuccess = { visibility = View.VISIBLE }
            builder.load()
        }
    }

    fun setRightImage(image: String) {
        binding.rightImage.apply {
            val builder = ImageLoader.Builder()
            builder.target(this)
            builder.image(image)
            builder.prefix = "discounts_payers_"
            // The image is shown only once it has been loaded
            builder.onSuccess = { visibility = View.VISIBLE }
            builder.load()
            // The click handler is attached even if the image never loads, although the view stays
            // hidden in that case.
            setOnClickListener {
                listener?.onClearQuery()
            }
        }
    }

    fun setText(label: String) {
        binding.rowText.apply {
            visibility = View.VISIBLE
            text = label
        }
    }

    /**
     * Unlike setText, this keeps any styling spans attached to the label.
     */
    fun setTextSpannable(label: SpannableString) {
        binding.rowText.apply {
            visibility = View.VISIBLE
            text = label
        }
    }
}
