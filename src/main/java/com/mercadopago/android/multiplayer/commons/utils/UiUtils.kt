/*
 * Small UI helpers: one builds an Andes button for an action, the other hides the soft keyboard.
 */
package com.mercadopago.android.multiplayer.commons.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quanerex.android.andesui.button.AndesButton
import com.mercadopago.android.multiplayer.commons.core.ui.base.BaseBindingActivity
import com.mercadopago.android.multiplayer.commons.dto.requestv1.Action

internal object UiUtils {

    /**
     * The action type picks the hierarchy through ButtonHierarchyMapper, so an unknown type gives
     * a transparent button.
     */
    fun createActionButton(action: Action, activity: BaseBindingActivity<*>): AndesButton =
        AndesButton(
            activity,
            buttonHierarchy = ButtonHierarchyMapper.toButtonHierarchy(action.type),
            text = action.label
        )

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a new unattached view stands in, and it has no window token.
        val view = activity.currentFocus ?: View(activity)
        // HIDE_IMPLICIT_ONLY hides the keyboard only when the user did not open it explicitly.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}
