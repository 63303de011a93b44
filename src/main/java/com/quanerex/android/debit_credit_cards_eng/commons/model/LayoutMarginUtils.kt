/*
 * Sets a ViewGroup's four margins from a Margins object, or from the given defaults when that
 * object is null, passing each side through systemDpToPx.
 */
package com.quanerex.android.debit_credit_cards_eng.commons.model

import android.view.ViewGroup
import com.quanerex.android.debit_credit_cards_eng.commons.systemDpToPx

fun ViewGroup.applyMargins(margins: Margins?, defaultMargins: Margins) {
    // The safe cast gives null when the layout params do not support margins; the values are then
    // still computed, but nothing is set.
    val layoutParams = this.layoutParams as? ViewGroup.MarginLayoutParams
    // The choice covers the whole object, not each side: if margins is null, all four sides come
    // from defaultMargins, otherwise none do.
    val marginLeft = systemDpToPx(when(margins) {
        null -> {
            defaultMargins.left
        }
        else -> {
            margins.left
        }
    })
    val marginTop = systemDpToPx(when(margins) {
        null -> {
            defaultMargins.top
        }
        else -> {
            margins.top
        }
    })
    val marginRight = systemDpToPx(when(margins) {
        null -> {
            defaultMargins.right
        }
        else -> {
            margins.right
        }
    })
    val marginBottom = systemDpToPx(when(margins) {
        null -> {
            defaultMargins.bottom
        }
        else -> {
            margins.bottom
        }
    })
    layoutParams?.setMargins(marginLeft, marginTop, marginRight, marginBottom)
}
