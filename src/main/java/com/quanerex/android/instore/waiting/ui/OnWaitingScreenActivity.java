/*
 * Runs the waiting flow: it builds a presenter from the store response and screen list carried by
 * the launching intent, either as a serialized extra or as JSON query parameters of the intent's
 * data URI. It shows screens as the presenter's ScreenSequencer emits them. The screen
 * subscription is opened in onResume and removed in onPause, and the presenter's
 * OnWaitingScreenState is saved and restored under one Bundle key so the screen list survives
 * recreation. A result from the launched activity either finishes this one with that same result
 * or marks a restart, which the next onResume replays as a tick.
 */
package com.quanerex.android.instore.waiting.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.behaviour.navigation.NavigationBehaviour;
import com.quanerex.android.commons.crashtracking.manager.ManagerProvider;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.checkout.px.PXBehaviour;
import com.quanerex.android.instore.commons.view.ui.ISHeader;
import com.quanerex.android.instore.core.di.ApiFactory;
import com.quanerex.android.instore.core.di.AppModule;
import com.quanerex.android.instore.core.di.DiKeys;
import com.quanerex.android.instore.core.di.DiProvider;
import com.quanerex.android.instore.core.di.ScreenComponent;
import com.quanerex.android.instore.core.schedulers.rx2.Rx2SchedulerProvider;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoProvider;
import com.quanerex.android.instore.core.tracking.middle_tracking.MiddleTracking;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.BasicTracker;
import com.quanerex.android.instore.core.ui.base.BaseMvpActivity;
import com.quanerex.android.instore.core.ui.lotties.LottieRepository;
import com.quanerex.android.instore.core.ui.toolbar.ToolbarHelper;
import com.quanerex.android.instore.core.utils.StringUtils;
import com.quanerex.android.instore.dtos.ScreensInfo;
import com.quanerex.android.instore.dtos.StoreResponse;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.framework.model.core.bedriven.navigation.ISNavigationBar;
import com.quanerex.android.instore.session.DefaultSessionRepository;
import com.quanerex.android.instore.session.SessionProvider;
import com.quanerex.android.instore.session.repository.SessionRepository;
import com.quanerex.android.instore.waiting.flag.WaitingFeatureFlag;
import com.quanerex.android.instore.waiting.interactor.WaitingInteractor;
import com.quanerex.android.instore.waiting.repository.api.WaitingApi;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.quanerex.android.uicomponents.toolbar.ToolbarConfiguration;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Map;

