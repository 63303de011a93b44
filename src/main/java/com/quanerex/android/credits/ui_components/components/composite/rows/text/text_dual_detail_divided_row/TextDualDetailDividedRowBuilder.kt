/*
 * Assembles a TextDualDetailDividedRow: the holder creates the view, the four text children are
 * registered under their content keys from the model's sub-models, and only then are buildLayout
 * and applyModifiers run.
 */
package com.quanerex.android.credits.ui_components.components.composite.rows.text.text_dual_detail_divided_row

import android.content.Context

import com.quanerex.android.credits.ui_components.components.composite.basics.text_view.TextViewBasicView

class TextDualDetailDividedRowBuilder(
    private val context: Context
) {
    fun build(
        model: TextDualDetailDividedRowModel
    ): TextDualDetailDividedRow {
        return TextDualDetailDividedRowHolder(
            context = context,
            model = model
        ).run {
            // apply returns the view itself, which becomes the result of run and of build.
            view.apply {
                // Inside apply, this is the view, so this@run picks the holder's context and model
                // explicitly.
                addChild(
                    TextDualDetailDividedRowContent.LEFT_TITLE,
                    TextViewBasicView(context = this@run.context, model = this@run.model.leftTitle)
                )
                addChild(
                    TextDualDetailDividedRowContent.LEFT_DETAIL,
                    TextViewBasicView(context = this@run.context, model = this@run.model.leftDetail)
                )
                addChild(
                    TextDualDetailDividedRowContent.RIGHT_TITLE,
                    TextViewBasicView(context = this@run.context, model = this@run.model.rightTitle)
                )
                addChild(
                    TextDualDetailDividedRowContent.RIGHT_DETAIL,
                    TextViewBasicView(context = this@run.context, model = this@run.model.rightDetail)
                )
                // The layout is built only after all children are added, and modifiers are applied
                // to the finished layout.
                buildLayout()
                applyModifiers()
            }
        }
    }
}
