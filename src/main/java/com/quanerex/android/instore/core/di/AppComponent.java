/*
 * Builds the module's feature flags, interactors, use cases and repositories on first request, and
 * keeps most of them in public fields so later calls to the same getter return the same instance.
 * The constructor creates three helper modules from the Android context. The feature-flag getters
 * pair the application context held by featureFlagModule with the shared FeatureFlagChecker.
 * Remote-backed objects get their services from RemoteApiFactory.createService, and the
 * required-action dispatcher uses the Gson cached on singletonModule. Because every cache field is
 * public, a caller can preset or replace an instance, and a getter then returns whatever non-null
 * value it finds.
 */
package com.quanerex.android.instore.core.di;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionInteractor;
import com.quanerex.android.instore.amountselection.interactor.AmountSelectionInteractorImpl;
import com.quanerex.android.instore.amountselection.repository.AmountRepository;
import com.quanerex.android.instore.amountselection.repository.CheckoutRepository;
import com.quanerex.android.instore.buyerqr.flag.BuyerQrFeatureFlag;
import com.quanerex.android.instore.commons.mask.flag.MaskSensitiveDataFlag;
import com.quanerex.android.instore.commons.retry.RetryConfig;
import com.quanerex.android.instore.congrats.featureflag.CongratsFeatureFlag;
import com.quanerex.android.instore.congrats.featureflag.CongratsFeatureFlagImpl;
import com.quanerex.android.instore.copypaste.domain.CopyPasteUseCase;
import com.quanerex.android.instore.copypaste.flag.CopyPasteFeatureFlag;
import com.quanerex.android.instore.core.deeplink.DeeplinkFeatureFlags;
import com.quanerex.android.instore.core.navigation.NavigationFeatureFlags;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoContract;
import com.quanerex.android.instore.core.tracking.flow.EntryFlowController;
import com.quanerex.android.instore.core.tracking.flow.FlowMetricsFeatureFlag;
import com.quanerex.android.instore.core.tracking.flow.TrackingFlowStep;
import com.quanerex.android.instore.core.ui.widgets.flag.FlagFeatureFlag;
import com.quanerex.android.instore.data.repository.resolver.ResolverRepositoryImpl;
import com.quanerex.android.instore.data.repository.tips.RemoteTipsRepositoryImpl;
import com.quanerex.android.instore.domain.usecase.resolver.ResolveQRUseCaseAdapter;
import com.quanerex.android.instore.domain.usecase.resolver.ResolverUseCase;
import com.quanerex.android.instore.domain.usecase.tips.AddTipToOrderUseCaseAdapter;
import com.quanerex.android.instore.domain.usecase.tips.DeleteTipInOrderUseCaseAdapter;
import com.quanerex.android.instore.framework.datasource.api.QrResolveApi;
import com.quanerex.android.instore.framework.datasource.api.TipPreferenceApi;
import com.quanerex.android.instore.framework.datasource.remote.resolver.QRResolverRemoteDataSourceAdapter;
import com.quanerex.android.instore.framework.datasource.remote.tips.TipRemoteDataSourceAdapter;
import com.quanerex.android.instore.framework.di.providers.melidata.MelidataProvider;
import com.quanerex.android.instore.framework.mapper.ResponseMapper;
import com.quanerex.android.instore.framework.melidata.core.ISTrackerAdapter;
import com.quanerex.android.instore.inputcode.interactor.ResolveCodeInteractor;
import com.quanerex.android.instore.inputcode.repository.ftu.GasStationFtuStorage;
import com.quanerex.android.instore.manualamount.flag.ManualAmountFeatureFlag;
import com.quanerex.android.instore.measureflowtime.domain.CalculateElapsedTimeFromLastFlowUseCase;
import com.quanerex.android.instore.measureflowtime.domain.CalculateTotalElapsedTimeUseCase;
import com.quanerex.android.instore.measureflowtime.domain.DeleteMeasuredTimeInteractor;
import com.quanerex.android.instore.measureflowtime.domain.SaveMeasuredTimeInteractor;
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrInteractor;
import com.quanerex.android.instore.moneyinqr.domain.MoneyInQrPolicy;
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFallbackFeatureFlag;
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFeatureFlag;
import com.quanerex.android.instore.moneyinqr.flag.MoneyInQrFlagProvider;
import com.quanerex.android.instore.ownboardingscanner.flag.OwnboardingScannerFeatureFlag;
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionHandler;
import com.quanerex.android.instore.requiredactions.dispatchers.RequiredActionDispatcherImpl;
import com.quanerex.android.instore.scanner.flag.ScannerExperimentFlag;
import com.quanerex.android.instore.scanner.flag.ScannerFeatureFlag;
import com.quanerex.android.instore.scanner.flag.ScannerFeatureFlagsImpl;
import com.quanerex.android.instore.scanner.flag.ScannerFlag;
import com.quanerex.android.instore.session.SessionInfoSourceImpl;
import com.quanerex.android.instore.session.SessionInteractorImpl;
import com.quanerex.android.instore.session.SessionManagerUtil;
import com.quanerex.android.instore.session.repository.SessionRepository;
import com.quanerex.android.instore.session.repository.SessionRepository2;
import com.quanerex.android.instore.tipselection.domain.TipEligibilityChecker;
import com.quanerex.android.instore.tipselection.interactor.TipSelectionInteractorImpl;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * Lazily creates and caches the module's dependencies.
 */
