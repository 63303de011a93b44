/*
 * Opens a site-specific stores page inside the shared webkit landing screen. Before the base
 * onCreate reads the intent, it appends a "url" query parameter, chosen by the session site id, to
 * the intent's data URI. It then styles the action bar title and applies that style again after
 * each navigation refresh. Back presses walk the web view history and close the screen on the
 * stores access-token URL or when no earlier page exists. A collaborators shield is shown when the
 * "operators" scope is missing.
 */
package com.mercadopago.payment.flow.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.collaborators.CollaboratorScopes;
import com.quanerex.android.collaborators.behaviours.CollaboratorsShieldBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.uicomponents.webkit.landing.WebkitLandingActivity;
import com.quanerex.android.uicomponents.webkitcomponent.WebViewHistory;
import com.mercadopago.payment.flow.AppResources;

import java.util.HashMap;
import java.util.Map;

public class StoresWebViewActivity extends WebkitLandingActivity {

    /**
     * Keyed by site id; a site without an entry yields null from the lookup.
     */
    private static final Map<String, String> storeUrls = new HashMap<>();

    static {
        storeUrls.put("MLA","https://www.shop-ar.example/stores");
        storeUrls.put("MLB","https://www.shop-br.example/stores");
        storeUrls.put("MLM","https://www.shop-mx.example/stores");
    }

    private String title5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //We need to trick the base class to open the specific country store
        Uri originalUri = getIntent().getData();
        if (originalUri != null) {
            String specificTrick = storeUrls.get(AuthSession.getSiteId());
            // Must happen before super.onCreate, because the base class reads the intent data to
            // decide what to load.
            originalUri = originalUri.buildUpon().appendQueryParameter("url", specificTrick).build();
            getIntent().setData(originalUri);
            super.onCreate(savedInstanceState);

            // The title is kept in a field so refreshNavigation can restyle it later; it stays
            // null when the intent has no data.
            title5 = getHostContext().getResources().getString(AppResources.StringIds.point_stores);
            styleActionBarTitle(title5);

        }else{
            super.onCreate(savedInstanceState);
        }


        // The close action starts as "back"; onBackPressed switches it to "close" just before
        // leaving.
        setCloseAction("back");
    }

    @Override
    protected void onBehavioursCreated(BehaviourCollection collection) {
        super.onBehavioursCreated(collection);
        applyCollaboratorsShield(collection);
    }

    private void applyCollaboratorsShield(BehaviourCollection collection) {
        CollaboratorsShieldBehaviour shieldBehaviour = collection.get(CollaboratorsShieldBehaviour.class);
        if (shieldBehaviour != null) {
            // The shield is shown only when the "operators" scope is missing.
            shieldBehaviour.setShowShield(CollaboratorScopes.hasMissingScope(new String[]{"operators"}));
        }
    }

    private void styleActionBarTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            SpannableString spannableTitle = new SpannableString(title);
            // Both spans cover the whole title, from index 0 to its length.
            spannableTitle.setSpan(new TypefaceSpan(Font.REGULAR.getFontName()), 0, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableTitle.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spannableTitle.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            actionBar.a(spannableTitle);
            actionBar.a(new ColorDrawable(ContextCompat.getColor(this, AppResources.Color2.design_mp_blue)));
        }
    }

    @Override
    public void refreshNavigation() {
        super.refreshNavigation();
        // Restyles after the base refresh so the custom font, color and background are applied
        // again on top of it.
        styleActionBarTitle(title5);
    }

    @Override
    public void onBackPressed() {
        WebViewHistory wvh = getWebView().getNavigationHistory();
        // A negative index means there is no history entry, so the default back handling runs.
        if(wvh.getCurrentIndex()>=0) {
            String url = (String) wvh.getCurrentState().get("url");
            if (url != null) {
                // A URL containing "/stores?accessToken" closes the screen rather than going back
                // inside the web view.
                if (url.contains("/stores?accessToken")) {
                    setCloseAction("close");
                    super.onBackPressed();
                } else  if(getWebView().canGoBack()){
                    getWebView().goBack();
                } else {
                    setCloseAction("close");
                    super.onBackPressed();
                }
            }
        }else{
            super.onBackPressed();
        }
    }
}
