/*
 * Binds a SectionState2.TitleState into a single title text view, and the two-argument callback is
 * ignored. The constructor is private, so holders come only from buildFrom, which inflates the
 * title layout against the parent without attaching it.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.credits.merchant.enrollment.EnrollmentLayoutIds
import com.quanerex.android.credits.merchant.enrollment.EnrollmentViewIds
import com.quanerex.android.credits.merchant.enrollment.views.state.SectionState2
import com.quanerex.android.fluxclient.utils.HtmlUtils

internal class TitleHolder private constructor(view: View) : CardHolder2(view) {

    companion object {

        fun buildFrom(parent: ViewGroup): RecyclerView.ViewHolder = TitleHolder(
            LayoutInflater.from(parent.context).inflate(EnrollmentLayoutIds.title_item_layout, parent, false)
        )
    }

    override fun bind(data: SectionState2, context: Context, callback: (Any?, Any?) -> Unit) {
        // The cast fails with ClassCastException if any other SectionState2 subtype reaches this
        // holder.
        with(data as SectionState2.TitleState) {
            itemView.findViewById<TextView>(EnrollmentViewIds.title_text).apply {
                HtmlUtils.bindHtmlText(this, titleText)
            }
        }
    }
}
