/*
 * Finds the configured flow a URI belongs to by comparing URI authorities against the flows list
 * of the TraceabilityConfiguration given at construction.
 */
package com.quanerex.android.traceability.core.infrastructure.flowmanagament.services;

import android.net.Uri;

import com.quanerex.android.traceability.core.infrastructure.instance.configuration.FlowConfiguration;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.TraceabilityConfiguration;

import java.util.ArrayList;

public class FlowConfigurationFinder {

    public final TraceabilityConfiguration configuration;

    public FlowConfigurationFinder(TraceabilityConfiguration configuration){
        this.configuration = configuration;
    }

    /**
     * Returns the first flow in list order whose URI authority equals that of uri. It returns null
     * when uri is null, when the flows list is null or empty, or when nothing matches. Example: a
     * uri parsed from "//instore/pay" has authority "instore" and matches a flow built with
     * setUri("instore").
     */
    public final FlowConfiguration findFlowByUri(final Uri uri) {

        FlowConfiguration result = null;

        final ArrayList<FlowConfiguration> flows = configuration.flows;
        if (flows != null) {
            for (final FlowConfiguration flow : flows) {
                // Flows with a null uri are skipped. Scheme and path are never compared, so only
                // the authority decides the match.
                if (uri != null && flow.uri != null && flow.uri.getAuthority().equals(uri.getAuthority())) {
                    result = flow;
                    break;
                }
            }
        }

        return result;
    }
}
