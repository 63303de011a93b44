/*
 * Tells RecyclerView's DiffUtil how two lists of shortcut sheets differ. Sheets are matched by id,
 * and a matched pair counts as unchanged when the titles are equal. DiffUtil reads both sizes
 * first, then calls areItemsTheSame, and calls areContentsTheSame only for pairs that matched.
 */
package com.quanerex.android.wallet.home.sections.shortcuts

import androidx.recyclerview.widget.DiffUtil

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.wallet.home.sections.shortcuts.model.CollectionsSheet

class SectionsDiffCallback(
    oldSections: List<CollectionsSheet?>,
    private val newSections: List<CollectionsSheet?>
) : DiffUtil.Callback() {

    private val oldSections: List<CollectionsSheet?> =
        oldSections

    override fun getOldListSize(): Int {
        return oldSections.size
    }

    override fun getNewListSize(): Int {
        return newSections.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSheet = oldSections[oldItemPosition]
        val newSheet = newSections[newItemPosition]
        // An old sheet that is null or has a null id never matches, so that row is removed and
        // reinserted instead of moved.
        return if (oldSheet?.id == null) false else oldSheet.id == newSheet?.id
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldSheet = oldSections[oldItemPosition]
        val newSheet = newSections[newItemPosition]
        // Only titles are compared, so two null sheets count as equal.
        return try {
            oldSheet?.title == newSheet?.title
        } catch (ex: Exception) {
            // Any exception thrown while comparing is reported with the sheet id and counts as
            // changed content, so the row is rebound.
            val id = when {
                oldSheet != null -> oldSheet.id
                newSheet != null -> newSheet.id
                else -> ""
            }
            AppMonitoring.errorTracking.addCustomError(Throwable("$logTag$id", ex))
            false
        }
    }

    companion object {
        private val logTag = "${SectionsDiffCallback::class.java.simpleName} fail compare "
    }
}