public final class AppComponent implements DiModule {

    public ScannerExperimentFlag scannerFlag;

    public CopyPasteFeatureFlag copyPasteFlag;

    public final AppModule appModule;

    /**
     * The modules are final and are set once in the constructor, so every getter sees the same
     * featureFlagModule and singletonModule for the life of this component.
     */
    public final ServiceModule singletonModule;
    public final ContextModule featureFlagModule;

    /**
     * All three modules are built from the same context before any getter can run. The flag
     * getters depend on featureFlagModule and getGson depends on singletonModule, so both must
     * exist first.
     */
    public AppComponent(@NonNull final Context context) {
        appModule = new AppModule(context);
        singletonModule = new ServiceModule();
        featureFlagModule = new ContextModule(context);
    }

    /**
     * Cached instances that stay null until a matching getter first builds them. The getters below
     * fill only some of these fields; the rest are set or read from outside this class.
     */
    public RequiredActionDispatcherImpl requiredActionDispatcher;
    public MoneyInQrFallbackFeatureFlag moneyInQrFlag;
    public MoneyInQrFeatureFlag moneyInQrFeatureFlag;
    public MaskSensitiveDataFlag maskFlag;
    public CongratsFeatureFlagImpl congratsFlag;
    public ScannerFeatureFlag scannerFeatureFlag;
    public ScannerFlag scannerGeneralFlag;
    public FlowMetricsFeatureFlag flowTrackingFlag;
    public NavigationFeatureFlags navigationFlag;
    public FlagFeatureFlag widgetsFlag;

    public SessionInfoSourceImpl sessionUseCase;
    public DeeplinkFeatureFlags deeplinkFlags;
    public AmountRepository amountSelectionRepository;
    public GasStationFtuStorage ftuRepository;

    public AmountSelectionInteractorImpl amountSelectionInteractor;

    public TipSelectionInteractorImpl tipSelectionInteractor;

    public ResolveCodeInteractor inputCodeInteractor;

    public ResolveQRUseCaseAdapter resolverUseCase;

    public CopyPasteUseCase copyPasteDomain;

    public SessionInteractorImpl sessionDomain;

    public TipEligibilityChecker tipSelectionDomain;

    public MoneyInQrPolicy moneyInQrDomain;

    public MoneyInQrInteractor moneyInQrRepository;

    public SaveMeasuredTimeInteractor flowTimeIntent;

    public CalculateTotalElapsedTimeUseCase flowTimeDomain;

    public DeleteMeasuredTimeInteractor flowTimeFinish;

    public CalculateElapsedTimeFromLastFlowUseCase flowTimeBase;

    public AddTipToOrderUseCaseAdapter tipsUseCase;

    public DeleteTipInOrderUseCaseAdapter tipsUseCaseAlt;

    public BuyerQrFeatureFlag buyerQrFlag;

    public ScannerFeatureFlagsImpl scannerFeatureFlags;

    public SessionTrackingHolder sessionTracking;

    public OwnboardingScannerFeatureFlag ownboardingScannerFlag;

    public ManualAmountFeatureFlag manualAmountFlag;

    @NonNull
    public final CongratsFeatureFlag getCongratsFlag() {
        // The null check runs on every call. Setting the field back to null makes the next call
        // build a new flag, and a non-null value placed there by a caller is returned as is.
        if (congratsFlag == null) {
            ContextModule dependencies = featureFlagModule;
            FeatureFlagChecker checker = FeatureFlagChecker.INSTANCE;
            congratsFlag = new CongratsFeatureFlagImpl(dependencies.appContext, checker);
        }

        return congratsFlag;
    }

    @NonNull
    public final TrackingFlowStep getFlowTrackingFlag() {
        if (flowTrackingFlag == null) {
            ContextModule dependencies = featureFlagModule;
            FeatureFlagChecker checker = FeatureFlagChecker.INSTANCE;
            flowTrackingFlag = new FlowMetricsFeatureFlag(dependencies.appContext, checker);
        }

        return flowTrackingFlag;
    }

    @NonNull
    public final RequiredActionHandler getRequiredActionDispatcher() {
        // The dispatcher is built once with the Gson shared through singletonModule, so it reads
        // JSON with the same naming and date rules that getGson sets up.
        if (requiredActionDispatcher == null) {
            Gson gson = getGson();
            requiredActionDispatcher = new RequiredActionDispatcherImpl(gson);
        }

        return requiredActionDispatcher;
    }

