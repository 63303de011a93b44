/*
 * When the traceability feature flag is on, builds a traceability configuration and stores it in
 * the static TraceabilityInstance. From that configuration it wires a flow factory and registers
 * activity lifecycle callbacks on the Application. The configuration holds every non-null flow
 * from TraceabilityFlows plus three ignored hosts. The repository, result finder, event tracker
 * and flow service are combined in FlowFactory, which FlowLifecycleCallbacks wraps. With the flag
 * off, configure does nothing.
 */
package com.quanerex.traceability_configurer;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.quanerex.android.configuration.manager.Configurable;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.traceability.core.infrastructure.eventtrack.service.MeliDataEventTracker;
import com.quanerex.android.traceability.core.infrastructure.flow.repository.sharedpreferences.SharedPreferencesFlowRepository;
import com.quanerex.android.traceability.core.infrastructure.flow.services.FlowFactory;
import com.quanerex.android.traceability.core.infrastructure.flow.services.FlowLifecycleCallbacks;
import com.quanerex.android.traceability.core.infrastructure.flow.services.FlowLifecycleContext;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowConfigurationFinder;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowResultImpl;
import com.quanerex.android.traceability.core.infrastructure.flowmanagament.services.FlowServiceImpl;
import com.quanerex.android.traceability.core.infrastructure.instance.TraceabilityInstance;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.ConfigurationValidator;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.FlowConfiguration;
import com.quanerex.android.traceability.core.infrastructure.instance.configuration.TraceabilityConfiguration;
import com.quanerex.android.traceability.setup.TraceabilityFlows;

import java.util.ArrayList;

/**
 * TraceabilityConfigurer is a class responsible for configuring traceability for the application.
 * It implements the Configurable interface.
 */
public class TraceabilityConfigurer implements Configurable {

    /**
     * Configure the traceability for the application.
     *
     * @param context The context.
     */
    @Override
    public void configure(Context context) {
        // The flag defaults to false, so without a flag value no configuration is stored and no
        // callbacks are registered.
        if (FeatureFlagChecker.INSTANCE.isFeatureEnabled(context, "traceability_feature", false)) {
            TraceabilityConfiguration.Builder builder = new TraceabilityConfiguration.Builder(context);
            // The flows are copied into a new builder list in array order, and null entries are
            // dropped along the way.
            FlowConfiguration[] flows = (FlowConfiguration[]) TraceabilityFlows.flows.toArray(new FlowConfiguration[0]);
            builder.flows = new ArrayList<>();
            for (FlowConfiguration flow : flows) {
                if (flow != null) {
                    builder.flows.add(flow);
                }
            }
            // Each host is parsed with a leading "//", which gives a scheme-less URI whose
            // authority is the host: "//kyc" yields host kyc. Each URI is added to the list before
            // it is validated.
            String[] hosts = {"login", "complete_fields", "kyc"};
            builder.ignoredHosts = new ArrayList<>();
            // The bound 3 matches the length of the hosts array, so adding a host also requires
            // raising it.
            for (int i = 0; i < 3; i++) {
                Uri uri = Uri.parse("//" + hosts[i]);
                builder.ignoredHosts.add(uri);
                ConfigurationValidator.validateUri(uri);
            }
            // The configuration is stored in the static field before the repository and finder are
            // created. The finder reads it back from that field, so moving this assignment later
            // would give the finder an older value.
            TraceabilityConfiguration configuration = TraceabilityInstance.configuration = new TraceabilityConfiguration(builder);
            SharedPreferencesFlowRepository repository = TraceabilityInstance.createFlowRepository();
            TraceabilityConfiguration currentConfiguration = TraceabilityInstance.configuration;
            FlowConfigurationFinder finder = new FlowConfigurationFinder(currentConfiguration);
            FlowServiceImpl flowService = new FlowServiceImpl();
            MeliDataTracker tracker = MeliDataTracker.INSTANCE;
            MeliDataEventTracker eventTracker = new MeliDataEventTracker(tracker);
            // The result service wraps the finder. The factory then combines the repository, that
            // result, an event tracker over the shared MeliDataTracker, and a new flow service.
            FlowResultImpl flowResult = new FlowResultImpl(finder);
            FlowFactory flowFactory = new FlowFactory(repository,
                    flowResult, eventTracker, flowService);
            FlowLifecycleCallbacks callbacks = new FlowLifecycleCallbacks(flowFactory);
            // The lifecycle context uses the context held by the built configuration, not the
            // configure argument directly.
            Context configurationContext = configuration.context;
            // Registration goes through getApplicationContext cast to Application. Each call with
            // the flag on creates and registers a further, new set of callbacks.
            FlowLifecycleContext lifecycleContext = new FlowLifecycleContext(configurationContext,
                    callbacks);
            ((Application) lifecycleContext.context.getApplicationContext()).registerActivityLifecycleCallbacks(lifecycleContext.flowLifecycleCallbacks);
        }
    }
}
