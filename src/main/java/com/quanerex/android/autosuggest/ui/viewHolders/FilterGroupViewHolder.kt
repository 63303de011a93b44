/*
 * Renders a FilterGroup as a radio group of FilterView buttons, one per filter, rebuilt on every
 * bind. All buttons share one check dispatcher created per bind. The outer section is shown only
 * for FilterGroup components.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import android.view.View
import androidx.core.view.ViewCompat
import com.quanerex.android.advertising.adn.presentation.base.BaseCallbackDispatcher
import com.quanerex.android.advertising.adn.presentation.utils.image.ActionDispatcher
import com.quanerex.android.autosuggest.databinding.AutosuggestRadiogroupBinding
import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.FilterGroup
import com.quanerex.android.autosuggest.ui.actions.ActionContract
import com.quanerex.android.autosuggest.ui.components.FilterView

class FilterGroupViewHolder(
    itemView: View,
    val suggestionAction: ActionContract
) : ComponentViewHolder(itemView) {

    private val binding = AutosuggestRadiogroupBinding.bind(itemView)

    override fun bind(component: Component?) {
        super.bind(component)
        val sectionVisibility = with(binding) {
            when (component) {
                is FilterGroup -> {
                    val filters = component.filters
                    val onChecked = ActionDispatcher(this@FilterGroupViewHolder, 29)
                    // Clears the buttons from the previous bind, since the holder may be reused
                    // for another group.
                    searchCoreAutosuggestFilterRadGrp.removeAllViews()
                    if (!filters.isNullOrEmpty()) {
                        filters.forEach { filter ->
                            val button = FilterView(searchCoreAutosuggestFilterRadGrp.context)
                            val view = button.apply {
                                id = ViewCompat.i()
                                if (filter.checked) {
                                    // This runs for each checked filter, so if several are
                                    // checked, the last one in list order ends up as the group's
                                    // checked id.
                                    searchCoreAutosuggestFilterRadGrp.checkedId = id
                                }
                                bind(filter, BaseCallbackDispatcher(searchCoreAutosuggestFilterRadGrp, onChecked, 1))
                            }
                            searchCoreAutosuggestFilterRadGrp.addView(view)
                        }
                        searchCoreAutosuggestFilterRadGrp.visibility = View.VISIBLE
                    } else {
                        searchCoreAutosuggestFilterRadGrp.visibility = View.GONE
                    }
                    // The section stays visible for any FilterGroup even when it has no filters;
                    // in that case only the radio group itself is hidden.
                    View.VISIBLE
                }

                else -> View.GONE
            }
        }
        // Any other component type, including null, hides the whole section.
        binding.searchCoreAutosuggestFilterRadGrpSection.visibility = sectionVisibility
    }
}
