/*
 * Shows the collect methods for one widget and saves the one the user picks. The widget id comes
 * from the ARG_WIDGET_ID argument and falls back to 0 when it is missing. The list arrives through
 * the activity-scoped view model's collectConfiguration LiveData, and each emission replaces the
 * RecyclerView adapter. A row tap stores the method in collectMethod. The save button then passes
 * that method and the widget id to saveConfiguration and records a tracking click.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.core.AbstractFragment
import com.quanerex.android.commons.core.behaviour.BehaviourCollection
import com.quanerex.android.mp_gadgets.gadgets.Ids
import com.quanerex.android.mp_gadgets.gadgets.Layouts
import com.quanerex.android.mp_gadgets.gadgets.data.repositories.CollectWidgetRepository
import com.quanerex.android.mp_gadgets.gadgets.data.repositories.WidgetConfigurationRepository
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod
import com.quanerex.android.mp_gadgets.gadgets.tracking.GadgetTracking
import com.quanerex.android.tfs_commons.tracking.Tracker2

internal class CollectWidgetConfigurationFragment : AbstractFragment() {

    /**
     * This stays null until a row is tapped, and save does nothing while it is null.
     */
    private var collectMethod: CollectMethod? = null

    // Shared with the activity; built with the widget repositories
    private val viewModel: CollectWidgetConfigurationViewModel by activityViewModels {
        // The factory runs only when the activity has no instance yet; later fragments get the
        // existing view model, built with the context of the fragment that first asked for it.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CollectWidgetConfigurationViewModel(
                    CollectWidgetRepository(requireContext()),
                    WidgetConfigurationRepository(requireContext()),
                ) as T
        }
    }

    override fun onBehavioursCreated(behaviourCollection: BehaviourCollection) {
        super.onBehavioursCreated(behaviourCollection)
        // Removes every ShowFabConfig entry after the base setup, so none of them applies to this
        // screen.
        behaviourCollection.removeAll { it is ShowFabConfig }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Get widget Id
        val widgetId = arguments?.getInt(ARG_WIDGET_ID) ?: 0

        val gadgetTracking = GadgetTracking(requireContext(), Tracker2())

        // Inflate fragment view
        val rootView = inflater.inflate(Layouts.mp_gadgets_gadgets_widget_configuration_fragment, container, false)

        // Declare fragment components
        val title = rootView.findViewById<TextView>(Ids.configuration_title)
        val subtitle = rootView.findViewById<TextView>(Ids.configuration_subtitle)
        // The adapter is attached only when collectConfiguration emits, so the list stays empty
        // until then.
        val recyclerView = rootView.findViewById<RecyclerView>(Ids.configuration_options)
        val button = rootView.findViewById<AndesButton>(Ids.configuration_save_button)

        // Observe viewModel collect methods
        viewModel.collectConfiguration.observe(viewLifecycleOwner) { collectMethods ->
            recyclerView.adapter = CollectMethodAdapter(collectMethods) { selectedMethod ->
                collectMethod = selectedMethod
            }
        }

        // Save button click listener
        button.setOnClickListener {
            // A mutable property can't be smart-cast, so the next line reads collectMethod again
            // with an elvis return.
            if (collectMethod != null) {
                viewModel.saveConfiguration(widgetId, collectMethod ?: return@setOnClickListener)
                // The tracking call sends the id of the method just saved.
                gadgetTracking.trackClickWidgetConfigurationSave(collectMethod?.id)
            }
        }

        // Return the inflated layout
        return rootView
    }

    companion object {
        const val ARG_WIDGET_ID = "ARG_WIDGET_ID"
    }
}
