/*
 * Shows the vending screen: a layout with a spinner, a Lottie animation and a title and subtitle,
 * driven by a VendingPresenter that loads one animation per Screen. onCreate sends a view track
 * and prepares the fade animations and a LifecycleRegistry that onStart and onStop advance.
 * onViewCreated binds the views, so view methods such as hideLoading need it to have run first.
 * showScreen replaces any pending animation load with a new one held in the presenter's
 * CompositeDisposable, and onResume registers a checkout callback with the visual payment
 * processor.
 */
package com.quanerex.android.instore.vending.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.airbnb.lottie.LottieAnimationView;
import com.quanerex.android.andesui.textview.AndesTextView;
import com.quanerex.android.commons.crashtracking.manager.ManagerProvider;
import com.quanerex.android.instore.R;
import com.quanerex.android.instore.checkout.processor.visual.VisualPaymentProcessor;
import com.quanerex.android.instore.core.di.DiKeys;
import com.quanerex.android.instore.core.di.DiProvider;
import com.quanerex.android.instore.core.di.ScreenComponent;
import com.quanerex.android.instore.core.schedulers.rx2.Rx2SchedulerProvider;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo;
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfoProvider;
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.BasicTracker;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.ContextTracker;
import com.quanerex.android.instore.core.ui.base.fragment.BaseFragmentPresenter;
import com.quanerex.android.instore.core.ui.base.fragment.MvpAbstractFragment;
import com.quanerex.android.instore.core.ui.lotties.DefaultLottieRepository;
import com.quanerex.android.instore.core.ui.lotties.LottieLoadCallable;
import com.quanerex.android.instore.core.ui.lotties.LottieRepository;
import com.quanerex.android.instore.dtos.Screen;
import com.quanerex.android.instore.session.DefaultSessionRepository;
import com.quanerex.android.instore.session.SessionInfo;
import com.quanerex.android.instore.session.SessionProvider;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.TypefaceHelper;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.px.core.o;
import com.mercadopago.android.px.core.q;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VendingFragment extends MvpAbstractFragment<VendingView, VendingPresenter>
        implements o, VendingView, VendingScreenHandler {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    public q callback;

    public LifecycleRegistry lifecycleRegistry;

    public LottieAnimationView animationView;

    public View spinnerView;

    public AndesTextView titleView;

    public AndesTextView subtitleView;

    public View textContainer;

    /**
     * Both animations are built once in onCreate and reused by startFadeAnimation, which changes
     * their duration and listener on each run.
     */
    public AlphaAnimation fadeInAnimation;

    public AlphaAnimation fadeOutAnimation;

    @Override
    public final BaseFragmentPresenter createPresenter() {
        // The lottie repository comes from the DI screen component; the presenter's new
        // CompositeDisposable is where showScreen later keeps its loads.
        LottieRepository lottiesLoader = ((ScreenComponent) DiProvider.get(getContext())).getLottieRepository();
        return new VendingPresenter(new CompositeDisposable(),
                lottiesLoader,
                new Rx2SchedulerProvider());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.instore_lottie_vending, container, false);
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement q; any other host makes this cast throw
        // ClassCastException.
        callback = (q) context;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeOutAnimation = new AlphaAnimation(0.0F, 1.0F);
        // A retained instance is not recreated on configuration changes, so onCreate runs once per
        // instance and the view track below is sent once rather than on every rotation.
        setRetainInstance(true);

        TrackingOrchestrator nonBrowsingOrchestrator =
                new TrackingOrchestrator(new BasicTracker(), new ContextTracker(getContext()));
        new VendingTracks();
        SessionInfo sessionInfo =
                ((DefaultSessionRepository) SessionProvider.getInstance().getRepository()).getSessionInfo();
        TrackAdditionalInfo trackAdditionalInfo =
                ((TrackAdditionalInfoProvider) ManagerProvider.get(DiKeys.trackAdditionalInfo)).getTrackAdditionalInfo();
        // The view track combines the current session info with the additional tracking info and
        // goes out through an orchestrator with a basic and a context tracker.
        nonBrowsingOrchestrator.track(VendingTracks.buildViewTrack(sessionInfo, trackAdditionalInfo));
        // Must exist before onStart, which feeds it ON_START; the fragment lifecycle always calls
        // onCreate first.
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public final void onDetach() {
        // Drops the reference to the host so a detached fragment does not keep it.
        callback = null;
        super.onDetach();
    }

    @Override
    public final void showScreen(final Screen screen) {
        VendingPresenter presenter = (VendingPresenter) presenterHolder.presenter;
        Disposable disposable = presenter.lottieDisposable;
        if (disposable != null) {
            // In RxJava 2, removing from a CompositeDisposable also disposes it, so a load still
            // running for an earlier screen cannot deliver after a newer screen is requested.
            presenter.compositeDisposable.remove(disposable);
        }
        LottieRepository lottieRepository = presenter.lottieRepository;
        String lottieAnimation = screen.getLottieAnimation();
        DefaultLottieRepository defaultLottieRepository = (DefaultLottieRepository) lottieRepository;
        // Loads the screen animation in background and delivers it on the main thread
        Observable observable = Observable.fromCallable(new LottieLoadCallable(defaultLottieRepository,
                lottieAnimation));
        // The animation is read on the io scheduler, off the main thread.
        Observable subscribedObservable = observable.subscribeOn(Schedulers.io());
        // Stored back on the presenter so the next showScreen call can cancel it; adding it to the
        // composite lets disposing the composite cancel it too.
        Disposable lottieDisposable = presenter.lottieDisposable = subscribedObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new k(presenter, screen, 0),
                        new com.quanerex.android.instore.vending.bluetooth.manager.bleconnection.h(presenter, 1));
        presenter.compositeDisposable.add(lottieDisposable);
    }

    @Override
    public final void onEmptyEvent() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        VendingCheckoutCallback callback = new VendingCheckoutCallback(this);
        // Registration happens on every resume with a fresh callback that wraps this fragment.
        VisualPaymentProcessor.Companion.register(this, callback);
    }

    @Override
    public final void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing the listeners means no FadeAnimationListener, which holds this fragment and a
        // view, fires after the fragment stops; startFadeAnimation installs a new one on each run.
        fadeOutAnimation.setAnimationListener(null);
        fadeInAnimation.setAnimationListener(null);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        spinnerView = view.findViewById(R.id.instore_vending_screen_spinner);
        animationView = view.findViewById(R.id.instore_vending_screen_animation_view);
        titleView = view.findViewById(R.id.instore_vending_screen_title);
        subtitleView = view.findViewById(R.id.instore_vending_screen_subtitle);
        // Title and subtitle both use the light font.
        TypefaceHelper.setTypeface(titleView, Font.LIGHT);
        TypefaceHelper.setTypeface(subtitleView, Font.LIGHT);
        textContainer = view.findViewById(R.id.instore_vending_screen_text_container);
    }

    @Override
    public final void hideLoading() {
        // spinnerView is bound in onViewCreated, so calling this before the view exists throws
        // NullPointerException.
        spinnerView.setVisibility(View.GONE);
    }

    public final void startFadeAnimation(final View tappingImageContainer, final AlphaAnimation alphaAnimation) {
        // Each fade lasts 500 ms; the new listener is tied to the view being animated.
        alphaAnimation.setDuration(500);
        alphaAnimation.setAnimationListener(new FadeAnimationListener(this, tappingImageContainer));
        tappingImageContainer.startAnimation(alphaAnimation);
    }

    @Override
    public final MvpBaseView getMvpView() {
        return this;
    }
}
