/*
 * Shows one carousel card for an ItemDto passed in the fragment arguments under the carousel_data
 * key. getInstance packs the item, and onCreateView unpacks it and inflates the binding. onResume
 * fills the title, description and icon and sets the card click listener each time the page
 * resumes. onDestroyView clears the binding, so onResume does nothing until a new view exists.
 * When the page becomes visible to the user, a tracking event is sent with the item's title.
 */
package com.quanerex.android.da_management.features.pix.home.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.core.view.isVisible
import com.quanerex.android.creditcard.duedate.components.adapters.ButtonClickListener
import com.quanerex.android.da_management.commons.utils.url
import com.quanerex.android.da_management.databinding.PixHomeSliderItemBinding
import com.quanerex.android.da_management.features.pix.home.dto.ItemDto
import com.quanerex.android.da_management.features.pix.limits.helpers.TrackDto

class PixCarouselFragment : Fragment() {

    var binding: PixHomeSliderItemBinding? = null

    var item: ItemDto? = null

    private val tracker by lazy { provideTrackingProvider() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The key must match the one getInstance writes; without that parcel no binding is
        // inflated and item stays null.
        val data = arguments?.getParcelable<ItemDto>("carousel_data")

        data?.let {
            item = data
            binding = PixHomeSliderItemBinding.inflate(inflater)
            return binding?.root
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val itemCopy = item
        // Local copies of both mutable properties let the smart cast hold for the null check
        // below.
        val binding = binding
        if (binding != null && itemCopy != null) {
            val title = itemCopy.title
            binding.pixHomeSliderItemCardTitle.isVisible = true
            binding.pixHomeSliderItemCardTitle.text = title

            val subtitle = itemCopy.subtitle
            binding.pixHomeSliderItemCardDescription.isVisible = true
            binding.pixHomeSliderItemCardDescription.text = subtitle

            val icon = itemCopy.icon
            binding.pixHomeSliderItemCardIcon.isVisible = true
            binding.pixHomeSliderItemCardIcon.url(icon)

            binding.card.setOnClickListener(ButtonClickListener(9, itemCopy, binding, this))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The event fires only when the page is shown and the item has a title; hidden pages and
        // untitled items send nothing.
        if (item?.title != null && isVisibleToUser) {
            val itemTitle = item?.title!!
            TrackDto(
                "/accounts_admin/pix/home/carousel/slide",
                TrackDto.TrackActionType.EVENT,
                hashMapOf(
                    "title" to itemTitle
                )
            ).sendTrack(tracker)
        }
    }

    companion object {

        fun getInstance(itemDto: ItemDto): PixCarouselFragment {
            val fragment = PixCarouselFragment()
            val args = Bundle()
            args.putParcelable("carousel_data", itemDto)
            fragment.arguments = args

            return fragment
        }
    }
}
