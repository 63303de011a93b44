/*
 * Adds a title area to the base dialog. On view creation the title layout is placed into the base
 * container, and any later content goes into the title layout's inner container instead.
 */
package com.quanerex.android.singleplayer.billpayments.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quanerex.android.singleplayer.billpayments.R
import com.quanerex.android.singleplayer.billpayments.common.utils.ViewTextUtils

abstract class BaseTitleDialog : BaseDialog() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls the base version directly, because the override below looks for the inner
        // container, which exists only after this title layout is added.
        super.inflateContent(R.layout.billpayments_base_title_dialog)
    }

    /**
     * Sets the title and tracks the dialog.
     */
    fun setTitle(title: String) {
        // Tracking runs before the view lookup, so the event is sent even when there is no view to
        // show the title.
        trackDialog(title)
        view?.findViewById<TextView>(R.id.text_title)?.let { titleNotNull ->
            ViewTextUtils.setHtmlText(titleNotNull, title)
        }
    }

    /**
     * Inflates content by adding its view to the title dialog container.
     */
    final override fun inflateContent(layoutId: Int) {
        view?.findViewById<FrameLayout>(R.id.baseDialogContainer)?.let {
            val layoutInflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val authView = layoutInflater.inflate(layoutId, null)
            // The inner container is searched inside the base container, so this relies on
            // onViewCreated having added the title layout first.
            it.findViewById<FrameLayout>(R.id.baseTitleDialogContainer)
                .addView(authView)
        }
    }
}
