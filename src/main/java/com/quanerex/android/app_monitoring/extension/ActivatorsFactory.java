/*
 * Builds one of several objects on demand, as a Kotlin Function0 whose invoke picks a branch by
 * the integer selector given at construction. Every branch reads the same Lazy but casts its value
 * to a different type: a list of Credential objects for selector 0, and a single dependency for
 * the rest. Selector 0 assembles the activator factories: two ActivatorsProvider groups, a Bugsnag
 * activator, a Datadog activator and an OpenTelemetry configuration. The last three get
 * credentials looked up by type in that list. Selectors 1 to 3, and any other value, wrap the lazy
 * value in one new object.
 */
package com.quanerex.android.app_monitoring.extension;

import com.bugsnag.android.OnSendCallback;
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagActivator;
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagCredential;
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.BugsnagSignal;
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.ErrorTrackingFeature;
import com.quanerex.android.app_monitoring.datadog_activator.DatadogActivator;
import com.quanerex.android.app_monitoring.datadog_activator.DatadogCredential;
import com.quanerex.android.app_monitoring.datadog_activator.DatadogSignal;
import com.quanerex.android.app_monitoring.datadog_logs.DatadogLogsFeature;
import com.quanerex.android.app_monitoring.datadog_rum.DatadogErrorTrackingFeature;
import com.quanerex.android.app_monitoring.datadog_rum.DatadogRumFeature;
import com.quanerex.android.app_monitoring.datadog_traces.DatadogTracesFeature;
import com.quanerex.android.app_monitoring.meli_activator.ActivatorModule;
import com.quanerex.android.app_monitoring.meli_activator.ActivatorsProvider;
import com.quanerex.android.app_monitoring.meli_session_replay.extension.ReplayExtension;
import com.quanerex.android.app_monitoring.meli_session_replay.extension.material.MaterialExtension;
import com.quanerex.android.app_monitoring.meli_session_replay.signalConfiguration.SignalConfiguration;
import com.quanerex.android.app_monitoring.meli_tracking_data.TrackingDataActivator;
import com.quanerex.android.app_monitoring.otel_activator.ActivatorBase;
import com.quanerex.android.app_monitoring.otel_activator.OtelConfiguration;
import com.quanerex.android.app_monitoring.otel_activator.OtelDatadogCredential;
import com.quanerex.android.app_monitoring.otel_activator.OtelNewRelicCredential;
import com.quanerex.android.app_monitoring.otel_logs.LogsSignalProvider;
import com.quanerex.android.app_monitoring.otel_metrics.MetricsSignal;
import com.quanerex.android.app_monitoring.otel_traces.TracesSignal;
import com.quanerex.android.app_monitoring.setup.features.session.SessionFeature;
import com.quanerex.android.app_monitoring.setup.infra.activator.SDKActivatorPriority;
import com.quanerex.android.app_monitoring.setup.infra.callback.CallbackRegistry;
import com.quanerex.android.app_monitoring.setup.infra.configuration.ActivatorFactory;
import com.quanerex.android.app_monitoring.setup.infra.credential.Credential;
import com.quanerex.android.app_monitoring.setup.infra.storage.LocalStorage2;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.ConsistencyValidatorData;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorDataSourceImpl;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.data.local.ConsistencyValidatorLocalDataSource;
import com.quanerex.android.cash_rails.business_component.consistencyvalidator.domain.ConsistencyValidatorUseCase;
import com.quanerex.android.cash_rails.commons.di.CommonsModule;
import com.quanerex.android.cash_rails.commons.utils.CommonsUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.full.KClasses;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The caller must pair each selector with a Lazy whose value has the type that branch casts to. No
 * branch checks the type first, so a mismatch only shows up as a ClassCastException when invoke
 * runs.
 */
