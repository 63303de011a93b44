/*
 * Turns an incoming loyalty or subscription link into a destination. onResume reads the intent's
 * URI and then does one of four things: has the presenter redirect to loyalty, opens the link in
 * an in-app web view, hands it to a browser, or asks the server for a subscription admin deeplink
 * while a progress bar shows. The presenter's model is registered on RestClientBus from onStart to
 * onStop, receives the server replies and calls back into showContentWithFade or openDeeplink. As
 * a LoginScreen the activity stores a redirect URI and starts the login flow, and an auth event
 * listener reports a cancelled login as an error.
 */
package com.quanerex.android.loyalty.presentation.components.activities;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.utils.CountryConfigManager;
import com.quanerex.android.commons.navigation.NavigationBehaviour;
import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;
import com.quanerex.android.data_dispatcher.core.EventListener2;
import com.quanerex.android.data_dispatcher.core.ThreadMode;
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher;
import com.quanerex.android.loyalty.Ids;
import com.quanerex.android.loyalty.databinding.LoyaltyMainBinding;
import com.quanerex.android.loyalty.presentation.components.activities.models.LoyaltyRedirectModel;
import com.quanerex.android.loyalty.presentation.components.activities.presenters.LoyaltyRedirectPresenter;
import com.quanerex.android.loyalty.presentation.components.activities.views.LoyaltyRedirectView;
import com.quanerex.android.login.LoginFlowManager;
import com.quanerex.android.login.LoginScreen;
import com.quanerex.android.restclient.adapter.bus.RestClientBus;
import com.quanerex.android.restclient.adapter.bus.entity.RequestException;
import com.quanerex.android.restclient.utils.ErrorUtils.ErrorType;
import com.quanerex.android.uicomponents.mvp.MvpAbstractActivity;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

/**
 * Loyalty redirect activity
 * <p/>
 */
public class LoyaltyRedirectActivity extends MvpAbstractActivity<LoyaltyRedirectView, LoyaltyRedirectPresenter> implements LoyaltyRedirectView, LoginScreen {

    // region members

    public LoyaltyMainBinding binding;

    /**
     * Set in createPresenter; onResume, onStart and onStop use it and its model with no null
     * check, so createPresenter must have run before those callbacks.
     */
    public LoyaltyRedirectPresenter presenter;

    /**
     * Target that openUri sets and getDeepLinkUri returns; it stays null until openUri is called.
     */
    public Uri redirectUri;

    /**
     * Holds the isRegistration argument from openUri, which isRegistration then reports back.
     */
    public boolean loginRequired;

    // endregion

    // region behaviours

    @SuppressWarnings("unchecked")
    @Override
    public final void onBehavioursCreated(BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        behaviours.addBehaviour(NavigationBehaviour.create());
    }

    // endregion

    // region login

    @Override
    public final String getLoginType() {
        return null;
    }

    @Override
    public final boolean isLoginFlow() {
        return false;
    }

    @Override
    public final boolean isRegistration() {
        return loginRequired;
    }

    @Override
    public final void openUri(Uri uri, boolean isRegistration) {

        // A null or empty URI falls back to the registration deeplink, so redirectUri is never
        // null once openUri has run.
        if (uri == null || Uri.EMPTY.equals(uri)) {

            redirectUri = Uri.parse("meli://registration/");

        } else {

            redirectUri = uri;

        }

        loginRequired = isRegistration;

        final LoginFlowManager loginManager = LoginFlowManager.getInstance();

        // Only this screen is passed; a cancellation is shown to the user only if an auth event
        // with event_type login_cancelled reaches authEventListener.
        loginManager.startLoginFlow(this, null, null);

    }

    // endregion

    // region interface implementation

    @Override
    public final CoordinatorLayout getCoordinatorLayout() {

        return findViewById(Ids.loy_main_coordinator_layout);

    }

    @Override
    public final Uri getDeepLinkUri() {

        return redirectUri;

    }

    @Override
    public final MvpPresenter createPresenter() {

        presenter = new LoyaltyRedirectPresenter(this);

        return presenter;
    }

    @Override
    public final View getRootView() {

        return findViewById(Ids.loy_root_userinfo);

    }

    @Override
    public final MvpView getMvpView() {

        return this;

    }

    // endregion

    // region lifecycle

