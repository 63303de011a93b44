/*
 * Shows camera-issue causes as cards in a RecyclerView. Each card has a title, a description and
 * an icon loaded through CanvasManager, with a fallback drawable if loading fails. New lists
 * arrive through changeData, which diffs them against the current list and dispatches fine-grained
 * updates instead of rebinding every row.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.everest_canvas.core.custom.CanvasOptions
import com.quanerex.android.everest_canvas.core.manager.CanvasManager
import com.quanerex.android.liveness_detection.liveness.LivenessDrawables
import com.quanerex.android.liveness_detection.liveness.LivenessLayouts
import com.quanerex.android.liveness_detection.liveness.cameraissue.domain.LdCameraIssueCause
import com.quanerex.android.liveness_detection.liveness.databinding.CauseCardBinding

/**
 * Starts empty by default; the list is replaced only through changeData.
 */
class CauseAdapter(private var causes: List<LdCameraIssueCause> = emptyList()) : RecyclerView.Adapter<CauseViewHolder>() {

    override fun getItemCount() = causes.size

    override fun onBindViewHolder(holder: CauseViewHolder, position: Int) {
        with(holder.binding) {
            causes[position].let { cause ->
                itemTitle.text = cause.title
                itemDescription.text = cause.description
                // If the icon fails to load, the fallback drawable is shown in its place.
                cause.icon.let { icon ->
                    CanvasManager.getInstance().loadImage(
                            itemImage.context,
                            icon,
                            itemImage,
                            CanvasOptions.Builder()
                                    .withOnErrorAsset(LivenessDrawables.logo_mercadolibre_new)
                                    .build())
                }
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CauseViewHolder =
            CauseCardBinding.bind(LayoutInflater.from(parent.context).inflate(LivenessLayouts.ld_list_cause_card, parent, false))
                    .run {
                        CauseViewHolder(this)
                    }

    /**
     * Items are matched by equals. For example, old [A, B] and new [A, C] with B not equal to C
     * give updates at position 1 only, and A is left untouched.
     */
    fun changeData(newCauses: List<LdCameraIssueCause>) {
        val oldCauses = causes
        val diffUtilCallback = CauseDiffCallback(oldCauses, newCauses)
        val diffCauses = DiffUtil.calculateDiff(diffUtilCallback)
        diffCauses.dispatchUpdatesTo(this)
        // From here on, getItemCount and onBindViewHolder read the new list.
        causes = newCauses
    }

    private class CauseDiffCallback(private val oldList: List<LdCameraIssueCause>,
                                    private val newList: List<LdCameraIssueCause>) : DiffUtil.Callback() {

        /**
         * Identity relies on the cause's own equals.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        /**
         * Only title and description are compared, so a change to the icon alone is not reported
         * as a content change.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].title == newList[newItemPosition].title &&
                    oldList[oldItemPosition].description == newList[newItemPosition].description
        }
    }
}
