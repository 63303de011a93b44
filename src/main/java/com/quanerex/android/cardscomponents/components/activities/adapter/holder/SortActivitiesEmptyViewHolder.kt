/*
 * Binds an EmptyViewModel into the empty-state row: it starts the optional icon load with a
 * SortActivitiesEmptyIconCallback, which later hides the shimmer through this holder's rootView.
 * It also fills the title, description and action views, and sends taps on the action view to the
 * constructor's listener.
 */
package com.quanerex.android.cardscomponents.components.activities.adapter.holder

import android.view.View
import android.widget.ImageView
import com.google.android.gms.internal.mlkit_vision_face.o4
import com.google.android.gms.internal.mlkit_vision_face.q4
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.cardscomponents.CardsComponentsIds
import com.quanerex.android.cardscomponents.components.activities.EmptyViewModel

internal class SortActivitiesEmptyViewHolder(
    view: View,
    private val onActionClickListener: (emptyViewModel: EmptyViewModel) -> Unit
) : SortActivitiesViewHolder(view) {

    /**
     * Public because SortActivitiesEmptyIconCallback looks up the shimmer through it, so making it
     * private would break that callback.
     */
    val rootView = view

    override fun bind(data: Any) {
        if (data !is EmptyViewModel) throw IllegalStateException("Invalid data. Should be SortActivitiesEmpty")
        val emptyViewModel = data

        // With a null icon no load starts, so the callback never runs and the shimmer keeps its
        // current state.
        emptyViewModel.icon?.let { icon ->
            val imageView = rootView.findViewById<ImageView>(CardsComponentsIds.ui_sort_activities_empty_icon)
            o4.b(imageView, SortActivitiesEmptyIconCallback(this), icon)
        }
        var textView = rootView.findViewById<AndesTextView>(CardsComponentsIds.ui_sort_activities_empty_title)
        q4.e(q4.c(textView, emptyViewModel.title))
        textView = rootView.findViewById(CardsComponentsIds.ui_sort_activities_empty_description)
        q4.e(q4.c(textView, emptyViewModel.description))
        textView = rootView.findViewById(CardsComponentsIds.ui_sort_activities_empty_action)
        q4.e(q4.c(textView, emptyViewModel.action))
        textView.setOnClickListener {
            onActionClickListener.invoke(emptyViewModel)
        }
    }
}
