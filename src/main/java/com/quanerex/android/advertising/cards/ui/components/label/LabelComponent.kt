package com.quanerex.android.advertising.cards.ui.components.label

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.quanerex.android.advertising.cards.models.label.LabelDTO
import com.quanerex.android.advertising.cards.ui.components.label.styles.StyleChain

/**
 * A TextView subtype.
 * @see [LabelDTO]
 * @param context an instance of [Context].
 * @param attrs [AttributeSet] passed.
 * @param defStyleAttr passed, defaults to [android.R.attr.textViewStyle] .
 */
open class LabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder()

    /**
     * Sets data into this [LabelComponent] so it renders the content.
     * Iterates the label content and its values properties looking for a tag coincidence. When it finds it,
     * then its styles (if present) are "tied" and applied as one [Spannable].
     * @see [SpannableStringBuilder]
     *
     * @param labelDTO [LabelDTO], containing a label data model.
     */
    fun setLabel(labelDTO: LabelDTO?) {
        // The label stays hidden unless the whole pass below completes, so a null DTO or null or
        // empty text leaves it gone.
        visibility = View.GONE

        labelDTO?.text
            ?.takeIf { it.isNotEmpty() }
            ?.let { labelString ->
                val indexMap = mutableMapOf<String, Int>()
                // Records the start index of each tag within the progressively replaced string
                labelDTO.values?.fold(labelString) { adjustedLabelString, segment ->
                    segment.tag?.let { tag ->
                        val fragment = adjustedLabelString.substringBefore(tag)
                        // Null segment text still removes the tag by putting a single space in its
                        // place.
                        val replacementFragment = segment.text ?: " "
                        val preparedLabelString = adjustedLabelString.replaceFirst(tag, replacementFragment)
                        // The index is measured in the string after earlier tags were replaced, so
                        // it points into finalString. Example: "{a} and {b}" with a = "10" records
                        // a at 0 and b at 7.
                        val indexPair = tag to fragment.length
                        // A tag repeated in values keeps the index of its last replacement.
                        with(indexMap) { mapOf(indexPair).map { put(it.key, it.value) } }
                        preparedLabelString
                    } ?: adjustedLabelString
                }
                //Calculates the final string
                val finalString = labelDTO.values?.fold(labelString) { acc, segment ->
                    segment.tag?.let { tag ->
                        val textToInsert = segment.text ?: " "
                        // Same replacements as the first pass, so finalString matches the string
                        // the indices were measured in.
                        acc.replaceFirst(tag, textToInsert)
                    } ?: acc
                } ?: labelString

                spannableStringBuilder = SpannableStringBuilder(finalString)
                val spannableString = finalString
                //Initial Step
                StyleChain(this, spannableStringBuilder).run {
                    // Whole-label styles go on first, and segment styles are layered over their
                    // own ranges afterwards.
                    apply(labelDTO, 0, spannableString.length)
                    labelDTO.values?.forEach { segmentDTO ->
                        with(indexMap) {
                            val startIndex: Int? = get(key = segmentDTO.tag)
                            // Null or empty segment text yields a range one character long.
                            val endIndex: Int? = startIndex?.plus(segmentDTO.text?.takeIf { it.isNotEmpty() }?.length ?: 1)
                            if (startIndex != null && endIndex != null) apply(segmentDTO, startIndex, endIndex)
                        }
                    }
                }
                text = spannableStringBuilder
                // Shown only after every span has been attached.
                visibility = View.VISIBLE
            }
    }
}
