/*
 * Wraps a caller's view in a card modal. onCreateView detaches customView from any earlier parent
 * and hands it to the base frame with rounded corners.
 */
package com.quanerex.android.andesui.modal.card.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** A card modal that shows the caller's own [customView] above the buttons. */
open class AndesModalCardViewFragment : AndesDialogFragment() {

    var customView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Without a custom view, an empty View fills the scroll area, so the close button and
        // buttons still appear.
        val view = customView ?: View(requireContext())
        (view.parent as? ViewGroup)?.removeView(view)
        return frame(view, rounded = true)
    }

    companion object {
        @JvmStatic
        fun newInstance(view: View): AndesModalCardViewFragment =
            AndesModalCardViewFragment().apply { customView = view }
    }
}
