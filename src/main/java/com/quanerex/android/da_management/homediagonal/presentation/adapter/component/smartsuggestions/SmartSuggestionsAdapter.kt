/*
 * Renders a smart-suggestions row whose content comes not from the bound item but from the
 * adapter's mutable smartSuggestionsModel, with the item supplying only its componentId. bind
 * converts that remote model into a SmartSuggestionUI and hands it to the suggestions view, with
 * or without flow tracking properties as useFlowTracking decides. The four properties are read at
 * bind time and shared by every row this delegate binds. They must therefore be set before
 * binding, and every such row shows the same suggestions.
 */
package com.quanerex.android.da_management.homediagonal.presentation.adapter.component.smartsuggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.da_management.homediagonal.LayoutIds
import com.quanerex.android.da_management.homediagonal.commons.adapter.ViewDelegate
import com.quanerex.android.da_management.homediagonal.databinding.SmartSuggestionsBinding
import com.quanerex.android.da_management.homediagonal.domain.model.ComponentUi
import com.quanerex.android.da_management.homediagonal.domain.model.HomeItemModel
import com.quanerex.android.transfers_components.core.model.ActionUI
import com.quanerex.android.transfers_components.core.model.IconUI
import com.quanerex.android.transfers_components.core.model.SmartSuggestion
import com.quanerex.android.transfers_components.core.model.ui.SmartSuggestionUI
import com.quanerex.android.transfers_components.core.model.ui.TrackUI
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.domain.model.SmartSuggestionsModel

class SmartSuggestionsAdapter : ViewDelegate(ComponentUi::class.java) {

    /**
     * While this stays null, bind sets only the view id and leaves the suggestions view as it was.
     */
    var smartSuggestionsModel: SmartSuggestionsModel? = null
    /**
     * flowId and journeyId are read only when useFlowTracking is true, and with these defaults the
     * tracking map holds flow_id to unknown and journey_id to unknown.
     */
    var flowId: String = "unknown"
    var journeyId: String = "unknown"
    var useFlowTracking: Boolean = true

    override fun bind(model: HomeItemModel, viewHolder: RecyclerView.ViewHolder) {
        val componentModel = model as ComponentUi
        val viewHolderComponent = viewHolder as SmartSuggestionsViewHolder
        val componentId = componentModel.componentId
        val componentBinding = viewHolderComponent.binding

        // Set component ID if available
        componentId?.let { id -> componentBinding.root.id = id.toInt() }

        // Get reference to our custom SmartSuggestionsView
        val smartSuggestionsView = componentBinding.suggestionsView

        // Missing nested parts degrade instead of failing. A null suggestions list becomes an
        // empty list, and null nameInitials or title become empty strings. When an icon exists but
        // its type or value is null, that field also becomes an empty string.
        smartSuggestionsModel?.let { remoteModel ->
            // Convert the remote model to the component's internal model
            val component = SmartSuggestionUI(
                title = remoteModel.suggestions?.component?.title,
                infoTrack = remoteModel.suggestions?.component?.track?.let { track ->
                    TrackUI(
                        type = track.type,
                        path = track.path,
                        extraData = track.extraData
                    )
                },
                suggestions = remoteModel.suggestions?.component?.suggestions?.map { suggestion ->
                    // Every remote suggestion is shown as a circle suggestion
                    SmartSuggestion.SuggestionCircle(
                        nameInitials = suggestion.nameInitials ?: "",
                        title = suggestion.title ?: "",
                        badge = suggestion.badge,
                        description = suggestion.description,
                        footer = suggestion.subtitle,
                        icon = suggestion.icon?.let { icon ->
                            IconUI(
                                icon.type ?: "",
                                icon.value ?: ""
                            )
                        },
                        action = ActionUI(
                            value = suggestion.action?.value,
                            type = suggestion.action?.type,
                            icon = suggestion.action?.icon?.let { icon ->
                                IconUI(
                                    icon.type ?: "",
                                    icon.value ?: ""
                                )
                            },
                            track = suggestion.action?.track?.let {
                                // An ActionUI is built for every suggestion even when
                                // suggestion.action is null, and in that case its value, type,
                                // icon and this track are all null.
                                TrackUI(
                                    type = it.type,
                                    path = it.path,
                                    extraData = it.extraData
                                )
                            }
                        )
                    )
                } ?: emptyList()
            )

            // Configure the SmartSuggestionsView with conditional flow tracking
            if (useFlowTracking) {
                // Use bind() with flow tracking properties
                val flowTrackingProperties = hashMapOf(
                    "flow_id" to flowId,
                    "journey_id" to journeyId
                )
                // The map always carries exactly the two keys flow_id and journey_id. Clearing
                // useFlowTracking switches to showSuggestions, which receives no tracking
                // properties.
                smartSuggestionsView.bind(component, flowTrackingProperties)
            } else {
                // Use showSuggestions() without flow tracking
                smartSuggestionsView.showSuggestions(component)
            }
        }
    }

    /**
     * The layout is inflated with attachToRoot false because RecyclerView attaches the row itself,
     * and the binding is then looked up on that inflated view.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val componentBinding = SmartSuggestionsBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.da_management_smart_suggestions_item, parent, false),
        )
        return SmartSuggestionsViewHolder(componentBinding)
    }

    class SmartSuggestionsViewHolder(val binding: SmartSuggestionsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
