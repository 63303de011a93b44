/*
 * Shows a list of banks that the launching intent supplies, so the list is filled without any
 * presenter call. onCreate sets the layout and reads the "banks_list" and "screen_title" extras.
 * It then binds the RecyclerView and hands the banks to a CvuBanksListAdapter, with vertical
 * dividers between rows. The presenter comes from buildPresenter, and the activity acts as its own
 * view.
 */
package com.mercadopago.android.moneyin.activities.mla;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

import com.quanerex.android.uicomponents.mvp.MvpBasePresenter;
import com.quanerex.android.uicomponents.mvp.MvpBaseView;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.activities.BaseMoneyInActivity;
import com.mercadopago.android.moneyin.adapters.CvuBanksListAdapter;
import com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu.CVUConfiguration;
import com.mercadopago.android.moneyin.presenters.cvu.CvuBankSelectionPresenter;
import com.mercadopago.android.moneyin.views.cvu.CvuBankSelectionView;

import java.util.List;

public class CvuBankSelectionActivity extends BaseMoneyInActivity implements CvuBankSelectionView {

    private RecyclerView banksListView;

    /**
     * Set only when the "banks_list" extra is present; otherwise it stays null, and null is what
     * the adapter receives.
     */
    private List<CVUConfiguration.CvuContent.CvuBank> banks;

    @Override
    protected MvpBasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getBankSelectionView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(MoneyInResources.layout.moneyin_cvu_bank_instructions_list);

        // The extra is cast without a type check, so the sender must put a serializable List of
        // CvuBank under this key.
        if (getIntent().getSerializableExtra("banks_list") != null) {
            banks = (List<CVUConfiguration.CvuContent.CvuBank>) getIntent().getSerializableExtra("banks_list");
        }
        // The title is passed on only when the extra exists and the activity has a support action
        // bar.
        if (getIntent().getSerializableExtra("screen_title") != null && getSupportActionBar() != null) {
            getSupportActionBar().a((String) getIntent().getSerializableExtra("screen_title"));
        }

        // Must come after setContentView so findViewById can find the list view in this layout.
        bindViews();
    }

    private void bindViews() {

        banksListView = (RecyclerView) findViewById(MoneyInResources.id.banks_list_view);

        setupBankList();
    }

    private void setupBankList() {
        final CvuBanksListAdapter adapter = new CvuBanksListAdapter(this);
        banksListView.setAdapter(adapter);
        final DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        banksListView.a(divider);

        // banks was read in onCreate before bindViews ran, so here it already holds the extra's
        // list, or null.
        adapter.setCvuBanks(banks);
    }

    protected CvuBankSelectionPresenter buildPresenter() {
        return new CvuBankSelectionPresenter();
    }

    @Override
    protected String getScreenPath() {
        return "/account_fund/cvu/main/bank_selection";
    }

    public CvuBankSelectionView getBankSelectionView() {
        return this;
    }
}
