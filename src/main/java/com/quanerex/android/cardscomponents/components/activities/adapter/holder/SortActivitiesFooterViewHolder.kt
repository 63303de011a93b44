/*
 * Binds a FooterViewModel into the sort-activities footer row: an optional icon, the title label
 * with its accessibility text and role description, and a click on the whole row that hands the
 * same model back through onFooterClickListener.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.view.View
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.cardsengagement.commons.ViewUtils
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.components.activities.FooterViewModel

internal class SortActivitiesFooterViewHolder(
    view: View,
    private val onFooterClickListener: (footerViewModel: FooterViewModel) -> Unit
) : SortActivitiesViewHolder(view) {

    private val rootView = view

    override fun bind(data: Any) {
        // bind takes Any from the base class, so any other type fails fast here with
        // IllegalStateException instead of binding the wrong fields.
        if (data !is FooterViewModel) throw IllegalStateException("Invalid data. Should be SortActivitiesFooter")
        val footerViewModel = data

        // When icon is null nothing is done to the image view, so it keeps whatever an earlier
        // bind put there.
        footerViewModel.icon?.let { icon ->
            val imageView = rootView.findViewById<ImageView>(CardsComponentsIds.ui_sort_activities_footer_icon)
            o4.b(imageView, null, icon)
        }
        val textView = rootView.findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_footer_label)
        q4.c(textView, footerViewModel.title)
        ViewUtils.setAccessibilityInfo(
            textView,
            footerViewModel.accessibilityText,
            roleDescription = footerViewModel.roleDescription
        )
        rootView.setOnClickListener {
            onFooterClickListener.invoke(footerViewModel)
        }
    }
}
