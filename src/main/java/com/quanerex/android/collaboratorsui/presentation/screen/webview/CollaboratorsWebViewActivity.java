/*
 * Hosts the collaborators web page inside the shared webkit landing screen and adapts it to this
 * feature. Before the base onCreate runs, it installs a web view delegate that supplies the access
 * token and adds a "url" query parameter to the intent's data URI pointing at the site's
 * "/collaborators" page. After creation and after each navigation refresh, the action bar title
 * follows the web view's title. Back presses walk the web history until a collaborators root page
 * is reached. A JS bridge call opens a deeplink for a result, and a cancelled result loads a
 * redirect path on the site's base URL.
 */
package com.quanerex.android.collaboratorsui.presentation.screen.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.quanerex.android.action.bar.ActionBarType;
import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.collaboratorsui.AppResources;
import com.quanerex.android.collaboratorsui.application.common.session.AccessTokenProvider;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.uicomponents.webkit.landing.WebkitLandingActivity;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponent;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewComponentSettings;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewDelegate;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewHistory;
import com.quanerex.android.uicomponents.webkitcomponent.bridge.WebViewCallback;

import java.util.HashMap;
import java.util.Map;

public class CollaboratorsWebViewActivity extends WebkitLandingActivity {

    /**
     * Site id from AuthSession.getSiteId() to the base URL that "/collaborators" and redirect
     * paths are appended to; filled once in the static block and only read afterwards.
     */
    private static final Map<String, String> siteUrls;
    /**
     * Lets openDeeplink start at most one activity until onResume clears the flag again.
     */
    private boolean deeplinkOpened;

    static {
        siteUrls = new HashMap<>();
        siteUrls.put("MLA", "https://www.mercadopago.com.ar");
        siteUrls.put("MLB", "https://www.mercadopago.com.br");
        siteUrls.put("MLM", "https://www.mercadopago.com.mx");
        siteUrls.put("MLC", "https://www.mercadopago.cl");
        siteUrls.put("MCO", "https://www.mercadopago.com.co");
        siteUrls.put("MLV", "https://www.mercadopago.com.ve");
        siteUrls.put("MLU", "https://www.mercadopago.com.uy");
        siteUrls.put("MPE", "https://www.mercadopago.com.pe");
    }

