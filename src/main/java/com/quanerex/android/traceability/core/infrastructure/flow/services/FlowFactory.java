/*
 * Decides which traceability flow an activity's deep-link URI belongs to and keeps the chosen flow
 * persisted. resolveFlow classifies the URI against the stored flow as starting a new flow,
 * continuing the current one or matching no configured flow. It then builds or keeps the Flow2 and
 * either saves it with saveFlow or clears the stored copy. Configuration lookups go through the
 * processor of the FlowResultImpl, and all four collaborators are cast to concrete classes, so
 * only those implementations work here.
 */
package com.quanerex.android.traceability.core.infrastructure.flow.services;

import android.content.SharedPreferences;
import android.net.Uri;

import com.quanerex.android.commons.crashtracking.CrashListener;
import com.quanerex.android.commons.crashtracking.CrashReporter;
import com.quanerex.android.commons.logging.Log;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.traceability.core.domain.eventtrack.EventTrackSender;
import com.quanerex.android.traceability.core.domain.TraceabilityTracker;
import com.quanerex.android.traceability.core.domain.flow.Flow2;
import com.quanerex.android.traceability.core.domain.flow.FlowRepository;
import com.quanerex.android.traceability.core.domain.flowresult.FlowResult;
import com.quanerex.android.traceability.core.domain.flowresult.FlowResultListener;
import com.quanerex.android.traceability.core.infrastructure.eventtrack.service.MeliDataEventTracker;
import com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences.SharedPreferencesFlowRepository;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowResultImpl;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowServiceImpl;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.FlowConfiguration;

import java.util.ArrayList;

public class FlowFactory {
    public final FlowRepository flowRepository;
    public final FlowResultListener flowResultResolver;
    public final EventTrackSender eventTracker;
    public final TraceabilityTracker settingsProvider;

