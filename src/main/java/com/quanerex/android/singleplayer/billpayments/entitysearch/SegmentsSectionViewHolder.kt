/*
 * Renders one segments section as a titled horizontal strip. The section's entities, plus an
 * optional footer turned into one more entity, go into a new EntitiesAdapter inside the nested
 * list.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch

import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.android.singleplayer.billpayments.common.utils.text
import com.quanerex.android.singleplayer.billpayments.databinding.HorizontalCategoriesEntitiesContainerBinding
import com.quanerex.android.singleplayer.billpayments.entitysearch.dto.Entities
import com.quanerex.android.singleplayer.billpayments.entitysearch.segments.dto.SegmentsSection

class SegmentsSectionViewHolder(
    private val binding: HorizontalCategoriesEntitiesContainerBinding,
    private val segmentsEntitiesClickListener: EntitySearchCallbacks,
    private val emptyClickListener: SearchResultListener
) : AbstractEntityViewHolder(binding.root) {

    override fun onData(data: Any) {
        (data as SegmentsSection).let { section ->
            binding.billpaymentsHorizontalCategoriesTitle.text(section.label)
            var deeplink = ""
            val list: MutableList<Entities> = section.entities.toMutableList()
            // The footer becomes the last card, with an empty description and link, and its
            // deepLink becomes the adapter's shared deep link; without a footer the link stays
            // empty. For example, three entities and a footer give four cards, and every tap
            // reports the footer's deep link.
            section.footer?.let { button ->
                list.add(Entities(
                    id = button.id,
                    label = button.label,
                    description = "",
                    image = button.image,
                    link = "",
                    trackId = button.trackId
                ))
                deeplink = button.deepLink
            }
            binding.categoriesList.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // A new layout manager and adapter are created on every bind, so the nested list
                // shows exactly this section's items, each mapped to the horizontal card holder.
                adapter = EntitiesAdapter(list, segmentsEntitiesClickListener, emptyClickListener, false, deeplink)
            }
        }
    }
}
