/*
 * Shows the release options of one pricing setting in a list, taking everything it shows from the
 * launching intent's extras. The user's pick goes to ReleaseOptionsPresenter, which works through
 * MoneyOptionsDataSource. The presenter answers with showPricingConfigurations, which clears the
 * list and keeps the returned configurations, or with showSaveError. On back, the kept
 * configurations go back to the caller as the activity result under payment_data.
 */
package com.mercadopago.payment.flow.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quanerex.android.commons.core.behaviour.navigation.NavigationComponent;
import com.quanerex.android.uicomponents.a.d;
import com.quanerex.android.uicomponents.a.e;
import com.mercadopago.payment.flow.R;
import com.mercadopago.payment.flow.base.BaseMvpActivity;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.MoneyOptionSelected;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.NamedOptions;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.PricingConfiguration;
import com.mercadopago.payment.flow.core.vo.pricingconfiguration.ViewTexts;
import com.mercadopago.payment.flow.module.settings.release.adapter.ReleaseOptionsAdapter;
import com.mercadopago.payment.flow.module.settings.release.presenter.ReleaseOptionsPresenter;
import com.mercadopago.payment.flow.module.settings.release.repository.MoneyOptionsDataSource;
import com.mercadopago.payment.flow.module.settings.release.view.SelectReleaseSettingView;
import com.mercadopago.payment.flow.navigation.FlowNavigator;

import java.util.ArrayList;

public class SelectReleaseSettingActivity extends BaseMvpActivity
        implements ReleaseOptionsAdapter.Listener, SelectReleaseSettingView {

    ReleaseOptionsAdapter adapter;
    private TextView feesTitle;
    private TextView moneyAvailable;
    private TextView youPay;
    private RecyclerView settingsRecyclerView;
    private ArrayList<NamedOptions> namedOptions;
    private TextView moreInfoLink;
    private String releaseId;
    private ArrayList<PricingConfiguration> pricingConfigurations;
    private ViewTexts viewTexts;
    private String faqUrl;
    private String faqText;

    @Override
    protected d createPresenter() {
        return createReleaseOptionsPresenter();
    }

    @Override
    public e getPresenterView() {
        return getViewInstance();
    }

    @Override
    public boolean isAccessRestricted() {
        return com.quanerex.android.collaborators.b_2.a(new String[]{"settings_rates"});
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because setupViews, called at the end, writes into moreInfoLink
        // and the recycler view.
        bindViews();

        setHomeButtonEnabled(true);

        // Each extra is optional: a missing one leaves its field null, and a missing TITLE leaves
        // the title unchanged.
        if (getIntent() != null && getIntent().hasExtra("NAMED_OPTIONS")) {
            namedOptions = getIntent().getParcelableArrayListExtra("NAMED_OPTIONS");
        }

        if (getIntent() != null && getIntent().hasExtra("VIEW_TEXTS")) {
            viewTexts = getIntent().getParcelableExtra("VIEW_TEXTS");
        }

        if (getIntent() != null && getIntent().hasExtra("TITLE")) {
            setTitle(getIntent().getStringExtra("TITLE"));
        }

        if (getIntent() != null && getIntent().hasExtra("ID")) {
            releaseId = getIntent().getStringExtra("ID");
        }

        if (getIntent() != null && getIntent().hasExtra("FAQ_URL")) {
            faqUrl = getIntent().getStringExtra("FAQ_URL");
        }

        if (getIntent() != null && getIntent().hasExtra("FAQ_TEXT")) {
            faqText = getIntent().getStringExtra("FAQ_TEXT");
        }

        // setupViews must follow the extras, because the adapter is built from namedOptions and
        // viewTexts, and the link uses faqText and faqUrl.
        setupViews();
    }

    @Override
    protected NavigationComponent.Style getNavigationStyle() {
        return NavigationComponent.Style.BACK;
    }

    private void setupViews() {
        adapter = new ReleaseOptionsAdapter(this, namedOptions, this, viewTexts);
        settingsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        settingsRecyclerView.setAdapter(adapter);

        moreInfoLink.setText(faqText);

        moreInfoLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Screen id 98 is created as a web intent showing faqUrl under the release days
                // title, and it slides up while this screen holds.
                final Intent intent = FlowNavigator.getInstance().createWebIntent(SelectReleaseSettingActivity.this, 98);
                intent.putExtra("URL", faqUrl);
                intent.putExtra("TITLE", getApplicationContext().getString(R.string.core_settings_release_days_title));
                startActivity(intent);
                overridePendingTransition(R.anim.core_slide_in_up, R.anim.hold);
            }
        });
    }

    private void bindViews() {
        feesTitle = (TextView) findViewById(R.id.fees_title);
        moneyAvailable = (TextView) findViewById(R.id.money_available);
        youPay = (TextView) findViewById(R.id.you_pay);
        settingsRecyclerView = (RecyclerView) findViewById(R.id.settings_recycler_view);
        moreInfoLink = (TextView) findViewById(R.id.more_info);
    }

    protected ReleaseOptionsPresenter createReleaseOptionsPresenter() {

        return new ReleaseOptionsPresenter(new MoneyOptionsDataSource(getApplicationContext()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_fee;
    }

    @Override
    public String getScreenName() {
        // The screen name ends with the upper-cased ID extra; for example, an ID of "days" gives
        // SETTINGS/PRICING/DAYS.
        return "SETTINGS/PRICING/" + releaseId.toUpperCase();
    }

    @Override
    public void onMoneyOptionSelected(final int amount, final String id) {
        // Each tap sends exactly one choice, wrapped in a list and tagged with this screen's
        // releaseId.
        final ArrayList<MoneyOptionSelected> moneyOptionSelected = new ArrayList<>();

        moneyOptionSelected.add(new MoneyOptionSelected(releaseId, amount, id));

        ((ReleaseOptionsPresenter) getPresenter()).selectMoneyOptions(moneyOptionSelected);
    }

    @Override
    public void showPricingConfigurations(final ArrayList<PricingConfiguration> configurations) {
        // After a save the list is emptied, and the configurations are kept only to be returned on
        // back.
        adapter.clear();
        adapter.notifyDataSetChanged();
        this.pricingConfigurations = configurations;
    }

    @Override
    public void showSaveError() {
        // The adapter switches to its error state, and a short snackbar over constraint_body,
        // tinted with the alert color, reports a generic failure.
        adapter.showErrorState();
        adapter.notifyDataSetChanged();
        final Snackbar snackbar = Snackbar
                .a(findViewById(R.id.constraint_body), getString(R.string.core_unknown_error_try_again_later), Snackbar.LENGTH_SHORT);

        snackbar.e().setBackgroundColor(getResources().getColor(R.color.alert));
        snackbar.a(-1);
        snackbar.f();
    }

    @Override
    public void onBackPressed() {
        final Intent intent = new Intent();
        // Back always reports RESULT_OK; payment_data holds null if showPricingConfigurations was
        // never called during this visit.
        intent.putExtra("payment_data", pricingConfigurations);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public String getFlowName() {
        return "point_payment";
    }

    /**
     * Returns this activity as the view the presenter calls back; getPresenterView passes it on.
     */
    public SelectReleaseSettingView getViewInstance() {
        return this;
    }
}
