package com.mercadopago.android.digital_accounts_components.utils

import android.view.View
import android.widget.TextView

/**
 * VISIBLE when true, GONE when false.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Whether the view is VISIBLE (not INVISIBLE or GONE).
 */
fun View.isDisplayed(): Boolean = visibility == View.VISIBLE

/**
 * Sets the text; null sets an empty text.
 */
fun TextView.setSafeText(value: String?) {
    text = value.orEmpty()
}
