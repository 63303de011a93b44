/*
 * An activity that takes a login deep link and either rebuilds the loading UI of a login already
 * under way after recreation, hands a cached preloaded challenge response to ActivityStack, or
 * starts a login through LoginManager. onCreate subscribes to the loading topic and, depending on
 * the mode resolved from the link's query parameters, to the auth topic or to a finish topic.
 * onDestroy undoes these subscriptions after resolving the mode again from the current intent.
 * onEvent closes on an error, routes "login_success" to onLoginSuccess and "login_cancelled" to
 * closeWithCancel. ghostAlreadyCalled is saved in the instance state so a recreated activity does
 * not start a second flow.
 */
package com.quanerex.android.login;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quanerex.android.commons.data.dispatcher.Dispatcher;
import com.quanerex.android.commons.data.dispatcher.Subscriber;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.DataCallback;
import com.quanerex.android.data_dispatcher.core.base.DispatcherEngine;
import com.quanerex.android.login.api.data.ChallengeResponseResource;
import com.quanerex.android.login.databinding.LoginDeepLinkBinding;
import com.quanerex.android.login.dispatcher.data.EventDispatcher;
import com.quanerex.android.login.event.LoginLoadingEvent;
import com.quanerex.android.login.event.TransactionalFinishSubscriber;
import com.quanerex.android.login.extension.LoginExtensions;
import com.quanerex.android.login.listeners.LoadingListener;
import com.quanerex.android.login.listeners.LoginListener;
import com.quanerex.android.login.listeners.LoginStateListener;
import com.quanerex.android.login.loading.LoadingIndicator;
import com.quanerex.android.login.loading.LoadingViewController;
import com.quanerex.android.login.preloading.data.model.LoginResponseResource;
import com.quanerex.android.login.preloading.data.source.PreloadDataSource;
import com.quanerex.android.login.preloading.data.utils.ChallengeResponseMapper;
import com.quanerex.android.login.preloading.domain.usecase.PostLoginUseCase;
import com.quanerex.android.login.preloading.domain.usecase.PreloadLoginUseCase;
import com.quanerex.android.login.preloading.tracking.PreloadTracker;
import com.quanerex.android.login.preloading.tracking.events.detail.PreloadTrackingEvent;
import com.quanerex.android.login.preloading.tracking.events.state.PreloadLoginStatus;
import com.quanerex.android.login.preloading.tracking.events.state.PreloadLoginStep;
import com.quanerex.android.login.scoped.domain.ScopedFinishSubscriber;
import com.quanerex.android.login.shared.domain.interfaces.LoginModeAware;
import com.quanerex.android.login.shared.domain.model.LoginMode;
import com.quanerex.android.login.shared.domain.provider.LoginModeProvider;
import com.quanerex.android.login.utils.QueryParamsParser;
import com.quanerex.android.security.config.domain.ignorescreenlockenrollment.IgnoreScreenLockEnrollment;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginDeepLinkActivity extends AppCompatActivity implements LoginDeepLinkContract,
        LoginListener,
        LoginStateListener,
        IgnoreScreenLockEnrollment,
        LoginModeAware, DataCallback {

    /**
     * The result for every cancel path, always sent together with the original intent as result
     * data.
     */
    public static final int DEFAULT_RESULT_CODE = RESULT_CANCELED;
    /**
     * getLoginMode overwrites its transactionalId and loginType whenever the intent has data, so
     * resolve() reflects the latest link.
     */
    public final LoginModeProvider loginModeProvider = new LoginModeProvider();
    public LoginDeepLinkBinding binding;
    /**
     * Set by startLoginFlow and saved under "LOGIN_GHOST_ALREADY_CALLED"; when restored as true,
     * onCreate rebuilds loading views instead of starting a new flow.
     */
    public boolean ghostAlreadyCalled;
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    /**
     * Only assigned in TRANSACTIONAL or SCOPED mode; onDestroy unsubscribes it from the matching
     * topic and then clears it.
     */
    public Subscriber finishSubscriber;
    public final PreloadTracker preloadTracker = new PreloadTracker();
    public PreloadLoginUseCase preloadLoginUseCase;
    /**
     * Created on the preload path, or lazily by onLoginSuccess when a post-login action is
     * present.
     */
    public PostLoginUseCase postLoginUseCase;

    @Override
    public final void closeWithCancel() {
        setResult(DEFAULT_RESULT_CODE, getIntent());
        finish();
        overridePendingTransition(R.anim.login_activity_fade_in, R.anim.login_activity_slide_out_right);
    }

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {
        return binding.coordinatorLayout;
    }

    @Override
    public final View getContentContainer() {
        return binding.contentContainer;
    }

    @Override
    public final Uri getRegistrationUri() {
        // Yields null when the intent has no "registration_uri" extra.
        return getIntent().getParcelableExtra("registration_uri");
    }

    @Override
    public final String getUserEmail() {
        // The link's "user" parameter wins over the "EMAIL" extra: with ?user=a@b and extra x@y
        // the result is a@b; if "user" is missing or empty the extra is returned, which may be
        // null.
        final String email = getIntent().getStringExtra("EMAIL");
        final String emailFromUri = getIntent().getData() != null
                ? getIntent().getData().getQueryParameter("user")
                : null;
        return !TextUtils.isEmpty(emailFromUri)
                ? emailFromUri
                : email;
    }

    @Override
    public final boolean isLoginEnabled() {
        return true;
    }

    @Override
    public final boolean isRegistrationShown() {
        final Uri data = getIntent().getData();
        // True when there is no link data or no "registrationShown" parameter; only a value such
        // as "false" or "0" hides registration.
        return data == null || data.getBooleanQueryParameter("registrationShown", true);
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result from a started activity, whatever its request or result code, closes this
        // one with RESULT_OK.
        setResult(RESULT_OK, getIntent());
        finish();
        overridePendingTransition(R.anim.login_activity_fade_in, R.anim.login_activity_slide_out_right);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        androidx.activity.EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Subscribing before any dispatch below means the loading bundle sent to
        // "auth_event_topic" reaches onEvent in LOGIN mode.
        eventDispatcher.subscribe("login_loading_event_topic", this);
        // The mode chosen here must match the one onDestroy resolves, or the subscription made
        // here is not the one removed there.
        switch (getLoginMode()) {
            case LOGIN -> eventDispatcher.subscribe("auth_event_topic", this);
            case TRANSACTIONAL -> {
                finishSubscriber = new TransactionalFinishSubscriber(this);
                Dispatcher.subscribe("transactional_finish", finishSubscriber);
            }
            case SCOPED -> {
                finishSubscriber = new ScopedFinishSubscriber(this);
                Dispatcher.subscribe("scoped_finish", finishSubscriber);
            }
            default -> {
            }
        }
        binding = LoginDeepLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
        // False on a fresh launch; true only when restored state recorded that a login flow had
        // started.
        ghostAlreadyCalled = savedInstanceState != null
                && savedInstanceState.getBoolean("LOGIN_GHOST_ALREADY_CALLED");

        if(ghostAlreadyCalled) {
            // Recreate the loading components for this activity, keeping what was visible before
            final LoginManager loginManager = LoginManager.getInstance();
            final LinearLayout contentContainer = binding.contentContainer;
            // The previous controller and indicator states are read before the new instances
            // overwrite the LoginManager fields.
            final LoadingViewController previousController = loginManager.loadingController;
            final boolean controllerEnabled = previousController != null && previousController.enabled;
            final LoadingIndicator previousIndicator = loginManager.loadingIndicator;
            final boolean indicatorShowing = previousIndicator != null && previousIndicator.showing;
            final boolean controllerShowing = previousController != null && previousController.showing;
            loginManager.loadingIndicator = new LoadingIndicator(this);
            // The new controller is bound to this activity but keeps the previous enabled flag;
            // with no previous controller it is disabled.
            loginManager.loadingController = new LoadingViewController(this, controllerEnabled);
            if (indicatorShowing) {
                final LoadingIndicator indicator = loginManager.loadingIndicator;
                indicator.show(contentContainer, indicator.animated);
            }
            if (controllerShowing) {
                loginManager.loadingController.show(contentContainer, false);
            }
            // Paired with unregister in onDestroy.
            loginManager.register(this);
        } else {
            final Uri deepLinkData = getIntent().getData();
            // Only an exact "/with_cache" path counts: "/with_cache?navigation_mode=x" qualifies,
            // "/with_cache/" does not.
            final boolean isPreload = deepLinkData != null && "/with_cache".equals(deepLinkData.getPath());
            if(isPreload) {
                preloadLoginUseCase = new PreloadLoginUseCase();
                postLoginUseCase = new PostLoginUseCase();
                preloadTracker.track(PreloadLoginStep.INSTANCE);
                ChallengeResponseResource response;
                final LoginResponseResource cachedResponse = PreloadDataSource.loginResponse;
                if (cachedResponse != null) {
                    try {
                        // The static cache is cleared only after a successful mapping, so one
                        // response is consumed once; if mapping throws, the cache stays set and
                        // the normal flow runs.
                        response = ChallengeResponseMapper.map(cachedResponse);
                        PreloadDataSource.loginResponse = null;
                    } catch (NullPointerException error) {
                        // The cached response could not be mapped
                        response = null;
                    }
                } else {
                    response = null;
                }
                // A mapped response is handed to ActivityStack; otherwise the status is tracked
                // and the normal cold-start flow runs.
                if(response != null) {
                    final String responseTrackingId = LoginExtensions.getTrackingId(response);
                    preloadTracker.track(new PreloadTrackingEvent(responseTrackingId));
                    // This path never calls startLoginFlow, so ghostAlreadyCalled stays false; a
                    // later recreation finds the cache empty and falls back to startLoginFlow.
                    dispatchLoadingEvent();
                    final String navigationMode = deepLinkData != null
                            ? deepLinkData.getQueryParameter("navigation_mode")
                            : null;
                    // Boolean.parseBoolean is true only for "true" in any case; a missing
                    // parameter gives false.
                    final boolean appRestyled = deepLinkData != null && Boolean.parseBoolean(deepLinkData.getQueryParameter("app_restyled"));
                    final String transactionalId = deepLinkData != null
                            ? deepLinkData.getQueryParameter("transactional_id")
                            : null;
                    final ActivityStack loginStack = ActivityStack.getInstance();
                    loginStack.application = getApplication();
                    final String loginType = LoginExtensions.getLoginType(response);
                    final LoginModeProvider stackModeProvider = loginStack.loginModeProvider;
                    stackModeProvider.transactionalId = transactionalId;
                    // The stack's provider gets the transactional id from the link but the login
                    // type from the response, not from the link's "login_type".
                    stackModeProvider.loginType = loginType;
                    loginStack.start(response, navigationMode, appRestyled);
                } else {
                    preloadTracker.track(PreloadLoginStatus.INSTANCE);
                    startLoginFlow(null, true);
                }
            } else {
                startLoginFlow(null, true);
            }
        }
    }

    @Override
    public final void onDestroy() {
        final LoginManager loginManager = LoginManager.getInstance();
        // Removes the manager-held loading listener from the manager's own dispatcher before
        // unregistering this activity.
        final LoadingListener loadingListener = loginManager.loadingListener;
        if (loadingListener != null) {
            loginManager.eventDispatcher.unsubscribe("login_loading_event_topic", loadingListener);
            loginManager.loadingListener = null;
        }
        loginManager.unregister(this);
        eventDispatcher.unsubscribe("login_loading_event_topic", this);
        // The mode is resolved from the current intent, which onNewIntent may have replaced since
        // onCreate.
        switch (getLoginMode()) {
            case LOGIN -> eventDispatcher.unsubscribe("auth_event_topic", this);
            case TRANSACTIONAL -> {
                Dispatcher.unsubscribe("transactional_finish", finishSubscriber);
            }
            case SCOPED -> {
                Dispatcher.unsubscribe("scoped_finish", finishSubscriber);
            }
            default -> {
            }
        }
        finishSubscriber = null;
        super.onDestroy();
    }

    @Override
    public void onEvent(@NonNull Bundle bundle) {
        final String eventType;
        // A bundle without this key yields null, which fails the instanceof check and falls
        // through to the event type.
        final LoginLoadingEvent loginEvent = (LoginLoadingEvent) bundle.getSerializable("login_loading_event_key");
        if (loginEvent instanceof LoginLoadingEvent.Error) {
            // An error still reports RESULT_OK, as onActivityResult does.
            setResult(RESULT_OK, getIntent());
            finish();
            overridePendingTransition(R.anim.login_activity_fade_in, R.anim.login_activity_slide_out_right);
            return;
        }
        // A missing "event_type" becomes "", because switching on a null String throws
        // NullPointerException.
        eventType = Objects.requireNonNullElse(bundle.getString("event_type"), "");

        // Other types are ignored; a bundle from dispatchLoadingEvent carries a mode name such as
        // "LOGIN" and matches no case.
        switch (eventType) {
            case "login_success":
                onLoginSuccess();
                break;
            case "login_cancelled":
                closeWithCancel();
                break;
        }
    }

    @Override
    public final void startLoginFlow(final Uri uri, boolean isColdStart) {
        // Set first so any saved state from now on records that a flow has started.
        ghostAlreadyCalled = true;
        dispatchLoadingEvent();
        final ArrayList<String> flows = new ArrayList<>();
        Uri data = getIntent().getData();
        final boolean isAccountRecovery = data != null
                && !TextUtils.isEmpty(data.getHost())
                && "account_recovery".equals(data.getHost());

        final boolean isForgottenUser = data != null
                && !TextUtils.isEmpty(data.getPath())
                && "/forgotten_user".equals(data.getPath());

        // For example, a link with host account_recovery and ?user=a@b yields flows
        // ["enter_password"]; without a user parameter or EMAIL extra the list stays empty.
        if ((isAccountRecovery || isForgottenUser)
                && !TextUtils.isEmpty(getUserEmail())) {
            flows.add("enter_password");
        }

        // All query parameters of the current link are passed on to LoginManager.
        final HashMap<String, String> map = new QueryParamsParser(getIntent().getData()).parse();
        LoginManager.getInstance().startLogin(this, flows, map);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getUserEmail, getLoginMode and the parsers read the new link
        // before the flow restarts.
        setIntent(intent);
        startLoginFlow(null, false);
    }

    @Override
    public final void onLoginSuccess() {
        // The result is set before any close_uri activity is launched, so it holds whichever
        // branch follows.
        setResult(RESULT_OK, getIntent());
        final Uri uri = getIntent().getData();
        if (uri != null) {
            final String closeUri = uri.getQueryParameter("close_uri");
            // A non-empty close_uri is opened through SafeIntent, then handling continues with the
            // post-login action.
            if (!TextUtils.isEmpty(closeUri)) {
                final Uri closeUriParsed = Uri.parse(closeUri);
                startActivity(new SafeIntent(this, closeUriParsed));
            }
        }
        String postLoginAction = null;
        final Uri postLoginDeepLink = getIntent().getData();

        if (postLoginDeepLink != null) {
            final String uriPostLoginAction = postLoginDeepLink.getQueryParameter("post_login_action");
            if (!TextUtils.isEmpty(uriPostLoginAction)) {
                postLoginAction = uriPostLoginAction;
            }
        }

        // With a post-login action the use case runs with a PostLoginNavigation and this method
        // does not finish; without one, the activity finishes with the forward slide transition.
        if (postLoginAction != null) {
            if (postLoginUseCase == null) {
                // Needed when the activity did not take the preload path, which is where the use
                // case is otherwise created.
                postLoginUseCase = new PostLoginUseCase();
            }
            postLoginUseCase.run(this, postLoginAction, new PostLoginNavigation(this, 1));
        } else {
            finish();
            overridePendingTransition(R.anim.login_activity_slide_in_right, R.anim.login_activity_slide_out_left);
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate to decide between rebuilding the loading UI and starting a login.
        outState.putBoolean("LOGIN_GHOST_ALREADY_CALLED", ghostAlreadyCalled);
    }

    @Override
    public final Class engineClass() {
        // Engine class and thread mode this DataCallback reports to the dispatcher.
        return DispatcherEngine.class;
    }

    @Override
    public final ThreadMode threadMode() {
        return ThreadMode.CALLER;
    }

    /**
     * Dispatches a loading event to indicate that the login process is in a loading state.
     */
    public final void dispatchLoadingEvent() {
        final Bundle bundle = new Bundle();
        final String eventType = LoginLoadingEvent.Loading.INSTANCE.getType();

        // The same mode name is stored under "event_type" and under the Loading type's key, so
        // both kinds of reader find it.
        bundle.putString("event_type", getLoginMode().name());
        bundle.putString(eventType, getLoginMode().name());

        // Sent globally on the Loading type's topic and locally on "auth_event_topic", which this
        // activity hears in LOGIN mode.
        Dispatcher.dispatch(eventType, bundle);
        eventDispatcher.dispatch("auth_event_topic", bundle);
    }

    /**
     * Retrieves the current login mode based on the provided transactional ID and login type
     * from the intent data.
     *
     * @return LoginMode the current login mode.
     */
    public final LoginMode getLoginMode() {
        // Without link data the provider keeps its previous values, so the mode from the last link
        // with data is still used.
        final Uri uri = getIntent().getData();

        if (uri != null) {
            final String transactionalId = uri.getQueryParameter("transactional_id");
            final String loginType = uri.getQueryParameter("login_type");

            // A missing parameter writes null, clearing any value left by an earlier link.
            loginModeProvider.transactionalId = transactionalId;
            loginModeProvider.loginType = loginType;

        }

        return loginModeProvider.resolve();
    }
}
