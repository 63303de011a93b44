/*
 * Lists transport companies in a two-column grid and sends the chosen one on to
 * AddTransportCardActivity. CompanyPresenter supplies the list through showCompanies, which shows
 * the regular layout and hands the data to CompanyAdapter. The adapter is built with this
 * activity, which also implements the company click listener. A retry runs the base class's retry
 * step first and then asks the presenter to load again.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.tracking.ScreenTracker;
import com.mercadopago.paybills.transport.adapters.CompanyAdapter;
import com.mercadopago.paybills.transport.adapters.viewholders.CompanyViewHolder;
import com.mercadopago.paybills.transport.dto.Company;
import com.mercadopago.paybills.transport.presenters.CompanyPresenter;
import com.mercadopago.paybills.transport.utils.CompanyNames;
import com.mercadopago.paybills.transport.views.CompanyView;
import com.mercadopago.sdk.util.IntentUtils;

import java.util.List;

public class CompanyActivity extends TransportBaseActivity
        implements CompanyViewHolder.OnCompanyClickListener, CompanyView {

    private CompanyAdapter adapter;

    @Override
    protected MvpBasePresenter createPresenter() {
        // Delegates to buildPresenter, so a subclass can supply a different CompanyPresenter.
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return asView();
    }

    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.transport_select_company_title));
        }

        final RecyclerView companyList =
                (RecyclerView) findViewById(R.id.activity_transport_company_recycler);
        companyList.setLayoutManager(new GridLayoutManager(this, 2));

        // The adapter receives this activity, which implements OnCompanyClickListener.
        adapter = new CompanyAdapter(this);
        companyList.setAdapter(adapter);
    }

    public static Intent newIntent(final Context context) {
        return IntentUtils.prepare(context, new Intent(context, CompanyActivity.class));
    }

    protected CompanyPresenter buildPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_transport_companies;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return "COMPANIES";
    }

    @Override
    public void showCompanies(final List<Company> companies) {
        showRegularLayout();
        adapter.setCompanies(companies);
    }

    @Override
    public void onCompanySelected(final Company company) {
        startActivity(AddTransportCardActivity.createIntent(this, company));
        // Finishing removes this screen from the back stack, so pressing back from the add-card
        // screen does not return to the company list.
        finish();
    }

    @Override
    public void onRetry() {
        // The cast below holds because createPresenter returns the CompanyPresenter from
        // buildPresenter.
        super.onRetry();
        ((CompanyPresenter) getPresenter()).load();
    }

    @Override
    public void trackCompanySelection(final Company company) {
        // Logs the selection with the flow lowercased and the company's name from CompanyNames,
        // then opens the add-card screen. Unlike onCompanySelected, this path does not finish the
        // activity.
        ScreenTracker.trackEvent("SELECTED_COMPANY", getTracking().getFlow(), null, CompanyActivity.this,
                new ScreenTracker.TrackingBuilder().add("flow", getTracking().getFlow().toLowerCase())
                        .add("company", CompanyNames.getName(company)).build());
        startActivity(AddTransportCardActivity.createIntent(this, company));
    }

    public CompanyView asView() {
        return this;
    }

    @Override
    public String getFlow() {
        return "TRANSPORT";
    }
}
