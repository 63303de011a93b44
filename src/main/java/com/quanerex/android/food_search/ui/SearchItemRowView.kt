/*
 * Compound row view that inflates its layout into itself when constructed and offers a text label
 * plus left and right icons, each shown only once it is set. Icons are loaded by name through
 * ImageLoader. The label can be set as a plain String or as a SpannableString that keeps its
 * styling.
 */
package com.quanerex.android.food_search.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.food_search.util.ImageLoader

class SearchItemRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: com.quanerex.android.food_search.databinding.FoodSearchRowLayoutBinding = com.quanerex.android.food_search.databinding.FoodSearchRowLayoutBinding.inflate(LayoutInflater.from(context), this)
    lateinit var listener: ValidationLambda

    /**
     * Reading returns the label's current text as a plain String, so any spans set through
     * setTextSpannable are dropped. Writing also makes the label visible.
     */
    var text: String
        get() = binding.rowText.text.toString()
        set(label) {
            binding.rowText.run {
                visibility = View.VISIBLE
                text = label
            }
        }

    fun setLeftImage(image: String) {
        binding.leftIcon.run {
            ImageLoader.loadImage(this, context, image)
            visibility = View.VISIBLE
        }
    }

    fun setRightImage(image: String) {
        binding.rightIcon.run {
            ImageLoader.loadImage(this, context, image)
            visibility = View.VISIBLE
            setOnClickListener {

            }
        }
    }

    fun setTextSpannable(label: SpannableString) {
        binding.rowText.run {
            visibility = View.VISIBLE
            text = label
        }
    }
}
