/*
 * Shows a list of SectionItem, using each item's SectionType ordinal as its view type so
 * onCreateViewHolder can build the matching SectionView2. onBindViewHolder copies id and format
 * onto the view, attaches the print, tap, bottom-sheet and tap-rating listeners, then passes the
 * content to updateOverlay. DiffCallback matches sections by id and compares their contents with
 * equals, so submitList rebinds only the sections that changed.
 */
package com.quanerex.android.discounts.payers.vsp.ui.items

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.discounts.payers.commons.listener.BottomSheetListenerSetter
import com.quanerex.android.discounts.payers.commons.listener.ContentBinderListener
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionItem
import com.quanerex.android.discounts.payers.detail.view.sections.SectionType
import com.quanerex.android.discounts.payers.detail.view.sections.SectionView2
import com.quanerex.android.discounts.payers.home.tracking.listener.PrintListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapRatingListener
import com.quanerex.android.discounts.payers.home.tracking.listener.TapRatingReceiverSetter

class SectionsAdapter(
    val listener: PrintListener,
    var bottomSheetListener: ContentBinderListener?,
    var tapRatingListener: TapRatingListener?
) : ListAdapter<SectionItem, SectionsAdapter.SectionViewHolder>(SectionsAdapter.DiffCallback()) {

    /**
     * For example, an item whose type is the third SectionType constant gets view type 2, and
     * values()[2] in onCreateViewHolder turns it back into that same constant.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val context = parent.context
        return SectionViewHolder(SectionType.values()[viewType].getViewFromType(context))
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        getItem(position)
            .let {
                // The PrintListener given to the constructor must also implement TapListener, or
                // this cast throws on the first bind.
                val tapListener = listener as TapListener
                holder.sectionLayout.apply {
                    sectionId = it.id
                    sectionFormat = it.format
                    setPrintListener(listener)
                    // The two calls that follow set their listener only on views that implement
                    // the matching setter interface; other views skip them, and a null listener is
                    // passed on as it is.
                    setTapListener(tapListener)
                    (this as? BottomSheetListenerSetter)?.setBottomSheetListener(bottomSheetListener)
                    (this as? TapRatingReceiverSetter)?.setTapRatingReceiver(tapRatingListener)
                    // Content is applied last, after id, format and every listener are already on
                    // the view.
                    updateOverlay(it.content)
                }
            }
    }

    class SectionViewHolder(val sectionLayout: SectionView2) : RecyclerView.ViewHolder(sectionLayout) {
        init {
            sectionLayout.apply {
                // Each section spans the full width of the list, and its height wraps its content.
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SectionItem>() {
        /**
         * An equal id means the same section, so its view holder can be reused in place.
         */
        override fun areItemsTheSame(oldItem: SectionItem, newItem: SectionItem) = oldItem.id == newItem.id
        /**
         * Whether a section is rebound depends on SectionItem's equals.
         */
        override fun areContentsTheSame(oldItem: SectionItem, newItem: SectionItem) = oldItem == newItem
    }
}
