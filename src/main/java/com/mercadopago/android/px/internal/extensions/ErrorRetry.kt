/*
 * Runs the ErrorView's click listener with the given view; if no listener is set, nothing happens.
 */
package com.mercadopago.android.px.internal.extensions

import android.view.ViewGroup

internal fun ErrorView.invokeClickListener(view: ViewGroup) {
    clickListener?.onClick(view)
}
