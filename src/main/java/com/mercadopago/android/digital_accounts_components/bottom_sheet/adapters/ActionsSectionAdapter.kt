/*
 * Binds ActionItem rows of a bottom sheet list as one delegate of a larger adapter.
 * createViewHolder inflates the row layout and keeps the parent context, which bind later uses to
 * load icons. bind either refreshes one field from a payload or fills the whole row, and a tapped
 * row hands its tracks to the caller's onItemClick.
 */
package com.mercadopago.android.digital_accounts_components.bottom_sheet.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanerex.android.on.demand.resources.core.ktx.setOnDemandImage
import com.mercadopago.android.digital_accounts_components.R
import com.mercadopago.android.digital_accounts_components.bottom_sheet.viewtypes.ActionItem
import com.mercadopago.android.digital_accounts_components.databinding.BottomSheetActionsSectionTemplateBinding
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track
import com.mercadopago.android.digital_accounts_components.utils.loadImageByType
import com.mercadopago.android.digital_accounts_components.utils.setTextOrHide
import com.mercadopago.android.digital_accounts_components.utils.setVisible

/**
 * onItemClick gets the item's premise tracks (possibly null) and its track when a row is tapped;
 * this class does no tracking itself.
 */
internal class ActionsSectionAdapter(private val onItemClick: (HashMap<String, String>?, Track) -> Unit) :
    DelegateAdapterItemType<ActionItem, ActionsSectionAdapter.ActionsSectionViewHolder>(
        ActionItem::class.java
    ) {

    /**
     * Holds the parent context so icon loading during bind can use it.
     */
    internal class ActionsSectionViewHolder(
        val binding: BottomSheetActionsSectionTemplateBinding,
        val context: Context
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun createViewHolder(parent: ViewGroup) =
        BottomSheetActionsSectionTemplateBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.bottom_sheet_actions_section_template,
                parent, false
            )
        ).let { binding ->
            ActionsSectionViewHolder(binding, parent.context)
        }

    override fun bind(
        item: ActionItem,
        viewHolder: ActionsSectionViewHolder,
        payloads: ArrayList<Any>
    ) {
        // A payload refreshes only the changed field; without one the whole item is bound
        when (payloads.firstOrNull() as? ActionItem.Payload) {
            is ActionItem.Payload.IconResourceChanged ->
                viewHolder.binding.bottomSheetActionImage.loadImageByType(
                    context = viewHolder.context,
                    it = item.iconResource,
                    itemTypeField = item.iconType
                )
            is ActionItem.Payload.ActionTitleChanged ->
                viewHolder.binding.bottomSheetActionTitle.setTextOrHide(item.title)
            // Only the first payload is read, and one that is not an ActionItem.Payload casts to
            // null, so it also triggers this full bind. The click listener is set only here, so
            // payload-only updates keep the listener from the last full bind.
            null -> with(viewHolder) {
                binding.run {
                    bottomSheetActionTitle.setTextOrHide(item.title)
                    bottomSheetActionImage.loadImageByType(context = viewHolder.context, it = item.iconResource, itemTypeField = item.iconType)
                    navigate.setVisible(item.showChevron)
                    // The chevron image is fetched by resource key with an empty completion
                    // callback.
                    navigate.setOnDemandImage("sell_buybox_competition_chevron") {}
                    container.setOnClickListener {
                        onItemClick(
                            item.getTracksWithPremise(), item.track
                        )
                    }
                }
            }
        }
    }
}
