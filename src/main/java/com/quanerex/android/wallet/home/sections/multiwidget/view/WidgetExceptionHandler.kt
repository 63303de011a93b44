/*
 * Serves as the coroutine exception handler of MultiWidgetViewHolder's scope. When widget creation
 * throws, it rebuilds the widgets synchronously from the holder's stored response. It then wires
 * them into the container the same way setupWidgetsFromRegistry does.
 */
package com.quanerex.android.wallet.home.sections.multiwidget.view

import com.quanerex.android.multiwidget.core.MultiWidgetManager
import com.quanerex.android.wallet.home.api.multiwidget.widget.view.WidgetView
import com.quanerex.android.wallet.home.core.di.PreferencesHolder
import com.quanerex.android.wallet.home.sections.multiwidget.MultiWidgetHolder
import com.quanerex.android.wallet.home.sections.shortcuts.view.ShortcutsWidgetView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Falls back to building the widgets synchronously when the background creation fails.
 */
class WidgetExceptionHandler(
    private val holder: MultiWidgetViewHolder,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    /**
     * The exception itself is not inspected, so every uncaught failure in the scope leads to the
     * same rebuild.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val widgetsResponse = holder.widgetsResponse
        val multiWidgetManager = MultiWidgetManager(
            MultiWidgetHolder.multiWidgetRegistry,
        )

        // createWidgetViews is the non-suspending path, using the same registry and passing the
        // holder for the three callback parameters.
        val list = multiWidgetManager.createWidgetViews(
            widgetsResponse,
            holder.binding.root.context,
            holder.sectionId,
            holder,
            holder,
            holder,
        )

        // This loop repeats the wiring in setupWidgetsFromRegistry, so a change to one needs the
        // same change in the other.
        list.forEach { widgetView ->
            widgetView?.let { view ->
                holder.binding.widgetContainer.addView(view)
                (view as? WidgetView)?.updateLayout()
                (view as? ShortcutsWidgetView)?.let { shortcuts ->
                    holder.shortcutsWidget = shortcuts
                    shortcuts.setOnAwareClickListener(holder)
                    // This is the same PreferencesHolder cast as in the background path, so it
                    // throws ClassCastException in the same case.
                    shortcuts.setSectionStorage((holder.clickListener as PreferencesHolder).preferences)
                }
            }
        }
    }
}
