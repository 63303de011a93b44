/*
 * Shows a hub section title. from inflates the title layout and wraps it in a holder, and
 * bindHolder puts the TitleHubSection text into title_text. The callback is never called, so the
 * row reacts to nothing.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.views.state.HubListState
import com.quanerex.android.fluxclient.model.entities.Action
import com.quanerex.android.fluxclient.utils.WindowUtils
import java.util.HashMap

class TitleTextHolder private constructor(itemView: View) : HubBaseHolder<HubListState>(itemView) {

    companion object {
        /**
         * The constructor is private, so this is the only way to build the holder; with
         * attachToRoot false, parent only supplies layout params.
         */
        fun from(parent: ViewGroup): TitleTextHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return TitleTextHolder(
                layoutInflater.inflate(
                    R.layout.enrollment_text_title_item,
                    parent,
                    false
                )
            )
        }
    }

    override fun bindHolder(
        data: HubListState,
        context: Context,
        callback: (Action, HashMap<String, String>) -> Unit
    ) {
        // This bare cast throws for any other HubListState variant; after it, the smart cast
        // allows reading titleText.
        data as HubListState.TitleHubSection
        itemView.findViewById<TextView>(R.id.title_text).also {
            WindowUtils.setText(it,data.titleText)
        }
    }
}
