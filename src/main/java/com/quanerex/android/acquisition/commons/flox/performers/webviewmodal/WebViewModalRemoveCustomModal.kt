/*
 * Removes the fragment tagged "custom_modal" from the held FragmentManager when invoked; the
 * CustomModal argument is ignored, and nothing happens if no fragment has that tag.
 */
package com.quanerex.android.acquisition.commons.flox.performers.webviewmodal

import androidx.fragment.app.FragmentManager
import com.quanerex.android.acquisition.commons.presentation.modal.ui.CustomModal

internal class WebViewModalRemoveCustomModal(private val fm: FragmentManager) :
    Function1<CustomModal, Unit> {
    override fun invoke(p1: CustomModal) {
        fm.findFragmentByTag("custom_modal")
            ?.apply { fm.beginTransaction().remove(this).commit() }
    }
}
