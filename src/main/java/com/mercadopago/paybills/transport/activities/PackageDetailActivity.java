/*
 * Shows the contents of the package chosen on the previous screen, reading everything from the
 * shared TransportManager session rather than from its intent. The session's package type picks
 * the mode once, at creation: type 2 lists the package's options and shows its disclaimer, and any
 * other value lists the session's recommended amounts. Both modes use one OptionsAdapter built
 * with that type, and taps go to the TransportPresenter. The presenter reloads after an amount is
 * picked or after a child screen returns RESULT_OK.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.design.decorations.DividerDecoration;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.transport.adapters.OptionsAdapter;
import com.mercadopago.paybills.transport.adapters.holders.OptionRow;
import com.mercadopago.paybills.transport.adapters.holders.RecommendedOptions;
import com.mercadopago.paybills.transport.adapters.holders.RecommendedRow;
import com.mercadopago.paybills.transport.presenters.TransportPresenter;
import com.mercadopago.paybills.transport.dto.Card;
import com.mercadopago.paybills.transport.dto.Option;
import com.mercadopago.paybills.transport.dto.Package;
import com.mercadopago.paybills.transport.dto.Recommended;
import com.mercadopago.paybills.transport.managers.TransportManager;
import com.mercadopago.paybills.transport.views.TransportView;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.List;

public class PackageDetailActivity extends TransportBaseActivity
    implements RecommendedRow.OnRecommendedListener, RecommendedOptions.OnRecommendedSelectedListener, OptionRow.OnOptionSelectedListener, TransportView  {

    private RecyclerView recyclerView;
    private RelativeLayout packageLayout;
    private TextView disclaimerText;
    private OptionsAdapter adapter;
    /**
     * Shared session singleton. It is restored from the bundle before this reference is taken, so
     * the package type and lists survive recreation.
     */
    private TransportManager session;

    public static Intent createIntent(final Context context) {
        return IntentUtils.prepare(context, new Intent(context, PackageDetailActivity.class));
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        TransportManager.getInstance().restore(savedInstanceState);
        session = TransportManager.getInstance();

        packageLayout = (RelativeLayout) findViewById(R.id.package_relative);
        disclaimerText = (TextView) findViewById(R.id.periodic_package_info);

        recyclerView = (RecyclerView) findViewById(R.id.first_recharge_recyler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(this, 1));
        recyclerView.addItemDecoration(new RippleDecoration(
            R.drawable.ripple_item_rounded_white_background,
            R.drawable.ripple_item_rounded_top_white_background,
            R.drawable.ripple_item_rounded_bottom_white_background,
            R.drawable.ripple_item_white_background));

        int packageType = session.getPackageType();
        // The adapter is built with the type, filled by the show call for that mode, and only then
        // attached to the list.
        adapter = new OptionsAdapter(packageType);
        // 2: periodic package with options, otherwise recommended amounts
        if (packageType == 2) {
            setTitle(R.string.transport_title_periodic);
            // showPackages reads the options and the package from the session instead of its list
            // argument, so null is passed here.
            showPackages(null, session.getCard());
        } else {
            setTitle(R.string.transport_title_recommended_amount);
            // Any package type other than 2, including 1, takes this recommended-amounts path.
            showRecommendedAmounts(session.getRecommended(), session.getCard());
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        TransportManager.getInstance().save(outState);
    }

    protected TransportPresenter newPresenter() {
        return new TransportPresenter();
    }

    @Override
    public void onRetry() {
        ((TransportPresenter) getPresenter()).retry();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // The request code is not checked; day selection (8000) and amount entry (8001) both
        // reload on RESULT_OK.
        if (RESULT_OK == resultCode) {
            showProgress();
            ((TransportPresenter) getPresenter()).load();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_package_detail;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void onOptionSelected(final int position) {
        // Takes the option at the tapped position and hands it to the presenter; unlike an amount
        // pick, no reload starts here.
        final Option option = (Option) adapter.getOptions().get(position);
        ((TransportPresenter) getPresenter()).selectOption(option);
    }

    @Override
    public void onRecommendedSelected(final int position) {
        // Stores the tapped amount in the presenter, then reloads with progress shown.
        final Recommended recommendedAmount = (Recommended) adapter.getRecommended().get(position);
        ((TransportPresenter) getPresenter()).selectAmount(recommendedAmount.getAmount());
        showProgress();
        ((TransportPresenter) getPresenter()).load();
    }

    @Override
    public void showRecommendedAmounts(final List<Recommended> recommendedAmounts, final Card card) {
        adapter.setRecommended(recommendedAmounts);
        adapter.setRecommendedListener(this);
        adapter.setRecommendedClickListener(this);
    }

    @Override
    public void showPackages(final List<Package> packages, final Card card) {
        adapter.setOptions(session.getOptions());
        adapter.setOptionListener(this);
        // The package block holding the disclaimer is made visible only in the options mode, and
        // it needs session.getPackage to be set so its disclaimer can be read.
        packageLayout.setVisibility(View.VISIBLE);
        disclaimerText.setText(session.getPackage().getDisclaimer());
    }

    @Override
    protected String getScreenName() {
        return "PRODUCTS";
    }

    @Override
    public void openDaySelection() {
        final Intent intent = DaySelectionActivity.newIntent(this);
        // Request code 8000; a RESULT_OK return reloads through onActivityResult.
        startActivityForResult(intent, 8000);
    }

    @Override
    public void goHome() {
        goToHome();
    }

    @Override
    public void openAmount() {
        Intent amountIntent = AmountActivity.createIntent(this);
        startActivityForResult(amountIntent, 8001);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Switches to the regular layout each time the activity becomes visible.
        showRegularLayout();
    }

    @Override
    protected MvpBasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public MvpBaseView getMvpView() {
        return getTransportView();
    }

    public TransportView getTransportView() {
        return this;
    }
}
