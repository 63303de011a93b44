/*
 * Binds smart suggestions into a RecyclerView in one of two layouts, chosen once for the whole
 * adapter by its type rather than per item. onCreateViewHolder inflates the circular or the card
 * layout and gives each holder the deeplinkParameters map. onBindViewHolder casts the holder and
 * the item to the matching pair and fills the views. Every submitted item must therefore match the
 * type: SuggestionCircle for CIRCULAR and SuggestionCard for CARD, or binding throws
 * ClassCastException. List changes are diffed through SuggestionDiffCallback.
 */
package com.quanerex.android.transfers_components.core.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.mlkit_vision_common.M
import com.quanerex.android.andesui.ColorResources
import com.quanerex.android.andesui.thumbnail.ThumbnailImageCallback
import com.quanerex.android.andesui.thumbnail.assetType.AndesThumbnailAssetType
import com.quanerex.android.remedy.adapters.DispatchingClickListener
import com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.ClickDispatcher
import com.quanerex.android.transfers_components.commons.extensions.loadDrawableFromRemote
import com.quanerex.android.transfers_components.core.ComponentIds
import com.quanerex.android.transfers_components.core.databinding.SmartSuggestionCardBinding
import com.quanerex.android.transfers_components.core.databinding.SmartSuggestionCircularBinding
import com.quanerex.android.transfers_components.core.model.SmartSuggestion
import com.quanerex.android.transfers_components.core.model.SmartSuggestionsType
import com.quanerex.android.transfers_components.core.presentation.adapter.viewholder.DeeplinkItemViewHolder
import com.quanerex.android.transfers_components.core.presentation.adapter.viewholder.DeeplinkViewHolder

class SmartSuggestionsAdapter(
    val type: SmartSuggestionsType,
    val deeplinkParameters: HashMap<String, Any>
) : ListAdapter<SmartSuggestion, RecyclerView.ViewHolder>(SuggestionDiffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (type) {
            SmartSuggestionsType.CIRCULAR -> {
                with(holder as DeeplinkItemViewHolder) {
                    val circle = item as SmartSuggestion.SuggestionCircle
                    val badge = circle.badge
                    val icon = circle.icon
                    // A badge takes precedence over the icon
                    if (badge != null) {
                        val badgePill = binding.smartSuggestionCircularBadge
                        badgePill.text = badge
                        badgePill.visibility = View.VISIBLE
                    } else if (icon != null) {
                        val iconImage = binding.smartSuggestionCircularIcon
                        val iconValue = icon.value
                        // A null icon value leaves the icon view's visibility untouched by this
                        // bind.
                        if (iconValue != null) {
                            M.c(iconImage, iconImage.context, iconValue)
                            iconImage.visibility = View.VISIBLE
                        }
                    }
                    val action = circle.action
                    val root = binding.root
                    // The whole circular item is clickable. The listener receives the suggestion's
                    // action (which may be null), this holder and the root view.
                    root.setOnClickListener(DispatchingClickListener(13, action, this, root))
                    val thumbnail = binding.smartSuggestionCircularThumbnail
                    // The initials are always set as the thumbnail's asset. The remote action icon
                    // is also requested only when the action, its icon and the icon's value are
                    // all non-null.
                    thumbnail.assetType = AndesThumbnailAssetType.Text(circle.nameInitials)
                    val actionIconValue = circle.action?.icon?.value
                    if (actionIconValue != null) {
                        thumbnail.context.loadDrawableFromRemote(
                            actionIconValue,
                            ThumbnailImageCallback(thumbnail, 5)
                        )
                        thumbnail.visibility = View.VISIBLE
                        // The gray tint is applied only in this branch, alongside the remote icon
                        // request.
                        thumbnail.backgroundTintList =
                            thumbnail.context.getColorStateList(ColorResources.andes_gray_070)
                    }
                    binding.smartSuggestionCircularTitle.text = circle.title
                }
            }

            SmartSuggestionsType.CARD -> {
                with(holder as DeeplinkViewHolder) {
                    val deeplinkSuggestion = item as SmartSuggestion.SuggestionCard
                    // Unlike the circular layout, the card passes the whole suggestion to
                    // ClickDispatcher, not just its action.
                    binding.root.setOnClickListener(ClickDispatcher(this, deeplinkSuggestion, 22))
                    binding.smartSuggestionCardTitle.text = deeplinkSuggestion.title
                    binding.smartSuggestionCardDescription.text = deeplinkSuggestion.description
                    binding.smartSuggestionCardInstitutionName.text = deeplinkSuggestion.institutionName
                    // A null institutionImage is still passed on, as an empty string, instead of
                    // skipping the call as the circular icon does.
                    M.c(
                        binding.smartSuggestionCardInstitutionImage,
                        binding.root.context,
                        deeplinkSuggestion.institutionImage ?: ""
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (type) {
            SmartSuggestionsType.CIRCULAR -> {
                // Inflated with attachToRoot false so the RecyclerView attaches the view itself,
                // while parent still supplies the layout params.
                val circularBinding = SmartSuggestionCircularBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        ComponentIds.transfers_components_smart_suggestions_circular_view,
                        parent,
                        false
                    )
                )
                DeeplinkItemViewHolder(
                    circularBinding,
                    deeplinkParameters
                )
            }

            SmartSuggestionsType.CARD -> {
                val cardBinding = SmartSuggestionCardBinding.bind(
                    LayoutInflater.from(parent.context).inflate(
                        ComponentIds.transfers_components_smart_suggestions_card_view,
                        parent,
                        false
                    )
                )
                DeeplinkViewHolder(
                    cardBinding,
                    deeplinkParameters
                )
            }
        }
}
