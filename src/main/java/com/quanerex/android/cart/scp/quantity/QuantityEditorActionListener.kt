package com.quanerex.android.cart.scp.quantity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/*
Editor action of the custom quantity dialog: on "done" hides the keyboard and keeps the typed
quantity as the selection when it passes the dialog's own checks (stock, limit and minimum).
EditorActionDispatcher's type 0 hands its work here.
 */
class QuantityEditorActionListener(val dialog: QuantityCustomDialog) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.hideKeyboard(v)
            val text = v.text.toString()
            if (!TextUtils.isEmpty(text)) {
                val quantity = text.toInt()
                if (quantity >= dialog.minQuantity && quantity <= dialog.stock && quantity <= dialog.limitQuantity) {
                    dialog.selectedQuantity = quantity
                }
            }
            return true
        }
        return false
    }
}
