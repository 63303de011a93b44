/*
 * Supplies a value for Kotlin's lazy delegate: invoke maps caseIndex either to a newly inflated
 * item binding or to a findViewById lookup under rootView. Implementing Function0 lets an instance
 * be passed straight to lazy, as DepartmentViewHolder does. Each lazy owner fixes caseIndex at
 * construction, and the lookup runs once on first access.
 */
package com.quanerex.android.cpg.views.discovery.list

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.credits.ui_components.components.ComponentIds
import com.quanerex.android.cpg.databinding.NavigationDiscoveryListItemBinding
import com.quanerex.android.everest_canvas.core.component.CanvasImageView
import com.quanerex.android.singleplayer.billpayments.BillPaymentsViewIds

// Resolves a binding or a child view of rootView, selected by caseIndex.
internal class ViewLookup(private val rootView: View, val caseIndex: Int) : Function0<Any?> {
    /**
     * run makes context and findViewById refer to rootView, and invoke returns whatever the chosen
     * branch yields, typed Any?.
     */
    override fun invoke() = rootView.run {
        when (caseIndex) {
            // Case 0 inflates a new binding from rootView's context with no parent instead of
            // searching rootView.
            0 -> NavigationDiscoveryListItemBinding.inflate(LayoutInflater.from(context))
            // Cases 1 to 20 return the matching descendant of rootView, or null if it has none;
            // several cases share an id, for example 1, 3, 6, 9, 12 and 15 all look up milestone.
            1 -> findViewById<ImageView>(ComponentIds.milestone)
            2 -> findViewById<View>(ComponentIds.line)
            3 -> findViewById<ImageView>(ComponentIds.milestone)
            4 -> findViewById<View>(ComponentIds.line_up)
            5 -> findViewById<View>(ComponentIds.line_down)
            6 -> findViewById<ImageView>(ComponentIds.milestone)
            7 -> findViewById<View>(ComponentIds.line_down)
            8 -> findViewById<View>(ComponentIds.line_up)
            9 -> findViewById<ImageView>(ComponentIds.milestone)
            10 -> findViewById<View>(ComponentIds.line_up)
            11 -> findViewById<View>(ComponentIds.line_down)
            12 -> findViewById<ImageView>(ComponentIds.milestone)
            13 -> findViewById<View>(ComponentIds.line)
            14 -> findViewById<AndesTextView>(ComponentIds.milestone_title)
            15 -> findViewById<ImageView>(ComponentIds.milestone)
            16 -> findViewById<AndesTextView>(ComponentIds.milestone_title)
            17 -> findViewById<AndesTextView>(ComponentIds.milestone_title)
            18 -> findViewById<AndesTextView>(ComponentIds.milestone_text)
            19 -> findViewById<AndesTextView>(ComponentIds.milestone_note)
            // Case 20 is the last explicit case; any index above 20 or below 0 goes to the else
            // branch, which looks up the header image.
            20 -> findViewById<AndesTextView>(BillPaymentsViewIds.billpayments_item_header_description)
            else -> findViewById<CanvasImageView>(BillPaymentsViewIds.billpayments_item_header_image)
        }
    }
}