public class OnWaitingScreenActivity extends BaseMvpActivity<OnWaitingScreenView, OnWaitingScreenPresenter>
        implements OnWaitingScreenView {

    /**
     * Default used when a result intent has no "result_flow" extra; only the value 1 marks a
     * restart.
     */
    public static final int DEFAULT_FLOW;

    public ObjectAnimator firstAnimator;

    public ObjectAnimator secondAnimator;

    public ObjectAnimator thirdAnimator;

    public ObjectAnimator fourthAnimator;

    public ViewGroup screenContainer;

    public ViewGroup lottieContainer;

    public ViewGroup descriptionContainer;

    static {
        DEFAULT_FLOW = 0;
    }

    @Override
    public final MvpBasePresenter createPresenter() {
        ScreenComponent screenComponent = (ScreenComponent) DiProvider.get(this);
        LottieRepository lottieLoader = screenComponent.getLottieRepository();
        // The interactor is built once and cached on the shared screen component, so later
        // presenters reuse it.
        if (screenComponent.waitingInteractor == null) {
            WaitingApi waitingApi = (WaitingApi) ApiFactory.create(WaitingApi.class);
            screenComponent.waitingInteractor = new WaitingInteractor(waitingApi);
        }
        WaitingInteractor interactor = screenComponent.waitingInteractor;
        Rx2SchedulerProvider schedulerProvider = new Rx2SchedulerProvider();
        // The intent must carry a StoreResponse extra under "store_response"; this field access
        // throws if the extra is absent.
        TrackingInfo trackingInfo = ((StoreResponse) getIntent().getSerializableExtra("store_response")).trackingInfo;
        final ScreensInfo screensInfo = getScreensInfo(screenComponent);
        // Without tracking info in the extra, the same key is read as JSON from the data URI's
        // query. A null parse leaves trackingInfo null, and getData() must be non-null on this
        // path.
        if (trackingInfo == null) {
            final String storeResponseData = getIntent().getData().getQueryParameter("store_response");
            final StoreResponse storeResponse =
                    (StoreResponse) screenComponent.getJsonParser().fromJson(StoreResponse.class, storeResponseData);
            if (storeResponse != null) {
                trackingInfo = storeResponse.trackingInfo;
            }
        }
        final OnWaitingScreenState screenState = new OnWaitingScreenState();
        // This is only the initial list: onResume reads the list back from the state, so a
        // restored state replaces it.
        screenState.setScreenList(screensInfo.screens);
        // Uri.getQueryParameter returns null when the parameter is missing, so dataToRetry may be
        // null.
        final String dataToRetry = getIntent().getData().getQueryParameter("data_to_retry");
        final TrackingOrchestrator orchestrator = new TrackingOrchestrator(new BasicTracker());
        final OnWaitingScreenTracker waitingTracker =
                new OnWaitingScreenTracker(orchestrator,
                        ((DefaultSessionRepository) SessionProvider.getInstance().getRepository()).getSessionInfo(),
                        ((TrackAdditionalInfoProvider) ManagerProvider.get(DiKeys.trackAdditionalInfo))
                                .getTrackAdditionalInfo());
        final Scheduler timerScheduler = Schedulers.computation();
        // The sequencer times its ticks on the computation scheduler and takes its looping flag
        // from screensInfo.
        final ScreenSequencer screenSequencer = new ScreenSequencer(timerScheduler, screensInfo.looping);
        final SessionRepository sessionRepository = SessionProvider.getInstance().getRepository();
        // Cached lazily like the interactor, built from the context held by the app module.
        if (screenComponent.waitingFeatureFlag == null) {
            AppModule appModule = screenComponent.appModule;
            Context context = appModule.context;
            screenComponent.waitingFeatureFlag = new WaitingFeatureFlag(context, FeatureFlagChecker.INSTANCE);
        }
        return new OnWaitingScreenPresenter(dataToRetry,
                screenState,
                screenSequencer,
                lottieLoader,
                interactor,
                schedulerProvider,
                waitingTracker,
                trackingInfo,
                sessionRepository,
                screenComponent.waitingFeatureFlag);
    }

    private ScreensInfo getScreensInfo(final ScreenComponent screenComponent) {
        // The serialized extra wins. Only when it has no screens info is the screens_info query
        // parameter parsed, so one of the two sources must be present for createPresenter to read
        // screensInfo.screens.
        ScreensInfo screensInfo = ((StoreResponse) getIntent().getSerializableExtra("store_response")).screensInfo;
        if (screensInfo == null) {
            final String screensInfoData = getIntent().getData().getQueryParameter("screens_info");
            // The anonymous TypeToken subclass keeps ScreensInfo as its generic argument, which
            // getType exposes to the JSON parser.
            final Type screensInfoType = new OnWaitingScreenActivity$1(this).getType();
            screensInfo = (ScreensInfo) screenComponent.getJsonParser().fromJson(screensInfoData, screensInfoType);
        }
        return screensInfo;
    }

    /**
     * Each animator is null-checked because it may never have been assigned; removing its
     * listeners keeps their callbacks from running after onStop.
     */
    public final void cancelAnimatorListeners() {
        if (firstAnimator != null) {
            firstAnimator.removeAllListeners();
        }
        if (secondAnimator != null) {
            secondAnimator.removeAllListeners();
        }
        if (thirdAnimator != null) {
            thirdAnimator.removeAllListeners();
        }
        if (fourthAnimator != null) {
            fourthAnimator.removeAllListeners();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setContentView(R.layout.instore_on_waiting_screen);
        ISHeader toolbar = findViewById(R.id.toolbar);
        // The toolbar gets a navigation bar with every value null, plus a back action.
        toolbar.setup(this, new ISNavigationBar(null, null, null, false), ToolbarConfiguration.Action.BACK);
        screenContainer = findViewById(R.id.instore_waiting_screen_container);
        lottieContainer = findViewById(R.id.lottie_container);
        descriptionContainer = findViewById(R.id.description_screen_container);
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        ToolbarHelper.configure(getSupportActionBar(),
                ContextCompat.getColor(this, R.color.andes_white),
                getComponent(NavigationBehaviour.class));
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Empty text hides the view. Otherwise the text is shown, and a colour such as "#FF0000" is
     * applied, while one Color.parseColor rejects, such as "not-a-color", falls back to black; an
     * empty colour keeps the current one.
     */
    public final void setTextOrHide(final int textResId, final String text, final String colorText) {
        if (StringUtils.isNotEmpty(text)) {
            AndesTextView textField = findViewById(textResId);
            textField.setText(text);
            textField.setVisibility(View.VISIBLE);
            if (StringUtils.isNotEmpty(colorText)) {
                try {
                    textField.setTextColor(Color.parseColor(colorText));
                } catch (IllegalArgumentException ex) {
                    textField.setTextColor(Color.BLACK);
                }
            }
        } else {
            findViewById(textResId).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 8293 the presenter is flagged so onResume skips its retry, and the same
        // result code and data go back to this activity's caller before it finishes.
        if (requestCode == 8293) {
            ((OnWaitingScreenPresenter) getPresenter()).resultReceived = true;
            setResult(resultCode, data);
            finish();
        } else if (data != null && data.hasExtra("result_flow") && data.getIntExtra("result_flow", DEFAULT_FLOW) == 1) {
            ((OnWaitingScreenPresenter) getPresenter()).restartPending = true;
        }
    }

    @Override
    public final void onBehavioursCreated(final BehaviourCollection behaviourBag) {
        super.onBehavioursCreated(behaviourBag);
        behaviourBag.add(new PXBehaviour());
    }

    @Override
    public final void onPause() {
        super.onPause();
        OnWaitingScreenPresenter presenter = (OnWaitingScreenPresenter) getPresenter();
        // Removing also disposes the subscription, so no screen reaches the UI while paused;
        // onResume subscribes again.
        presenter.compositeDisposable.remove(presenter.screenDisposable);
    }

    @Override
    public final void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        ((OnWaitingScreenPresenter) getPresenter()).state = savedInstanceState.getParcelable("on_waiting_screen_state");
    }

    @Override
    public final void onResume() {
        super.onResume();
        OnWaitingScreenPresenter presenter = (OnWaitingScreenPresenter) getPresenter();
        // A retry runs only while there is no retry result yet and no activity result has come
        // back.
        if (presenter.retryResult == null && !presenter.resultReceived) {
            presenter.retry();
        }
        // Feeding the state's list on each resume makes a restored list take effect before
        // subscribing.
        presenter.screenSequencer.setScreens(presenter.state.getScreenList());
        Observable screenObservable = presenter.screenSequencer.screenObservable;
        // Screens are delivered on the main thread, and the disposable is kept on the presenter so
        // onPause can remove it.
        presenter.screenDisposable = screenObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.h(presenter, 3));
        presenter.compositeDisposable.add(presenter.screenDisposable);
        if (presenter.restartPending) {
            // A pending restart is replayed once as a 0 tick into the sequencer and then cleared,
            // so it is not repeated on a later resume.
            presenter.screenSequencer.tickSubject.onNext(0L);
            presenter.restartPending = false;
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("on_waiting_screen_state", ((OnWaitingScreenPresenter) getPresenter()).state);
    }

    @Override
    public final void onStop() {
        super.onStop();
        cancelAnimatorListeners();
    }

    @Override
    public final void onBackPressed() {
        OnWaitingScreenPresenter presenter = (OnWaitingScreenPresenter) getPresenter();
        MiddleTracking middleTracking = presenter.middleTracking;
        TrackingInfo trackingInfo = presenter.trackingInfo;
        String flowName = presenter.flowName;
        // The back event carries the tracking info's unknown entries under the path
        // "/instore/waiting/<formatted flow name>/back".
        Map<String, Object> unknownEntries = TrackingInfo.getOrDefault(trackingInfo).getUnknownEntries();
        middleTracking.sendTrack(middleTracking.buildTrack(
                "/instore/waiting/" + MiddleTracking.formatPathSegment(flowName) + "/back",
                "event", unknownEntries, true));
        // The track is sent before the default back handling runs.
        super.onBackPressed();
    }

    @Override
    public final MvpBaseView getMvpView() {
        return this;
    }
}
