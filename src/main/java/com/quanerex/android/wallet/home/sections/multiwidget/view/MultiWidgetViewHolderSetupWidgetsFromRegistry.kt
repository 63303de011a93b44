/*
 * Builds the section's widget views in the background and appends them to the holder's widget
 * container, then wires any shortcuts widget to the holder.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view

import com.quanerex.android.multiwidget.core.MultiWidgetManager
import com.quanerex.android.multiwidget.core.model.WidgetResponse
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.core.di.PreferencesHolder
import com.quanerex.android.wallet.home.sections.multiwidget.MultiWidgetHolder
import com.quanerex.android.wallet.home.sections.multiwidget.WidgetRegistry
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsWidgetView

internal suspend fun MultiWidgetViewHolder.setupWidgetsFromRegistry(widgetsResponse: List<WidgetResponse>) {
    val widgetRegistry: WidgetRegistry = MultiWidgetHolder.multiWidgetRegistry
    // Suspends while the registry creates the views, and the holder itself is passed for all three
    // callback parameters.
    val widgetViews = MultiWidgetManager(widgetRegistry).getWidgetViewsInBackground(
        widgetsResponse,
        binding.root.context,
        sectionId,
        this@setupWidgetsFromRegistry,
        this@setupWidgetsFromRegistry,
        this@setupWidgetsFromRegistry,
    )
    // Null entries are skipped, and views are appended in response order without clearing the
    // container first.
    widgetViews.forEach { widgetView ->
        widgetView?.let { view ->
            binding.widgetContainer.addView(view)
            (view as? WidgetView)?.updateLayout()
            (view as? ShortcutsWidgetView)?.let { shortcuts ->
                shortcutsWidget = shortcuts
                shortcuts.setOnAwareClickListener(this@setupWidgetsFromRegistry)
                // Throws ClassCastException unless clickListener implements PreferencesHolder.
                shortcuts.setSectionStorage((clickListener as PreferencesHolder).preferences)
            }
        }
    }
}
