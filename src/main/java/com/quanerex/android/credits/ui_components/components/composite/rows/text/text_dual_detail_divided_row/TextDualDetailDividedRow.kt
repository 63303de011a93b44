/*
 * Builds a row split into two equal-width columns, each stacking a title over a detail text, with
 * a thin vertical line between them. The four text views are fetched from the inherited children
 * map by TextDualDetailDividedRowContent keys. setupLayout wraps each pair in a vertical
 * LinearLayout and adds left column, divider and right column to rootViewGroup in that order,
 * which fixes their left-to-right placement. bind then pushes a model's four texts into the same
 * keyed views.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.C
import com.quanerex.android.credits.ui_components.components.ComponentDimenIds
import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView
import com.quanerex.android.credits.ui_components.components.composite.rows.abstracts.AbstractRowView
import com.quanerex.android.credits.ui_components.components.utils.ColorUtils

class TextDualDetailDividedRow(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    override var model: TextDualDetailDividedRowModel
) : AbstractRowView<TextDualDetailDividedRowModel>(context, attrs, defStyleAttr, model) {
    /**
     * Each getter looks up children again on every access and casts the result, so an entry that
     * is not a TextViewBasicView makes the access fail at runtime.
     */
    private val leftTitle
        get() = children[TextDualDetailDividedRowContent.LEFT_TITLE] as TextViewBasicView
    private val leftDetail
        get() = children[TextDualDetailDividedRowContent.LEFT_DETAIL] as TextViewBasicView
    private val rightTitle
        get() = children[TextDualDetailDividedRowContent.RIGHT_TITLE] as TextViewBasicView
    private val rightDetail
        get() = children[TextDualDetailDividedRowContent.RIGHT_DETAIL] as TextViewBasicView

    override fun setupLayout() {
        super.setupLayout()
        rootViewGroup.apply {
            // The same 1dp dimension gives both the corner radius and the divider width; toInt
            // truncates, so for example 2.625px becomes 2.
            val cornerRadius = resources.getDimension(ComponentDimenIds.credits_ui_components_1dp).toInt()
            background = C.a(cornerRadius, context)


            // Left container
            val leftLayout = LinearLayout(this@TextDualDetailDividedRow.context).apply {
                orientation = LinearLayout.VERTICAL
                // Zero width plus weight 1 on both columns lets a horizontal LinearLayout parent
                // split the width left after the divider equally, whatever the text lengths.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
                // Zero height with weight 1 on both title and detail gives them equal shares of
                // the column's height instead of their own measured heights.
                addView(leftTitle, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0,
                    1f
                ))
                addView(leftDetail, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0,
                    1f
                ))
            }
            addView(leftLayout)

            // Vertical divider
            val dividerWidth = resources.getDimension(ComponentDimenIds.credits_ui_components_1dp).toInt()
            // MATCH_PARENT height makes the divider span the full row height, and its width is the
            // fixed 1dp value.
            val divider = View(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    dividerWidth,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundColor(ColorUtils.getColor(context, "andes-color-gray-solid-100"))
            }
            addView(divider)


            // Right container
            val rightLayout = LinearLayout(this@TextDualDetailDividedRow.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
                addView(rightTitle, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0,
                    1f
                ))
                addView(rightDetail, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    0,
                    1f
                ))
            }
            addView(rightLayout)
        }
    }

    /**
     * bindModel runs before the children are bound, then each of the four views gets its matching
     * field from the model.
     */
    fun bind(model: TextDualDetailDividedRowModel) {
        bindModel(model)
        leftTitle.bind(model.leftTitle)
        leftDetail.bind(model.leftDetail)
        rightTitle.bind(model.rightTitle)
        rightDetail.bind(model.rightDetail)
    }

}
