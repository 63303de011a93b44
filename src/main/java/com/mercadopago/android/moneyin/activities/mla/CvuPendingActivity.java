/*
 * Shows the pending state of the CVU flow: a title, a description and one button, with texts set
 * by CvuPendingPresenter. onStart passes the intent extras to the presenter, for example the
 * "pendingCvu" entry CvuMainActivity.goToPending adds. The presenter fills the texts through
 * showTexts. Button taps go to the presenter, and openLink and close are the view callbacks
 * available for leaving the screen.
 */
package com.mercadopago.android.moneyin.activities.mla;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.ui.widgets.MeliButton;
import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.activities.BaseMoneyInActivity;
import com.mercadopago.android.moneyin.presenters.cvu.CvuPendingPresenter;
import com.mercadopago.android.moneyin.utils.DeepLinkUtils;
import com.mercadopago.android.moneyin.views.cvu.CvuPendingView;

import java.util.Map;

public class CvuPendingActivity extends BaseMoneyInActivity implements CvuPendingView {

    private TextView titleView;
    private TextView descriptionView;
    private MeliButton button;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getPendingView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MoneyInResources.layout.moneyin_activity_cvu_pending);

        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }

        // Must follow setContentView so the three views resolve from this layout.
        bindViews();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // May be null when the intent has no extras; the bundle goes to the presenter as it is on
        // every start.
        final Bundle extras = getIntent().getExtras();
        ((CvuPendingPresenter) getPresenter()).start(extras);
    }

    protected CvuPendingPresenter buildPresenter() {
        return new CvuPendingPresenter();
    }

    private void bindViews() {

        titleView = (TextView) findViewById(MoneyInResources.id.cvu_pending_title);
        descriptionView = (TextView) findViewById(MoneyInResources.id.cvu_pending_description);
        button = (MeliButton) findViewById(MoneyInResources.id.cvu_pending_button);

        // Each tap only calls the presenter's onButtonClicked, through onButtonClick.
        button.setOnClickListener(this::onButtonClick);
    }

    private void onButtonClick(final View view) {
        ((CvuPendingPresenter) getPresenter()).onButtonClicked();
    }

    //region CvuPendingView implementation
    @Override
    public void showTexts(final Map<String, String> params) {

        // Each view takes the params entry for its key ("title", "description", "button"); a
        // missing key sets null text.
        titleView.setText(params.get("title"));

        descriptionView.setText(params.get("description"));

        button.setText(params.get("button"));
    }

    /**
     * The VIEW intent is normalized through DeepLinkUtils and started, then this screen finishes
     * so back does not return to it.
     */
    @Override
    public void openLink(final String url) {
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        final Intent normalizedIntent = DeepLinkUtils.normalizeIntent(this, intent);
        startActivity(normalizedIntent);
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    //endregion

    @Override
    protected String getScreenPath() {
        return "/account_fund/cvu/pending";
    }

    public CvuPendingView getPendingView() {
        return this;
    }
}
