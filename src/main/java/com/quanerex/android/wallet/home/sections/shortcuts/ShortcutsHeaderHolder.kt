/*
 * Header row of the shortcuts sheet: it reuses the base holder's binding flow but sends the
 * binder's header text to its own header title, which is shown when the binder passes a message
 * and hidden otherwise.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import android.view.View
import android.widget.TextView
import com.quanerex.android.wallet.home.api.view.SectionActionListener
import com.quanerex.android.wallet.home.sections.R

internal class ShortcutsHeaderHolder(
    sectionView: View,
    onAnalyticsTracker: SectionActionListener,
) : ShortcutsSectionBaseHolder(sectionView, onAnalyticsTracker) {

    private val headerView: TextView? =
        sectionView.findViewById(R.id.headerTitle)

    // Header rows do not register a title view for their section id.
    override fun showErrorMessage(id: String?) { }


    /**
     * A null message hides the header and leaves the old text in place, as hideActionButton does.
     */
    override fun showMessage(message: String?) {
        if (message != null) {
            headerView?.let { header ->
                header.text = message
                header.visibility = View.VISIBLE

            }
        } else {
            headerView?.visibility = View.GONE
        }
    }

    override fun hideActionButton() {
        headerView?.visibility = View.GONE
    }

}
