/*
 * Shows reports as rows in a RecyclerView and hands the tapped report to the callback given at
 * construction. When a new list is submitted, ListAdapter compares old and new items with
 * ReportDiffCallback. onCreateViewHolder inflates a row and its holder finds the row's four views
 * once. onBindViewHolder then fills those views from the report at the bound position.
 */
package com.quanerex.android.dogfooding.configure.presentation.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.perf.config.u
import com.quanerex.android.andesui.badge.AndesBadgePill
import com.quanerex.android.andesui.badge.color.AndesBadgeColor
import com.quanerex.android.dogfooding.configure.DogfoodingIdRes
import com.quanerex.android.dogfooding.configure.DogfoodingLayoutRes
import com.quanerex.android.dogfooding.configure.DogfoodingStringRes
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report

internal class ReportListAdapter(
    private val onItemClick: (Report) -> Unit,
) : ListAdapter<Report, ReportListAdapter.ReportViewHolder>(ReportDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        val view = u.c(parent, "parent")
            .inflate(DogfoodingLayoutRes.item_report_list, parent, false)
        return ReportViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val report = getItem(position)
        val context = holder.itemView.context
        val formattedDate = formatReportDate(report.createdAt)

        holder.dateView.text = formattedDate
        holder.descriptionView.text = report.description
        // The report type is filled into the report_type format string.
        holder.typeView.text = context.getString(DogfoodingStringRes.report_type, report.type)
        // An empty status shows the backlog label, and any other status is shown as it is. Both
        // branches set colour and text because a recycled pill keeps the values from its previous
        // row.
        if (report.status.isEmpty()) {
            holder.statusPill.setColor(AndesBadgeColor.f)
            holder.statusPill.setText(context.getString(DogfoodingStringRes.report_status_backlog))
        } else {
            holder.statusPill.setColor(AndesBadgeColor.g)
            holder.statusPill.setText(report.status)
        }

        // The listener is set again on each bind, so a recycled holder reports the report it now
        // shows.
        holder.itemView.setOnClickListener {
            onItemClick(report)
        }
    }

    /**
     * Looking the views up once per holder keeps findViewById out of every bind.
     */
    class ReportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionView: TextView = view.findViewById(DogfoodingIdRes.description_report)
        val typeView: TextView = view.findViewById(DogfoodingIdRes.type_report)
        val statusPill: AndesBadgePill = view.findViewById(DogfoodingIdRes.status_report)
        val dateView: TextView = view.findViewById(DogfoodingIdRes.date_report)
    }
}
