/*
 * Binds a SectionState2.TwoCardsState into a card with a top and a bottom title-description pair,
 * an action row with its text, and two icon views. Instances come only from buildFrom, because the
 * constructor is private. bind fills the five text views from the state and passes the arrow and
 * card icon views, with hint and footer, to Q3.d. It then makes the row container clickable,
 * reporting both the state and the clicked view through the two-argument callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.Q3
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState2
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class TitleDescriptionHolder private constructor(view: View) : CardHolder2(view) {

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself. The parent
         * supplies only the layout params used during inflation.
         */
        fun buildFrom(parent: ViewGroup): RecyclerView.ViewHolder = TitleDescriptionHolder(
            LayoutInflater.from(parent.context).inflate(EnrollmentLayoutIds.enrollment_title_description_item, parent, false)
        )
    }

    override fun bind(data: SectionState2, context: Context, callback: (Any?, Any?) -> Unit) {
        with(data as SectionState2.TwoCardsState) {
            itemView.findViewById<TextView>(EnrollmentViewIds.title_top).apply {
                HtmlUtils.bindHtmlText(this, topTitle)
            }
            itemView.findViewById<TextView>(EnrollmentViewIds.description_top).apply {
                HtmlUtils.bindHtmlText(this, topDescription)
            }
            itemView.findViewById<TextView>(EnrollmentViewIds.title_bottom).apply {
                HtmlUtils.bindHtmlText(this, bottomTitle)
            }
            itemView.findViewById<TextView>(EnrollmentViewIds.description_bottom).apply {
                HtmlUtils.bindHtmlText(this, bottomDescription)
            }
            itemView.findViewById<TextView>(EnrollmentViewIds.row_text).apply {
                HtmlUtils.bindHtmlText(this, actionText)
            }
            Q3.d(itemView.findViewById(EnrollmentViewIds.arrow_icon), hint)
            Q3.d(itemView.findViewById(EnrollmentViewIds.icon_card), footer)
            // callback receives the TwoCardsState as its first argument and the clicked container
            // view as its second.
            itemView.findViewById<ConstraintLayout>(EnrollmentViewIds.row_container).setOnClickListener { callback(this, it) }
        }
    }
}
