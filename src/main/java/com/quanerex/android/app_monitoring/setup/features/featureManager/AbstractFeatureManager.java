/*
 * Maps each Signal to the feature config that governs it and decides whether a config is sampled.
 * Subclasses supply the sampler and override only the config hooks they support; the rest return
 * null. Each signal list is built by EnabledSignalsProvider on its first access and reused
 * afterwards.
 */
package com.quanerex.android.app_monitoring.setup.features.featureManager;

import java.util.List;

import com.quanerex.android.app_monitoring.instrumentation.sampling.Sampler;
import com.quanerex.android.app_monitoring.setup.features.sampling.SamplingPolicy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class AbstractFeatureManager implements FeatureToggleSource {

    /** Signals enabled by the respective flag of their config or by sampling. */
    public final Lazy primarySignals = LazyKt.lazy(new EnabledSignalsProvider(this,0));
    public final Lazy secondarySignals = LazyKt.lazy(new EnabledSignalsProvider(this,1));
    public final Lazy tertiarySignals = LazyKt.lazy(new EnabledSignalsProvider(this,2));

    /**
     * The first call runs the provider with selector 0; later calls return the cached list.
     */
    public final List getPrimarySignals(){
        return (List)primarySignals.getValue();
    }
    /**
     * Both the config's own sampling flag and the sampler's enabled state must hold; getSampler
     * must return a SamplingPolicy or the cast throws.
     */
    public final boolean isSampled(FeatureConfig featureConfig) {
        return featureConfig.sampling().isEnabled() && ((SamplingPolicy)getSampler()).getEnabled();
    }

    public abstract Sampler getSampler();

    /**
     * A null config means the feature is not configured, so configFor can return null.
     */
    public FeatureConfig rumConfig() {
        return null;
    }
    public FeatureConfig logsConfig() {
        return null;
    }
    public FeatureConfig tracesConfig() {
        return null;
    }
    public FeatureConfig metricsConfig() {
        return null;
    }
    public FeatureConfig errorTrackingConfig() {
        return null;
    }
    public FeatureConfig trackingDataConfig() {
        return null;
    }
    public FeatureConfig sessionReplayConfig() {
        return null;
    }
    /**
     * A null signal throws from the switch, and any constant without a case reaches
     * NoWhenBranchMatchedException.
     */
    public final FeatureConfig configFor(Signal signal) {
        switch (signal) {
            case Rum:
                return rumConfig();
            case Logs:
                return logsConfig();
            case Traces:
                return tracesConfig();
            case Metrics:
                return metricsConfig();
            case ErrorTracking:
                return errorTrackingConfig();
            case TrackingData:
                return trackingDataConfig();
            case SessionReplay:
                return sessionReplayConfig();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