    public final EventListener2 authEventListener = new EventListener2() {

        @Override
        public void onEvent(Bundle eventInfo) {

            final CharSequence eventType = eventInfo.getCharSequence("event_type");

            // Only the login_cancelled type is acted on; other auth events, and events with no
            // event_type, are ignored.
            if (eventType != null && eventType.equals("login_cancelled")) {
                presenter.showError(ErrorType.CANCELED);
            }

        }

        @Override
        public final Class engineClass() {

            return BaseEventDispatcher.class;

        }

        @Override
        public final ThreadMode threadMode() {

            return ThreadMode.CALLER;
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LoyaltyMainBinding.inflate(LayoutInflater.from(getApplicationContext()));
        setContentView(binding.getRoot());

        // The listener is added here in onCreate and removed again in onStop.
        DataDispatcher.Companion.subscribe("auth_event_topic", authEventListener);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(0);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The presenter's view is cast back to this activity, so the presenter must have been
        // built with this activity as its view.
        final LoyaltyRedirectActivity activity = (LoyaltyRedirectActivity) presenter.view;
        final Uri data = activity.getIntent().getData();
        final SiteId siteId = CountryConfigManager.getInstance(activity.getApplicationContext()).getSiteId();

        // Without a link or a configured site there is nothing to resolve, so the screen is left
        // as it is.
        if (data == null || siteId == null) {
            return;
        }

        // The loyalty URI has to match the whole link string exactly, query included, and this
        // check runs before any path parsing.
        if (LoyaltyRedirectPresenter.LOYALTY_URI.toString().equals(data.toString())) {
            presenter.redirectToLoyalty();
            return;
        }

        // An empty path can't be split into segments, so it is reported as a server error.
        if (TextUtils.isEmpty(data.getPath())) {
            presenter.showError(ErrorType.SERVER);
            return;
        }

        // The path starts with a slash, so the split yields an empty first element and the first
        // real segment sits at index 1; /suscripciones/123/admin gives the four elements "",
        // suscripciones, 123, admin.
        final String[] pathSegments = data.getPath().split("/");
        final String fragment = data.getFragment();

        if (pathSegments[1].equals("mercado-puntos") || pathSegments[1].equals("mercado-pontos")) {
            presenter.redirectToLoyalty();
            return;
        }

        // Links whose first segment is none of the four subscription segments are left alone.
        if (!"suscripciones".equals(pathSegments[1]) && !"suscripcionesadv".equals(pathSegments[1])
                && !"assinaturas".equals(pathSegments[1]) && !"assinaturasadv".equals(pathSegments[1])) {
            return;
        }

        String origin = null;
        ComponentName browserComponent = null;

        // Subscription links that are not admin pages open in a web view or in the browser
        if (pathSegments.length <= 3 || pathSegments[2].isEmpty() || !pathSegments[3].contains("admin")) {

            // Reached for /suscripciones/melimas, whose split has only three elements;
            // /suscripciones/123/admin has four, with admin in the last, and skips ahead to the
            // server call. A query parameter oww equal to true, in any letter case, forces the web
            // view.
            final String openInWebView = data.getQueryParameter("oww");
            final String dataString = data.toString();
            final String[] webViewPaths = {"/assinaturas/melimais", "/assinaturas/melimais/",
                    "/assinaturas/melimais/planos", "/assinaturas/melimais/planos/",
                    "/assinaturas/nivel-6", "/assinaturas/nivel-6/", "/suscripciones/melimas",
                    "/suscripciones/melimas/", "/suscripciones/melimas/planes",
                    "/suscripciones/melimas/planes/", "/suscripciones/nivel-6",
                    "/suscripciones/nivel-6/"};

            boolean isWebViewPath = false;
            for (String webViewPath : webViewPaths) {
                if (Uri.parse(dataString).buildUpon().clearQuery().build().toString().endsWith(webViewPath)) {
                    isWebViewPath = true;
                    break;
                }
            }

            // && binds tighter than ||, so this reads as (oww is true) or (the path is listed).
            if (openInWebView != null && Boolean.parseBoolean(openInWebView) || isWebViewPath) {
                // The whole link, query included, is percent-encoded into the url parameter of the
                // in-app web view deeplink.
                activity.openDeeplink("meli://webview/?url=" + Uri.encode(data.toString()));
                return;
            }

            final Intent intent = new Intent(Intent.ACTION_VIEW, data);
            // The intent is started from the application context, which is not an activity, so the
            // new task flag is required.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Prefer the default browser, otherwise the first one found
            final Context applicationContext = activity.getApplicationContext();
            // A bare https URI is used only to find which activities can open web links.
            final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://"));
            final List<ResolveInfo> browsers = applicationContext.getPackageManager()
                    .queryIntentActivities(browserIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (browsers != null) {
                for (ResolveInfo info : browsers) {
                    // The first entry is taken, and any entry marked default then replaces it; for
                    // A, B (default), C the result is B, and if several are default the last one
                    // wins.
                    if (browserComponent == null || info.isDefault) {
                        final ActivityInfo activityInfo = info.activityInfo;
                        browserComponent = new ComponentName(activityInfo.packageName, activityInfo.name);
                    }
                }
            }
            // If no browser was found the component stays null, and the system resolves the intent
            // itself.
            intent.setComponent(browserComponent);

            // The activity finishes whether or not the launch succeeds.
            try {
                activity.getApplicationContext().startActivity(intent);
            } catch (Exception e) {
                activity.finish();
            }
            activity.finish();
            return;
        }

        final String siteIdValue = siteId.toString();
        // Index 2 is the subscription id; any text from a # onward is dropped, so 123#x becomes
        // 123.
        String subscriptionId = pathSegments[2];
        if (subscriptionId.contains("#")) {
            subscriptionId = subscriptionId.substring(0, subscriptionId.indexOf("#"));
        }

        // The fragment is read as key=value pairs joined by &; pairs without = are skipped and
        // only the first origin pair counts, so origin=app&x=1 gives app.
        if (fragment != null) {
            for (String param : fragment.split("&")) {
                if (param.contains("=")) {
                    final String[] keyValue = param.split("=");
                    if (keyValue[0].equals("origin")) {
                        origin = keyValue[1];
                        break;
                    }
                }
            }
        }

        final LoyaltyRedirectModel model = presenter.model;
        try {
            // The return value is not used; the model, registered on RestClientBus in onStart,
            // holds the @RestResponse handlers for subscription redirect replies.
            model.api.getSubscriptionRedirectInfo(siteIdValue, "admin", subscriptionId, origin);
            final LoyaltyRedirectView view = model.view;
            if (view != null) {
                final LoyaltyRedirectActivity redirectActivity = (LoyaltyRedirectActivity) view;
                // While the request runs, the progress bar shows and the list is hidden but keeps
                // its layout space; the model's failure handlers undo this through
                // showContentWithFade.
                redirectActivity.binding.progressBar.setVisibility(View.VISIBLE);
                redirectActivity.binding.recyclerView.setVisibility(View.INVISIBLE);
            }
        } catch (RequestException e) {
            ((LoyaltyRedirectPresenter) model.presenter).handleRequestError(e);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        final LoyaltyRedirectModel model = presenter.model;
        // The flag is set alongside registration so that onStop knows it has something to
        // unregister.
        model.registered = true;
        RestClientBus.register(model);
    }

    @Override
    public final void onStop() {
        DataDispatcher.Companion.unsubscribe("auth_event_topic", authEventListener);
        final LoyaltyRedirectModel model = presenter.model;
        // Unregistering only when the flag is set keeps register and unregister paired, once each
        // per start and stop.
        if (model.registered) {
            RestClientBus.unregister(model);
            model.registered = false;
        }
        super.onStop();
    }

    // endregion

    // region navigation

    public final void showContentWithFade() {

        // Alpha is set to zero before the list becomes visible, so it doesn't appear at full
        // opacity before the fade.
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setAlpha(0);
        binding.recyclerView.setVisibility(View.VISIBLE);

        if (getSupportActionBar() != null) {
            // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the bar's elevation becomes 4dp in pixels
            // (8px at density 2.0), replacing the 0 set in onCreate.
            getSupportActionBar().setElevation(TypedValue.applyDimension(1, 4, getResources().getDisplayMetrics()));
        }

        // Fades the list from fully transparent to opaque over 500 ms.
        ObjectAnimator.ofFloat(binding.recyclerView, "alpha", 0, 1).setDuration(500).start();

    }

    public final void openDeeplink(String deeplink) {

        // Transitions are turned off here and NO_ANIMATION is set on the intent, so the hop
        // through this screen doesn't animate.
        overridePendingTransition(0, 0);

        final Intent intent = new SafeIntent(getApplicationContext(), Uri.parse(deeplink));
        // Limiting the intent to this app's package means the deeplink resolves only within this
        // app.
        intent.setPackage(getApplicationContext().getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        startActivity(intent);

        // Finishing removes this redirect screen, so Back doesn't return to it.
        finish();

    }

    // endregion
}
