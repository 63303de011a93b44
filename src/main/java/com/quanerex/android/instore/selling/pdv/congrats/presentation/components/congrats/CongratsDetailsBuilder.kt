/*
 * Turns a list of label/value pairs into a vertical stack of rows. Each row is a horizontal layout
 * with the label at the start and the value at the end. All rows except the last get a bottom
 * margin of ui_1m. An empty list throws IllegalStateException, so callers must pass at least one
 * pair.
 */
package com.quanerex.android.instore.selling.pdv.congrats.presentation.components.congrats

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.instore.selling.pdv.congrats.CongratsDimens

internal class CongratsDetailsBuilder(
    private val context: Context
) {

    fun buildDetailsLayout(content : ArrayList<Pair<String, String>>): LinearLayout {

        if (content.isEmpty()) {
            throw IllegalStateException("Content should not be empty")
        }

        // Returns a new full-width, wrap-height params object on each call, so the container and
        // every row each get their own instance.
        fun buildContentLayoutParams(): LinearLayout.LayoutParams {
            return LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        val linearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = buildContentLayoutParams()
        }

        content.forEachIndexed { index, pair ->

            val detailsHorizontalLayout =
                LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    layoutParams = buildContentLayoutParams()
                }

            val label = AndesTextView(
                context,
                AndesTextViewColor.i,
                AndesTextViewStyle.c
            ).apply {
                text = pair.first
                // START and END follow the layout direction, so in a right-to-left locale the
                // label and value swap sides.
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }

            val detail = AndesTextView(
                context,
                AndesTextViewColor.i,
                AndesTextViewStyle.c
            ).apply {
                text = pair.second
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }

            detailsHorizontalLayout.apply {
                // The label has zero width and weight 1, so it takes all space the value leaves.
                // The value keeps its natural width and ends up at the far edge.
                addView(
                    label,
                    LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                )
                addView(detail)
            }

            // Every row except the last one gets a bottom margin
            if (index < content.size - 1) {
                // With three pairs, indexes 0 and 1 get the margin and index 2 does not. These
                // explicit params replace the ones the row was created with.
                linearLayout.addView(detailsHorizontalLayout,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(0, 0, 0, context.resources.getDimension(CongratsDimens.ui_1m).toInt())
                    })
            } else {
                // Adding without params keeps the row's own full-width params, so the last row has
                // no bottom margin.
                linearLayout.addView(detailsHorizontalLayout)
            }
        }
        return linearLayout
    }

}
