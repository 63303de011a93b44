/*
 * Binds the empty-state row, whose data must be an ActivityContractF. Its icon is loaded into the
 * icon view, and its title, description and action text fill the text views. The icon request
 * carries an EmptyShimmerLauncher for this holder inside its IconResourceListener. The action
 * button reports data through onActionClickListener.
 */
package com.quanerex.android.uicomponents.activities.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quanerex.android.on.demand.resources.core.ImageLoaderProvider
import com.quanerex.android.uicomponents.activities.ActivityContractF
import com.quanerex.android.uicomponents.activities.SortActivitiesIds
import com.quanerex.android.uicomponents.activities.ext.IconResourceListener
import com.quanerex.android.uicomponents.activities.property.KeyedProperty

internal class SortActivitiesEmptyHolder(
    val view: View,
    val onActionClickListener: (ActivityContractF) -> Unit
) : SortActivitiesBaseHolder(view) {

    override fun bind(data: Any) {
        // Any other data type throws IllegalStateException before any view is touched.
        val data = data as? ActivityContractF ?: error("Invalid data. Should be SortActivitiesEmpty")

        val emptyIcon = view.findViewById<ImageView>(SortActivitiesIds.ui_sort_activities_empty_icon)
        val icon = data.icon
        val shimmer = EmptyShimmerLauncher(this)
        val loader = ImageLoaderProvider.create()
        loader.setResource(icon)
        loader.setListener(IconResourceListener(shimmer, icon))
        loader.into(emptyIcon)

        val emptyTitle =
            view.findViewById<TextView>(SortActivitiesIds.ui_sort_activities_empty_title)
        emptyTitle.setKeyedText(data.title)

        val emptyDescription =
            view.findViewById<TextView>(SortActivitiesIds.ui_sort_activities_empty_description)
        // The description is wrapped in a KeyedProperty with a null second argument, unlike the
        // title and action text, which are passed as they are.
        emptyDescription.setKeyedText(KeyedProperty(data.description, null))

        val emptyAction = view.findViewById<TextView>(SortActivitiesIds.ui_sort_activities_empty_action)
        emptyAction.setKeyedText(data.actionText)

        // Setting the listener on every bind replaces the previous one, so a recycled holder
        // reports the data from its latest bind.
        emptyAction.setOnClickListener {
            onActionClickListener(data)
        }
    }
}
