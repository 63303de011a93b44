/*
 * Creates the activities section holder by inflating wallet_home_activities_view and wrapping it
 * in a new ActivitiesViewHolder.
 */
package com.quanerex.android.wallet.home.sections.activities.widgets

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quanerex.android.wallet.home.api.view.SectionViewHolder
import com.quanerex.android.wallet.home.api.view.SectionViewHolderFactory
import com.quanerex.android.wallet.home.sections.R

internal class ActivitiesViewHolderFactory : SectionViewHolderFactory {
    override fun createViewHolder(parent: ViewGroup): SectionViewHolder {
        // attachToRoot is false, so the view is returned unattached and the caller's container
        // adds it.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.wallet_home_activities_view, parent, false)
        return ActivitiesViewHolder(view)
    }
}
