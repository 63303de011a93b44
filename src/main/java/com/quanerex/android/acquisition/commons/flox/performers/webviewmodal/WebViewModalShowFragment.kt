/*
 * Shows the given dialog fragment through the held FragmentManager under the tag "modal_webview";
 * a null argument does nothing.
 */
package com.quanerex.android.acquisition.commons.flox.performers.webviewmodal

import androidx.fragment.app.FragmentManager
import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment

internal class WebViewModalShowFragment(private val fm: FragmentManager) :
    Function1<AndesDialogFragment?, Unit> {
    override fun invoke(p1: AndesDialogFragment?) {
        p1?.show(fm, "modal_webview")
    }
}