    @Override
    protected void onBehavioursCreated(final BehaviourCollection behaviours) {
        super.onBehavioursCreated(behaviours);
        final ActionBarType backButton = ActionBarType.of("BACK").color(AppResources.color.ui_components_white_color);
        behaviours.add(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder().withActionItem(backButton)).build());
        // The shield is shown only when the "operators" scope is missing; nothing happens if no
        // CollaboratorsShieldBehaviour is registered.
        setupShield(behaviours);
    }

    private void setupShield(final BehaviourCollection behaviours) {
        final CollaboratorsShieldBehaviour collaboratorsShieldBehaviour = behaviours.get(CollaboratorsShieldBehaviour.class);
        if (collaboratorsShieldBehaviour != null) {
            collaboratorsShieldBehaviour.setShowShield(CollaboratorScopes.hasMissingScope(new String[]{"operators"}));
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Both steps run before super.onCreate, so the delegate and the rewritten intent data
        // already exist when the base class's onCreate runs.
        launchLogin();
        showErrorPage();

        super.onCreate(savedInstanceState);

        getAccessTokenFor(getWebView().getTitle());
        setCloseAction("back");
    }

    private void showErrorPage() {
        // For site id "MLA" this is that site's base URL followed by "/collaborators"; if the
        // intent carries no data URI, nothing changes.
        final String url = siteUrls.get(AuthSession.getSiteId()) + "/collaborators";
        Uri data = getIntent().getData();
        if (data != null) {
            data = data.buildUpon().appendQueryParameter("url", url).build();
            getIntent().setData(data);
        }
    }

    private void getAccessTokenFor(final String title) {
        final ActionBarComponent actionBarComponent = getComponent(ActionBarComponent.class);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Without an ActionBarComponent only the plain title is set; with one, the bar turns
            // blue and the whole title gets the regular font and white text.
            if (actionBarComponent == null) {
                actionBar.setTitle(title);
            } else {
                actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(AppResources.color.collaboratorsui_mp_blue)));
                final Spannable text = new SpannableString(title);
                text.setSpan(new TypefaceSpan(Font.REGULAR.getFontName()), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(Color.WHITE), 0, text.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                actionBar.setTitle(text);
            }
        }
    }

    private void launchLogin() {
        // The delegate is registered through a static setter; handleUrl returning false leaves
        // each URL to default handling, and tokens come from AccessTokenProvider using the
        // application context.
        WebViewComponentSettings.setDelegate(new WebViewDelegate() {

            @Override
            public boolean isAllowedUrl(final Uri url) {
                return true;
            }

            @Override
            public boolean handleUrl(final Uri uri, final Context context) {
                return false;
            }

            @Override
            public String getAccessToken(final Context context) {
                return new AccessTokenProvider().getAccessToken(getApplicationContext());
            }
        });
    }

    @Override
    public void refreshNavigation() {
        super.refreshNavigation();
        getAccessTokenFor(getWebView().getTitle());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag here lets a new deeplink open once the user is back from the activity
        // started earlier.
        deeplinkOpened = false;
    }

    @Override
    public void onBackPressed() {
        final WebViewHistory history = getWebView().getNavigationHistory();
        // A negative index means there is no current history entry, so the base class handles the
        // press.
        if (history.getCurrentIndex() >= 0) {
            final String currentUrl = (String) history.getCurrentEntry().get("url");
            if (currentUrl != null) {
                // On a collaborators root page the screen closes instead of stepping back through
                // web history; elsewhere it goes back while it can. The close action is switched
                // from "back" (set in onCreate) to "close" before delegating.
                if (createRetryListener(currentUrl)) {
                    setCloseAction("close");
                    super.onBackPressed();
                } else if (getWebView().canGoBack()) {
                    getWebView().goBack();
                } else {
                    setCloseAction("close");
                    super.onBackPressed();
                }
            }
        } else {
            super.onBackPressed();
        }
    }

    private boolean createRetryListener(final String currentUrl) {
        // ".../collaborators" and ".../collaborators?from=menu" match; ".../collaborators/12" does
        // not.
        return currentUrl.endsWith("/collaborators") ||
            currentUrl.contains("/collaborators?accessToken") ||
            currentUrl.contains("/collaborators?from=") ||
            currentUrl.contains("/collaborators?delete_entity=");
    }

    @Override
    public void onJsCall(final WebViewComponent webview, final String method, final Object parameter, final WebViewCallback callback) {
        // Only "open_internal_deeplink" is handled here, and its callback is not invoked; every
        // other method goes to the base class.
        if ("open_internal_deeplink".equals(method)) {
            openDeeplink(parameter);
        } else {
            super.onJsCall(webview, method, parameter, callback);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result that has data is handled: a "url_redirect_extra" of
        // "/collaborators?from=x" is loaded as the site base URL plus that path.
        if (resultCode == Activity.RESULT_CANCELED && data != null) {
            final String url = siteUrls.get(AuthSession.getSiteId()) + data.getStringExtra("url_redirect_extra");
            onUrlLoaded(url, CollaboratorsWebViewActivity::ignoreResult);
        }
    }

    /**
     * No-op callback for onUrlLoaded, whose result is not needed here.
     */
    private static void ignoreResult(final Object first, final Object second) {
        //do nothing
    }

    private void openDeeplink(final Object parameter) {
        if (!deeplinkOpened) {
            // The parameter is expected to be a Map with a "deeplink" entry; the intent carries
            // only that URI as data, with request code 100.
            final Uri deeplinkUri = Uri.parse(((Map) parameter).get("deeplink").toString()).buildUpon().build();
            final Intent intent = new Intent();
            intent.setData(deeplinkUri);
            startActivityForResult(intent, 100);
            deeplinkOpened = true;
        }
    }
}
