package com.quanerex.android.app_monitoring.setup.infra.configuration;

import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesProvider;
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureToggleSource;
import com.quanerex.android.app_monitoring.setup.features.model.FeatureModel;
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2;
import com.quanerex.android.app_monitoring.setup.features.session.SessionState;
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorConfig;
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry;
import com.quanerex.android.app_monitoring.setup.infra.context.ContextRegistry;
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName;
import com.quanerex.android.app_monitoring.setup.infra.credential.Credentials;
import com.quanerex.android.app_monitoring.setup.infra.utils.memory.AppMemoryInfo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The configuration of one SDK: the shared setup values plus the provider, feature manager and
 * credentials of that SDK.
 */
public final class SdkConfiguration {
    public final ProviderName clientManager;
    public final FeatureToggleSource featureManager;
    public final Credentials credentials;
    public final ActivatorConfig activatorSettings;
    public final AppMonitoring appMonitoring;
    public final CallbackRegistry callbacks;
    public final AttributesProvider attributes;
    public final Map<String, Object> extraAttributes;
    public final SessionState sessionManager;
    public final FeatureModel appInfo;
    public final AppMemoryInfo osInfo;
    public final ContextRegistry propagationSource;
    /** The signals the SDK sends; empty unless the activator factory hands some over. */
    public final List<Signal2> signals;

    public SdkConfiguration(SetupConfiguration setup, ProviderName clientManager,
                            FeatureToggleSource featureManager, Credentials credentials) {
        this(setup, clientManager, featureManager, credentials, Collections.emptyList());
    }

    public SdkConfiguration(SetupConfiguration setup, ProviderName clientManager,
                            FeatureToggleSource featureManager, Credentials credentials,
                            List<Signal2> signals) {
        this.signals = signals;
        this.clientManager = clientManager;
        this.featureManager = featureManager;
        this.credentials = credentials;
        this.activatorSettings = setup.getActivatorConfig();
        this.appMonitoring = setup.getMonitoring();
        this.callbacks = setup.getCallbacks();
        this.attributes = setup.getAttributes();
        this.extraAttributes = setup.getExtraAttributes();
        this.sessionManager = setup.getSessionState();
        this.appInfo = setup.getModel();
        this.osInfo = setup.getAppMemoryInfo();
        this.propagationSource = setup.getFeatureConfig();
    }
}
