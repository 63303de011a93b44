/*
 * Shows a list of Section values in a RecyclerView, with a different layout for each Section
 * subtype. getItemViewType turns each item's subtype into a SectionType ordinal, and
 * onCreateViewHolder turns that ordinal back into a layout to inflate and a holder to wrap it.
 * onBindViewHolder then hands the item and the shared onUserEvent callback to the holder.
 * ListAdapter works out list updates through SectionDiffCallback.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.singleplayer.billpayments.LayoutIds
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.Section
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionAction
import com.quanerex.android.singleplayer.billpayments.barcode.scanner.unified.bottomsheet.sections.entity.SectionType
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedBottomsheetCarouselSectionBinding
import com.quanerex.android.singleplayer.billpayments.databinding.UnifiedBottomsheetInputSectionBinding

class SectionAdapter(private val onUserEvent: (SectionAction) -> Unit) :
    ListAdapter<Section, RecyclerView.ViewHolder>(SectionDiffCallback) {

    /**
     * The when is an exhaustive expression over the sealed Section class, so a new subtype will
     * not compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is Section.InputSection -> SectionType.INPUT
        is Section.CarouselSection -> SectionType.CAROUSEL
    }.ordinal

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as SectionViewHolder).bind(getItem(position), onUserEvent)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Reverses the ordinal chosen in getItemViewType, so reordering SectionType constants
        // stays consistent between the two methods.
        return when (SectionType.values()[viewType]) {
            SectionType.INPUT -> InputSectionViewHolder(
                UnifiedBottomsheetInputSectionBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.billpayments_unified_bottomsheet_input_section,
                        parent,
                        false
                    )
                )
            )
            SectionType.CAROUSEL -> CarouselSectionViewHolder(
                UnifiedBottomsheetCarouselSectionBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutIds.billpayments_unified_bottomsheet_carousel_section,
                        parent,
                        false
                    )
                )
            )
        }
    }

    private object SectionDiffCallback : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(
            oldItem: Section,
            newItem: Section
        ): Boolean {
            // Matching on id alone lets a section whose fields changed be updated in place,
            // instead of being removed and inserted again.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: Section,
            newItem: Section
        ): Boolean {
            // Data-class equality compares every constructor property; for CarouselSection the
            // items list is compared element by element.
            return oldItem == newItem
        }
    }
}
