/*
 * Wraps the repository's remote widget V2 fetch in a cold flow whose upstream work runs on the IO
 * dispatcher.
 */
package com.quanerex.android.portable_widget.data.repositories;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class RemoteWidgetDataFlows {

    public static Flow loadRemoteWidgetV2Data(
        String widgetId, PortableWidgetRepository repository) {
        // The repository must be a WidgetRepositoryImpl; any other implementation throws
        // ClassCastException here.
        return FlowKt.flowOn(FlowKt.flow(new PortableWidgetRepositoryImpl$getRemoteWidgetV2Data$2(((WidgetRepositoryImpl) repository), widgetId, null, null, null, null)), Dispatchers.getIO());
    }
}
