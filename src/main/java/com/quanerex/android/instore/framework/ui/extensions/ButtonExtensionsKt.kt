/*
 * Builds AndesButtons from style strings. createButton resolves the style through
 * ButtonHierarchyMapper. createButtons makes one button per DynamicAction and looks its style up
 * in hierarchyByStyle.
 */
package com.quanerex.android.instore.framework.ui.extensions

import android.content.Context
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.andesui.button.size.AndesButtonSize
import com.quanerex.android.instore.buyerqr.ui.ButtonHierarchyMapper
import com.quanerex.android.instore.dtos.DynamicAction

/**
 * Keys are matched exactly, so "Loud" or a null style finds no entry.
 */
val hierarchyByStyle = mapOf(
    "transparent" to AndesButtonHierarchy.TRANSPARENT,
    "quiet" to AndesButtonHierarchy.QUIET,
    "loud" to AndesButtonHierarchy.LOUD
)

fun createButton(
    context: Context,
    buttonSize: AndesButtonSize,
    buttonText: String,
    style: String?,
    onClickListener: View.OnClickListener
): AndesButton {
    val hierarchy = ButtonHierarchyMapper.getHierarchy(style)
    return AndesButton(context, buttonSize, hierarchy, text = buttonText).apply {
        setOnClickListener(onClickListener)
    }
}

fun AndesButton.Companion.createButtons(
    context: Context,
    buttons: List<DynamicAction>,
    onClickListener: (View, DynamicAction) -> Unit
): ArrayList<AndesButton> {
    val result = ArrayList<AndesButton>()
    // Buttons come back in the same order as the actions, and an empty list gives an empty result.
    buttons.forEach { action ->
        AndesButton(context).apply {
            text = action.label
            // Unknown styles keep the button's default hierarchy
            action.style?.let {
                hierarchyByStyle[it]?.let { style ->
                    hierarchy = style
                }
            }
            // Each click passes the action the button was built from, so callers can tell buttons
            // apart without ids.
            setOnClickListener { view -> onClickListener(view, action) }
        }.also {
            result.add(it)
        }
    }
    return result
}