    public FlowFactory(
            FlowRepository flowRepository,
            FlowResultListener flowResultResolver,
            EventTrackSender eventTracker,
            TraceabilityTracker settingsProvider
    ) {

        this.flowRepository = flowRepository;
        this.flowResultResolver = flowResultResolver;
        this.eventTracker = eventTracker;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns the flow the URI belongs to, or null when it matches no configured flow; both
     * currentUri and currectFlow may be null.
     */
    public final Flow2 resolveFlow(Uri currentUri, Flow2 currectFlow) {
        FlowResultImpl flowResultImpl = (FlowResultImpl) flowResultResolver;
        String currentAuthority = null;
        Flow2 newFlow = null;
        FlowResult result;

        if (currentUri != null) {
            currentAuthority = currentUri.getAuthority();
        }
        // Called even when currentUri is null; the result is used only when the URI also has an
        // authority.
        FlowConfiguration uriConfiguration = flowResultImpl.processor.findFlowByUri(currentUri);
        String newAuthority = (currentUri == null) ? null : currentUri.getAuthority();

        // A new flow starts when the URI's authority has a configuration and there is either no
        // stored flow or a stored flow with a different non-null authority. Example: stored
        // authority "a" and URI authority "b" with a configuration give STARTED_FLOW. A stored
        // flow whose authority is null never matches here and falls through to the next branch.
        if (!(newAuthority == null
                || uriConfiguration == null
                || !newAuthority.equals(currentUri.getAuthority())) && (
                currectFlow == null
                        || (currectFlow.authority != null
                        && !currectFlow.authority.equals(currentAuthority))
                )
        ) {
            result = FlowResult.STARTED_FLOW;
            FlowConfiguration flow = flowResultImpl.processor.findFlowByUri(currentUri);
            // nameFlow is read back by Flow2.create in the switch below.
            flowResultImpl.nameFlow = (flow == null) ? null : flow.name;

        } else if (currentAuthority != null && (currectFlow == null || !currentAuthority.equals(currectFlow.authority))) {
            // Reached when the URI's authority differs from the stored flow's, or there is no
            // stored flow, and no new flow started; an authority listed in the global ignoredHosts
            // keeps the current flow.
            boolean fromConfiguration = false;
            if (currectFlow != null) {
                String newAuth = (currentUri == null) ? null : currentUri.getAuthority();

                ArrayList<Uri> currentUris = flowResultImpl.processor.configuration.ignoredHosts;
                if (currentUris != null) {
                    for (Uri oldUri : currentUris) {
                        if (oldUri.getAuthority().equals(newAuth)) {
                            fromConfiguration = true;
                            break;
                        }
                    }
                }
            }

            if (fromConfiguration) {
                result = FlowResult.CURRENT_FLOW;
            } else if (currectFlow != null) {
                String newAuthority2 = (currentUri == null) ? null : currentUri.getAuthority();

                // A stored flow without an authority has no configuration to consult, so the URI
                // counts as outside any flow.
                if (currectFlow.authority == null || newAuthority2 == null) {
                    result = FlowResult.NOT_CONFIGURED_FLOW;
                } else {
                    boolean found = false;
                    // Builds a URI carrying just the stored flow's authority so that flow's
                    // configuration can be looked up by URI.
                    Uri uri = Uri.parse("schema://" + currectFlow.authority);
                    FlowConfiguration flow = flowResultImpl.processor.findFlowByUri(uri);
                    if (flow == null) {
                        found = false;
                    } else if (flow.ignoreHosts == null) {
                        found = false;
                    } else {
                        // An ignore host matches on its authority or its full string; for example,
                        // a stored flow "a" listing ignore host "b" is kept when the URI's
                        // authority is "b".
                        for (Uri ignoreUri : flow.ignoreHosts) {
                            if (newAuthority2.equals(ignoreUri.getAuthority()) || newAuthority2.equals(ignoreUri.toString())) {
                                found = true;
                                break;
                            }
                        }
                    }

                    result = (found) ? FlowResult.CURRENT_FLOW : FlowResult.NOT_CONFIGURED_FLOW;
                }
            } else {
                // There is no stored flow and the URI started none.
                result = FlowResult.NOT_CONFIGURED_FLOW;
            }
        } else {
            // A URI with no authority, including a null URI, or with the stored flow's authority
            // keeps the stored flow, which may itself be null.
            result = FlowResult.CURRENT_FLOW;
        }

        switch (result) {
            case STARTED_FLOW:
                // currentUri is non-null here because STARTED_FLOW requires its authority.
                newFlow = Flow2.create(
                        flowResultImpl.nameFlow,
                        currentUri.getAuthority(),
                        currentUri.getPath(),
                        currentUri.getQueryParameter("from"),
                        currentUri.getQueryParameter("additional_info")
                );
                break;
            case CURRENT_FLOW:
                newFlow = currectFlow;
                break;
            case NOT_CONFIGURED_FLOW:
                // Nothing.
                break;
        }

        "Previous :".concat(describe(currectFlow));
        Log.debug("FlowFactory");
        "New :".concat(describe(newFlow));
        Log.debug("FlowFactory");

        // When nothing was resolved, the persisted flow is removed so loadFlow returns null until
        // another flow is saved.
        if (newFlow == null) {
            final SharedPreferencesFlowRepository prefRepo = (SharedPreferencesFlowRepository) flowRepository;
            final SharedPreferences preferences = prefRepo.sharedPreferences;
            if (preferences != null) {
                preferences.edit().remove("flow_key").apply();
            }

            final FlowServiceImpl flowServiceImpl = (FlowServiceImpl) settingsProvider;
            flowServiceImpl.getClass();

            CrashReporter.addListener(new CrashListener() { });
        } else {
            // The flow is saved on every resolution, but the init event is sent only when it is
            // not equal to the stored flow.
            saveFlow(newFlow);
            if (!newFlow.equals(currectFlow)) {

                final MeliDataEventTracker dataEventTracker = (MeliDataEventTracker) eventTracker;
                dataEventTracker.getClass();

                MeliDataTracker.trackApp("/flow/init")
                        .withData("flow_name", newFlow.name)
                        .withData("from", newFlow.from)
                        .withData("sub_flow", newFlow.subFlow)
                        .withData("additional_info", newFlow.additionalInfo)
                        .withApplicationContext("a")
                        .send();
            }
        }
        return newFlow;

    }

    /**
     * Persists the flow as Gson JSON under "flow_key", the key loadFlow reads; apply updates the
     * in-memory preferences at once and writes to disk in the background. Nothing is written
     * without preferences, and newFlow must not be null because its id is read.
     */
    public final void saveFlow(Flow2 newFlow) {
        final SharedPreferencesFlowRepository prefRepo = (SharedPreferencesFlowRepository) flowRepository;
        final SharedPreferences preferences = prefRepo.sharedPreferences;

        if (preferences != null) {
            final SharedPreferences.Editor editor = preferences.edit();
            editor.putString("flow_key", prefRepo.gson.toJson(newFlow));

            editor.apply();
        }

        final FlowServiceImpl impl = (FlowServiceImpl) settingsProvider;
        impl.getClass();

        // A crash listener is registered only for flows that have an id.
        if (newFlow.id != null) {
            CrashReporter.addListener(new CrashListener() { });
        }
    }

    /**
     * Null-safe summary of a flow's id and name.
     */
    public static String describe(Flow2 flow) {
        if (flow == null) {
            return "Flow is null";
        }
        return "Flow id: " + flow.id + ", Flow name: " + flow.name;
    }


}
