/*
 * Ends a tracked flow when a reported path is one of that flow's configured end paths. onError
 * loads the stored flow, finds its configuration by authority, and on a case-insensitive match
 * sends a /flow/end event, deletes the stored flow entry and registers a crash listener. Any early
 * return leaves the stored flow untouched, and onDataReceived ignores its data.
 */
package com.quanerex.melidata_configurer;

import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;

import com.quanerex.android.commons.crashtracking.CrashListener;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.melidata.TrackCallback;
import com.quanerex.android.traceability.core.action.flow.FlowAction;
import com.quanerex.android.traceability.core.domain.flow.Flow2;
import com.quanerex.android.traceability.core.infrastructure.eventtrack.service.MeliDataEventTracker;
import com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences.SharedPreferencesFlowRepository;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.EventTrackerImpl;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowConfigurationFinder;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowServiceImpl;
import com.quanerex.android.traceability.core.infrastructure.instance.TraceabilityInstance;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.FlowConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class FlowEndTracker implements TrackCallback {
    @Override // com.quanerex.android.melidata.TrackCallback
    public final void onDataReceived(Map map) {
    }

    @Override // com.quanerex.android.melidata.TrackCallback
    public final void onError(String str) {
        // A new FlowAction and its collaborators are built on every call, taking the configuration
        // held in TraceabilityInstance at that moment.
        FlowAction flowAction = new FlowAction(TraceabilityInstance.createFlowRepository(), new MeliDataEventTracker(MeliDataTracker.INSTANCE), new EventTrackerImpl(new FlowConfigurationFinder(TraceabilityInstance.configuration)), new FlowServiceImpl());
        // Requires the created repository to be a SharedPreferencesFlowRepository, or this cast
        // throws ClassCastException.
        SharedPreferencesFlowRepository repository = (SharedPreferencesFlowRepository) flowAction.flowRepository;
        Flow2 currentFlow = repository.loadFlow();
        if (currentFlow == null) {
            return;
        }
        // The flow's authority serves as its id for the configuration lookup.
        String flowId = currentFlow.authority;
        if (TextUtils.isEmpty(flowId) || TextUtils.isEmpty(str)) {
            return;
        }
        // Requires the event tracker to be an EventTrackerImpl, or this cast throws
        // ClassCastException.
        FlowConfigurationFinder configurationFinder = ((EventTrackerImpl) flowAction.eventTrackTransformer).processor;
        FlowConfiguration configuration = configurationFinder.findFlowByUri(Uri.parse("schema://" + flowId));
        if (configuration == null) {
            return;
        }
        ArrayList endPaths = configuration.events;
        if (endPaths == null) {
            return;
        }
        // The flow only ends when the received path is one of its configured end paths
        boolean isEndPath = false;
        Iterator iterator = endPaths.iterator();
        while (iterator.hasNext()) {
            String endPath = (String) iterator.next();
            // Both sides are lowercased with the default locale, so a path /Flow/END matches a
            // configured /flow/end; the loop stops at the first match.
            if (str.toLowerCase(Locale.getDefault()).equals(endPath.toLowerCase(Locale.getDefault()))) {
                isEndPath = true;
                break;
            }
        }
        if (!isEndPath) {
            return;
        }
        // The flow is loaded a second time, so the event is sent only if it is still stored at
        // this point.
        if (repository.loadFlow() != null) {
            MeliDataTracker.trackEvent("/flow/end").withApplicationContext("a").send();
        }
        SharedPreferences sharedPreferences = repository.sharedPreferences;
        if (sharedPreferences != null) {
            // Removing flow_key with apply() updates the in-memory preferences at once and writes
            // to disk in the background.
            sharedPreferences.edit().remove("flow_key").apply();
        }
        CrashReporter.addListener(new CrashListener() { });
    }
}
