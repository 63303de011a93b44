/*
 * Tells ListAdapter how to compare Report items when it diffs two lists.
 */
package com.quanerex.android.dogfooding.configure.presentation.adapters

import androidx.recyclerview.widget.DiffUtil
import com.quanerex.android.dogfooding.configure.infrastructure.model.reports.Report

internal class ReportDiffCallback : DiffUtil.ItemCallback<Report>() {

    override fun areItemsTheSame(
        oldItem: Report,
        newItem: Report,
    ): Boolean {
        // Identity rests on id alone, so an edited report keeps its row and is rebound instead of
        // being removed and inserted.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: Report,
        newItem: Report,
    ): Boolean {
        // Any difference found by equals makes that row rebind.
        return oldItem == newItem
    }
}