    @NonNull
    public final EntryFlowController getFlowTrackingManager() {
        // The tracker is looked up again on every call and is not cached, unlike the session
        // source and the navigation flag below.
        TrackAdditionalInfoContract tracker = TrackingProviderHolder.Companion.getTrackingProvider().getTracker();
        // The session source wraps the repository that SessionManagerUtil returns on the first
        // call. Later calls reuse that cached wrapper instead of fetching the repository again.
        if (sessionUseCase == null) {
            final SessionRepository2 sessionRepo = SessionManagerUtil.getInstance().getSessionRepository();
            sessionUseCase = new SessionInfoSourceImpl(sessionRepo);
        }
        SessionInfoSourceImpl session = sessionUseCase;
        // Going through the getter rather than the field ensures the flag is built if needed and
        // shares the instance that getFlowTrackingFlag caches.
        TrackingFlowStep trackingFlag = getFlowTrackingFlag();
        // Uses the same lazy pattern as the other flag getters, but inline, because there is no
        // separate getter for the navigation flag.
        if (navigationFlag == null) {
            ContextModule dependencies = featureFlagModule;
            FeatureFlagChecker checker = FeatureFlagChecker.INSTANCE;
            navigationFlag = new NavigationFeatureFlags(dependencies.appContext, checker);
        }
        NavigationFeatureFlags navigation = navigationFlag;
        // A new controller is returned on every call, but each one is built from the same cached
        // session source, tracking flag and navigation flag. Only the tracker can differ between
        // calls.
        return new EntryFlowController(session, tracker, trackingFlag, navigation);
    }

    @NonNull
    public final MoneyInQrFlagProvider getMoneyInQrFlag() {
        // Only the fallback flag is created and cached here. The moneyInQrFeatureFlag field is not
        // filled by this getter.
        if (moneyInQrFlag == null) {
            ContextModule dependencies = featureFlagModule;
            FeatureFlagChecker checker = FeatureFlagChecker.INSTANCE;

            moneyInQrFlag = new MoneyInQrFallbackFeatureFlag(dependencies.appContext, checker);
        }

        return moneyInQrFlag;
    }

    @NonNull
    public final AmountSelectionInteractor getAmountSelectionInteractor() {
        if (amountSelectionInteractor == null) {
            // The checkout service is created only on the first call. Later calls reuse the cached
            // interactor, which already holds that service.
            CheckoutRepository api = RemoteApiFactory.createService(CheckoutRepository.class);
            amountSelectionInteractor = new AmountSelectionInteractorImpl(api);
        }

        return amountSelectionInteractor;
    }

    @NonNull
    public final ResolverUseCase getResolverUseCase() {
        if (resolverUseCase == null) {
            // The whole chain (session repository, API service, response mapper, remote data
            // source and resolver repository) is built once. It is then kept only inside the
            // cached use case.
            final SessionRepository2 sessionRepo = SessionManagerUtil.getInstance().getSessionRepository();
            QrResolveApi qrResolveApi = RemoteApiFactory.createService(QrResolveApi.class);
            ResponseMapper responseMapper = new ResponseMapper();
            QRResolverRemoteDataSourceAdapter datasource = new QRResolverRemoteDataSourceAdapter(qrResolveApi, responseMapper);
            final ResolverRepositoryImpl resolverRepo = new ResolverRepositoryImpl(datasource);
            // The cast throws ClassCastException if the repository from SessionManagerUtil does
            // not also implement SessionRepository.
            resolverUseCase = new ResolveQRUseCaseAdapter((SessionRepository) sessionRepo, resolverRepo);
        }

        return resolverUseCase;
    }

    @NonNull
    public final RemoteTipsRepositoryImpl getTipsRepository() {
        // Nothing in this method is cached, so each call builds a new retry config, tracker
        // adapter, API service, data source and repository. The retry config always uses the same
        // fixed arguments.
        RetryConfig retryConfigRecipe = new RetryConfig(2, 0, 0, 1.0);
        final ISTrackerAdapter tracker = MelidataProvider.createTrackerAdapter();

        TipPreferenceApi api = RemoteApiFactory.createService(TipPreferenceApi.class);
        TipRemoteDataSourceAdapter remoteSource = new TipRemoteDataSourceAdapter(api, retryConfigRecipe, tracker);

        return new RemoteTipsRepositoryImpl(remoteSource);
    }

    /**
     * Returns the Gson stored on singletonModule.restFactory, creating and storing it on first
     * use; the assignment inside the conditional both saves and returns the new instance. For
     * example, a field named orderId is written and read as order_id, null fields appear in the
     * output instead of being dropped, and dates use a pattern with milliseconds and a zone offset
     * such as +0000.
     */
    public final Gson getGson() {
        return singletonModule.restFactory.gson == null
                ? singletonModule.restFactory.gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").create()
                : singletonModule.restFactory.gson;
    }
}
