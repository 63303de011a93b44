package com.quanerex.android.wallet.home.sections.bankingv2.assets.view.button

import android.view.View
import com.quanerex.android.home.core.utils.odr.OdrViewCallback

/**
 * Render success, fetch success and fetch failure are forwarded to the OdrViewCallback defaults with the same view. Render
 * failure does nothing.
 */
internal class ButtonOdrListener : OdrViewCallback {

    override fun onRenderSuccess(view: View) {
        super.onRenderSuccess(view)
    }

    override fun onRenderFailure(view: View) {
        // Nothing to do when rendering fails.
    }

    override fun onFetchFailure(view: View) {
        super.onFetchFailure(view)
    }

    override fun onFetchSuccess(view: View) {
        super.onFetchSuccess(view)
    }
}
