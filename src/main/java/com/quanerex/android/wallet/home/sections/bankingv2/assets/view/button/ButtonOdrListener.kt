/*
 * Implements OdrViewCallback by handing the view to a separate static call on a4 for render
 * success, fetch success and fetch failure, and ignoring render failure.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.a4
import com.quanerex.android.home.core.utils.odr.OdrViewCallback

internal class ButtonOdrListener : OdrViewCallback {

    override fun onRenderSuccess(view: View) {
        a4.i(view)
    }

    override fun onRenderFailure(view: View) {
        // Nothing to do when rendering fails.
    }

    override fun onFetchFailure(view: View) {
        a4.f(view)
    }

    override fun onFetchSuccess(view: View) {
        a4.g(view)
    }
}
