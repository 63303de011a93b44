/*
 * Fills the collect-widget configuration screen from a fetched CollectConfiguration. It sets the
 * title and subtitle, and lays the collect methods out in a grid whose column count depends on how
 * many methods there are. It connects each item tap to the fragment's ViewModel saveMethod,
 * passing the button and the list. Last, it sends a fetch-success tracking event with the widget
 * id and the number of enabled methods.
 */
package com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings

import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectConfiguration
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod
import com.quanerex.android.mp_gadgets.gadgets.tracking.GadgetTracking
import com.quanerex.android.mp_gadgets.gadgets.tracking.data.configurationscreen.CollectWidgetConfigFetchSuccess
import com.quanerex.android.mp_gadgets.gadgets.utils.GridSpacingDecoration
import com.quanerex.android.tfs_commons.tracking.Tracker2

class ConfigurationBinder(
    val titleView: TextView,
    val subtitleView: TextView,
    val recyclerView: RecyclerView,
    val tracker: GadgetTracking,
    val widgetId: Int,
    val fragment: CollectWidgetConfigurationFragment,
    val button: AndesButton
) : (CollectConfiguration) -> Unit {
    /**
     * requireContext throws if the fragment is not attached, so this must run only while the
     * fragment is attached.
     */
    override fun invoke(configuration: CollectConfiguration) {
        titleView.text = configuration.title
        subtitleView.text = configuration.subtitle
        // A single method takes the whole row, otherwise three per row
        val spans =
            if (configuration.collectMethods.size == 1) 1 else 3
        recyclerView.layoutManager =
            GridLayoutManager(fragment.requireContext(), spans)
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                fragment.requireContext(),
                spans,
                8,
                false
            )
        )

        val methods = configuration.collectMethods

        // The lambda captures the fragment, so viewModel is read when an item is tapped, not when
        // the screen is bound.
        val listener = { method: CollectMethod ->
            fragment.viewModel.saveMethod(
                method,
                button,
                recyclerView
            )
        }

        recyclerView.adapter = CollectMethodAdapter(methods, listener)

        // Only enabled methods are counted. For example, three methods with two enabled sends 2,
        // while the adapter still receives all three.
        val enabledCount = configuration.collectMethods.count { it.enabled }
        (tracker.trackingClient as Tracker2).track(
            TrackType.EVENT,
            "/widget/seller_collect",
            "/config",
            tracker.commonData,
            CollectWidgetConfigFetchSuccess(widgetId, enabledCount)
        )
    }
}
