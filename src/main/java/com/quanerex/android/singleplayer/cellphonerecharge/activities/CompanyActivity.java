/*
 * Shows the carriers for a given phone in a two-column grid and moves on to the category screen
 * once one is chosen. The presenter is built from the intent's phone and auto-select flag, and it
 * drives the view callbacks: showCompanies, navigateToCompany and the error screens. A selection
 * arriving through onCompanySelected either opens categories directly or first shows a contingency
 * dialog. Confirming that dialog continues the same path. The chosen company is kept in
 * selectedCompany and survives activity recreation through the saved instance state.
 */
package com.quanerex.android.singleplayer.cellphonerecharge.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.singleplayer.cellphonerecharge.R;
import com.quanerex.android.singleplayer.cellphonerecharge.adapters.CompanyAdapter;
import com.quanerex.android.singleplayer.cellphonerecharge.category.CategoryActivity;
import com.quanerex.android.singleplayer.cellphonerecharge.dialogs.ContingencyDialog;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Cellphone;
import com.quanerex.android.singleplayer.cellphonerecharge.dtos.Company;
import com.quanerex.android.singleplayer.cellphonerecharge.presenters.CompanyPresenter;
import com.quanerex.android.singleplayer.cellphonerecharge.viewholders.CompanyViewHolder;
import com.quanerex.android.singleplayer.cellphonerecharge.views.CompanyView;
import com.quanerex.android.singleplayer.core.activities.BaseActivity2;
import com.quanerex.android.singleplayer.core.navigation.DeepLinkIntentFactory;
import com.quanerex.android.singleplayer.core.tracking.Tracker;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;

import java.util.List;

/**
 * Presentation layer, handles user interaction when managing companies.
 */
public class CompanyActivity extends BaseActivity2
    implements ContingencyDialog.ContingencyListener, CompanyViewHolder.ContingencyView, CompanyView {

    /**
     * Created in onCreate with this activity as its callback target; showCompanies replaces its
     * data.
     */
    private CompanyAdapter companyAdapter;
    /**
     * Set on every selection and restored from saved state. openCategory does nothing while it is
     * null.
     */
    private Company selectedCompany;

    @Override
    protected MvpPresenter createMvpPresenter() {
        return createPresenter();
    }

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    public static Intent createIntent(final Context context, final Cellphone cellphone) {
        // The short form always asks for automatic company selection.
        return createIntent(context, cellphone, true);
    }

    public static Intent createIntent(final Context context, final Cellphone cellphone, final boolean shouldAutoSelectCompany) {
        // The extra keys written here must match the ones createPresenter reads. Without the phone
        // extra, presenter creation fails.
        return DeepLinkIntentFactory.createIntent(context, CompanyActivity.class)
                .putExtra("cellPhone", cellphone)
                .putExtra("EXTRA_SHOULD_AUTO_SELECT_COMPANY", shouldAutoSelectCompany);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.sp_cr_activity_company;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title stays blank until companies or an error arrive; both paths set the real title.
        setToolbarTitle("");
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.activity_company_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        companyAdapter = new CompanyAdapter(this);
        recyclerView.setAdapter(companyAdapter);
        // Restores only the selection. The adapter stays empty until showCompanies supplies data.
        restoreSelectedCompany(savedInstanceState);
    }

    public CompanyView getView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return "CARRIERS";
    }

    @Override
    public void onRetry() {
        ((CompanyPresenter) getPresenter()).retry();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start, including returns from screens opened here, so the presenter can
        // close this activity at any of those points.
        if (((CompanyPresenter) getPresenter()).shouldFinish()) {
            finish();
        }
    }

    protected CompanyPresenter createPresenter() {
        final Bundle bundle = getIntent().getExtras();
        // A missing phone extra fails fast with an AssertionError instead of building a presenter
        // without a phone. The auto-select flag defaults to true when the extra is absent.
        if (bundle != null && bundle.containsKey("cellPhone")) {
            final Cellphone cellphone = bundle.getParcelable("cellPhone");
            return new CompanyPresenter(cellphone, bundle.getBoolean("EXTRA_SHOULD_AUTO_SELECT_COMPANY", true));
        } else {
            throw new AssertionError("Phone number and area code are required.");
        }
    }

    @Override
    public void onCompanySelected(final Company company) {
        selectedCompany = company;
        // With no contingency info the carrier opens directly. Otherwise the dialog view is
        // tracked and shown, and onUnderstoodClicked resumes the flow.
        if (company.contingencyInfo == null) {
            openCategory();
        } else {
            ContingencyDialog dialog = ContingencyDialog.newInstance(company.contingencyInfo);
            Tracker.getInstance(Boolean.TRUE)
                    .trackView(this, "CONTINGENCY", new Tracker.Builder()
                            .put("company_id", String.valueOf(selectedCompany.id)).build());
            dialog.show(getSupportFragmentManager(), "contingency_dialog_tag");
        }
    }

    private void openCategory() {
        // Guards against a confirmation arriving with no selection. The presenter's selected flag
        // is cleared before leaving. New-task plus clear-top brings an existing category screen
        // forward and closes any activities above it.
        if (selectedCompany != null) {
            CompanyPresenter presenter = ((CompanyPresenter) getPresenter());
            presenter.setCompanySelected(false);
            startActivity(CategoryActivity.createIntent(this, selectedCompany, presenter.getCellphone()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
    }

    @Override
    public void showCompanies(final List<Company> companies) {
        // The screen view is tracked when data arrives, not in onCreate.
        Tracker.getInstance(Boolean.TRUE).trackView(this, getScreenName(), null);
        setToolbarTitle(getString(R.string.sp_cr_company_title));
        companyAdapter.setCompanies(companies);
    }

    @Override
    public void navigateToCompany(final Company company) {
        ((CompanyPresenter) getPresenter()).setCompanySelected(true);
        if (company.enabled) {
            startActivity(CategoryActivity.createIntent(this, company, ((CompanyPresenter) getPresenter()).getCellphone(), false));
        } else {
            // defaultString turns a null name into an empty string, so the disabled screen always
            // receives a non-null name.
            String trackingCompanyName = org.apache.commons.lang3.StringUtils.defaultString(company.name);
            startActivity(DisabledCompanyActivity.createIntent(this, trackingCompanyName, false));
        }
    }

    @Override
    public void showError() {
        // Error screens also restore the real toolbar title that onCreate blanked.
        super.showError();
        setToolbarTitle(getString(R.string.sp_cr_company_title));
    }

    @Override
    public void showConnectionError() {
        super.showConnectionError();
        setToolbarTitle(getString(R.string.sp_cr_company_title));
    }

    @Override
    public void onUnderstoodClicked() {
        // selectedCompany is set before the dialog is shown and is restored after recreation, so
        // its id is available for the event.
        Tracker.getInstance(Boolean.TRUE).trackEvent("UNDERSTOOD_CONTINGENCY", "CELLPHONE_RECHARGE",
                null, this, new Tracker.Builder().put("company_id", String.valueOf(selectedCompany.id)).build());
        openCategory();
    }

    private void restoreSelectedCompany(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey("company_selected")) {
            selectedCompany = savedInstanceState.getParcelable("company_selected");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written before super. A null selection still stores the key, so restoring reads back
        // null.
        outState.putParcelable("company_selected", selectedCompany);
        super.onSaveInstanceState(outState);
    }
}
