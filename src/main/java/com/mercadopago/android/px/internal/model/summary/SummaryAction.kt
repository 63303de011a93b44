/*
 * Pairs a text view model with an icon URL, and its toString prints ActionVM.
 */
package com.mercadopago.android.px.internal.model.summary

import com.mercadopago.android.px.internal.viewmodel.TextVM

data class SummaryAction(val text: TextVM, val iconUrl: String) {

    override fun toString(): String = "ActionVM(text=$text, iconUrl=$iconUrl)"
}
