/*
 * Shows terms and conditions in a WebView, loading a url and a title passed as intent extras by
 * createIntent. The page slides up on open and down on back, and tracks a TERMS_AND_CONDITIONS
 * view. Progress shows until a loading or error callback swaps in the content or the error view,
 * and a retry shows progress again and reloads the same page.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.web.BaseWebActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.web.TermsWebViewClient;
import com.quanerex.android.singleplayer.core.tracking.Tracker;
import com.quanerex.android.singleplayer.core.intents.DeepLinkIntentFactory;
import com.quanerex.android.uicomponents.mvp.MvpView;

public class TermsAndConditionsActivity extends BaseWebActivity implements TermsWebViewClient.Listener, MvpView {

    private static final String TITLE_EXTRA = "extra_title";
    private static final String URL_EXTRA = "extra_link";

    private WebView webView;

    /**
     * Both extras are read back in onCreate, and a null url or title is stored as given.
     */
    public static Intent createIntent(Context context, String url, String title) {

        Intent intent = DeepLinkIntentFactory.createIntent(context, TermsAndConditionsActivity.class);
        intent.putExtra(TITLE_EXTRA, title);
        intent.putExtra(URL_EXTRA, url);

        return intent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String title = getIntent().getStringExtra(TITLE_EXTRA);
        final String url = getIntent().getStringExtra(URL_EXTRA);

        setScreenTitle(title);

        Tracker.getInstance(true).trackView(this, getFlowName(), null);

        webView = (WebView) findViewById(R.id.activity_tyc_webview);
        webView.setWebViewClient(new TermsWebViewClient(this));
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // showProgress runs after loadUrl, so the progress view covers the page while it loads.
        webView.loadUrl(url);

        // Paired with the animation in onBackPressed: slide up on open, slide down on close.
        overridePendingTransition(R.anim.sp_core_slide_up_activity, R.anim.sp_core_no_change_animation);

        showProgress();
    }

    @Override
    public void onBehavioursCreated(final BehaviourCollection behaviourCollection) {
        // Gives this screen's action bar a close action.
        ActionBarComponent.Action actionClose = ActionBarComponent.Action.CLOSE;
        ActionBarBehaviour actionBarBehaviour = new ActionBarBehaviour.Builder().setAction(actionClose).build();
        behaviourCollection.addBehaviour(actionBarBehaviour);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.sp_core_no_change_animation, R.anim.px_slide_down_activity);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.sp_cr_activity_terms_and_conditions;
    }

    @Override
    public void onRetry() {
        showProgress();
        // reload repeats the page already loaded, so the extras are not read again.
        webView.reload();
    }

    @Override
    public void showLoading() {
        showContent();
    }

    @Override
    public void showError() {
        showErrorView();
    }

    @Override
    protected String getFlowName() {
        return "TERMS_AND_CONDITIONS";
    }
}
