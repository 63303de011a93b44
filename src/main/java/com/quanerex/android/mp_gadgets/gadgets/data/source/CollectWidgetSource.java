/*
 * Declares three operations on collect widgets, each keyed by an integer widget id: fetching one,
 * changing its collect method, and deleting it.
 */
package com.quanerex.android.mp_gadgets.gadgets.data.source;

import com.quanerex.android.mp_gadgets.gadgets.collectwidget.model.CollectWidgetItem;
import com.quanerex.android.mp_gadgets.gadgets.settings.collect_widget_settings.model.CollectMethod;

public interface CollectWidgetSource {

    CollectWidgetItem getWidget(int widgetId);

    void setCollectMethod(int widgetId, CollectMethod collectMethod);

    void deleteWidget(int widgetId);
}
