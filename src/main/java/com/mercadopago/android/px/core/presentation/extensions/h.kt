package com.mercadopago.android.px.core.presentation.extensions

import android.view.View

/**
 * The view extensions under the minified facade name their callers import (`h.m(view)`, ...).
 * Read from the call sites: `m` and `n` show a view once it is bound, `h` and `d` hide it (the
 * barcode manual-input screen swaps `m`/`h` between its two layouts).
 */
object h {
    @JvmStatic fun m(view: View) = view.show()
    @JvmStatic fun n(view: View) = view.show()
    @JvmStatic fun h(view: View) = view.gone()
    @JvmStatic fun d(view: View) = view.gone()
}