public final class ActivatorsFactory implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1, 2 and 3 have their own cases, and any other int,
     * negatives included, falls to the default branch.
     */
    public final int selector;
    /**
     * Read through getValue at each use rather than stored. Selector 0 calls getValue four times,
     * once per credential search, and each call yields the value the Lazy initialised on first
     * access.
     */
    public final Lazy lazyDependencies;

    public ActivatorsFactory(Lazy lazyDependencies, int i) {
        this.selector = i;
        this.lazyDependencies = lazyDependencies;
    }

    @Override
    public final Object invoke() {
        Lazy lazyDependencies = this.lazyDependencies;
        switch (this.selector) {
            case 0:
                ActivatorModule[] activatorModuleArr = {new TrackingDataActivator()};
                ActivatorsProvider activatorsProvider = new ActivatorsProvider(activatorModuleArr, SDKActivatorPriority.HIGH, SDKActivatorPriority.HIGH);
                DefaultRemoteClient defaultRemoteClient = new DefaultRemoteClient();
                // The two ReplayExtension instances keep their listOf order and are handed, with
                // the remote client, to the single SignalConfiguration module of the second
                // provider.
                List listOf = CollectionsKt.listOf(new ReplayExtension[]{new WebkitExtensionSupport(), new MaterialExtension()});
                ActivatorModule[] activatorModuleArr2 = {new SignalConfiguration(defaultRemoteClient, listOf)};
                SDKActivatorPriority sDKActivatorPriority = SDKActivatorPriority.LOW;
                // This provider passes LOW for both priority arguments. The first provider passes
                // HIGH for both, the defaults.
                ActivatorsProvider activatorsProvider2 = new ActivatorsProvider(activatorModuleArr2, sDKActivatorPriority, sDKActivatorPriority);
                Object obj;
                // Linear search for the first element that is a BugsnagCredential. With several
                // matches only the first is used, and with none the loop ends with obj set to
                // null. Each element is cast to Credential before the test, so a non-Credential
                // element throws, while a null element simply fails instanceof.
                Iterator it = ((List) lazyDependencies.getValue()).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    if (((Credential) next) instanceof BugsnagCredential) {
                        obj = next;
                        break;
                    }
                }
                Credential credential = (BugsnagCredential) obj;
                // No Bugsnag credential was supplied, so KClasses.createInstance builds one
                // through a constructor whose parameters are all optional. It throws if
                // BugsnagCredential has no such constructor, and then no activator list is
                // returned at all.
                if (credential == null) {
                    credential = (Credential) KClasses.createInstance(Reflection.getOrCreateKotlinClass(BugsnagCredential.class));
                }
                BugsnagCredential bugsnagCredential = (BugsnagCredential) credential;
                // Registered as a Bugsnag OnSendCallback, which the Bugsnag library runs on each
                // event before sending it.
                OnSendCallback[] callbacks = {new MelidataCrashReporter()};
                BugsnagSignal[] bugsnagSignalArr = {new ErrorTrackingFeature(callbacks)};
                BugsnagActivator bugsnagActivator = new BugsnagActivator(bugsnagCredential, bugsnagSignalArr);
                Object obj2;
                // Same first-match search and reflective fallback as above, here for
                // DatadogCredential.
                Iterator it2 = ((List) lazyDependencies.getValue()).iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    Object next2 = it2.next();
                    if (((Credential) next2) instanceof DatadogCredential) {
                        obj2 = next2;
                        break;
                    }
                }
                Credential credential2 = (DatadogCredential) obj2;
                if (credential2 == null) {
                    credential2 = (Credential) KClasses.createInstance(Reflection.getOrCreateKotlinClass(DatadogCredential.class));
                }
                DatadogCredential datadogCredential = (DatadogCredential) credential2;
                DatadogRumFeature datadogRumFeature = new DatadogRumFeature();
                DatadogErrorTrackingFeature datadogErrorTrackingFeature = new DatadogErrorTrackingFeature();
                DatadogTracesFeature datadogTracesFeature = new DatadogTracesFeature();
                DatadogSignal[] datadogSignalArr = {datadogRumFeature, datadogErrorTrackingFeature, datadogTracesFeature, new DatadogLogsFeature()};
                // The activator receives the four Datadog signals in array order, all built with
                // no arguments and sharing only the credential found above.
                DatadogActivator datadogActivator = new DatadogActivator(datadogCredential, datadogSignalArr);
                LogsSignalProvider logsSignalProvider = new LogsSignalProvider();
                TracesSignal tracesSignal = new TracesSignal();
                MetricsSignal metricsSignal = new MetricsSignal();
                // The three OpenTelemetry signals are grouped as ActivatorBase and passed to
                // OtelConfiguration at the end, after both OpenTelemetry credentials have been
                // resolved.
                ActivatorBase[] activatorBaseArr = {logsSignalProvider, tracesSignal, metricsSignal};
                Object obj3;
                // First-match search for OtelNewRelicCredential; absent from the list, it is
                // created reflectively just below.
                Iterator it3 = ((List) lazyDependencies.getValue()).iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    Object next3 = it3.next();
                    if (((Credential) next3) instanceof OtelNewRelicCredential) {
                        obj3 = next3;
                        break;
                    }
                }
                Credential credential3 = (OtelNewRelicCredential) obj3;
                if (credential3 == null) {
                    credential3 = (Credential) KClasses.createInstance(Reflection.getOrCreateKotlinClass(OtelNewRelicCredential.class));
                }
                OtelNewRelicCredential otelNewRelicCredential = (OtelNewRelicCredential) credential3;
                Object obj4;
                // First-match search for OtelDatadogCredential, independent of the Datadog
                // credential found earlier even though both concern Datadog.
                Iterator it4 = ((List) lazyDependencies.getValue()).iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        obj4 = null;
                        break;
                    }
                    Object next4 = it4.next();
                    if (((Credential) next4) instanceof OtelDatadogCredential) {
                        obj4 = next4;
                        break;
                    }
                }
                Credential credential4 = (OtelDatadogCredential) obj4;
                if (credential4 == null) {
                    credential4 = (Credential) KClasses.createInstance(Reflection.getOrCreateKotlinClass(OtelDatadogCredential.class));
                }
                OtelDatadogCredential otelDatadogCredential = (OtelDatadogCredential) credential4;
                // Result order: the HIGH-priority provider, the LOW-priority provider, Bugsnag,
                // Datadog, then the OpenTelemetry configuration. The list always has these five
                // entries, whether or not any credential was found.
                return CollectionsKt.listOf(new ActivatorFactory[]{activatorsProvider, activatorsProvider2, bugsnagActivator, datadogActivator, new OtelConfiguration(activatorBaseArr, otelNewRelicCredential, otelDatadogCredential)});
            case 1:
                // Selector 1: the Lazy must hold a LocalStorage2, which becomes the sole
                // constructor argument of AuthSessionTracker.
                return new AuthSessionTracker((LocalStorage2) lazyDependencies.getValue());
            case 2:
                // Selector 2: the Lazy must hold a CallbackRegistry for SessionFeature.
                return new SessionFeature((CallbackRegistry) lazyDependencies.getValue());
            case 3:
                // Selector 3: the Lazy must hold a ConsistencyValidatorLocalDataSource, wrapped by
                // ConsistencyValidatorDataSourceImpl.
                return new ConsistencyValidatorDataSourceImpl((ConsistencyValidatorLocalDataSource) lazyDependencies.getValue());
            default:
                // The default branch takes only ConsistencyValidatorData from lazyDependencies.
                // The dispatcher and utils come from CommonsModule.
                CoroutineDispatcher dispatcher = CommonsModule.getDispatcher();
                // A new use case is built on every call. CommonsModule.commonsUtils is itself a
                // Lazy, so all use cases share whatever instance it holds, and only the data
                // source comes from this factory's Lazy.
                return new ConsistencyValidatorUseCase(dispatcher, (ConsistencyValidatorData) lazyDependencies.getValue(), (CommonsUtils) CommonsModule.commonsUtils.getValue());
        }
    }
}
