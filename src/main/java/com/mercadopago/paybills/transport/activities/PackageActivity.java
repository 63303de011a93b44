/*
 * Lists the packages for a transport recharge, or recommended amounts, in a single
 * TransportAdapter that is created in onCreateActivity and filled later through showPackages or
 * showRecommendedAmounts. Picking a package writes its options (type 2) or its recommended amounts
 * (type 1) straight into the shared TransportManager session and opens PackageDetailActivity,
 * which reads them back. The chosen view type is kept in packageType and saved with the instance
 * state, so a recreated activity's adapter shows the same row layout. A RESULT_OK from any child
 * screen reloads through the presenter.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.design.decorations.DividerDecoration;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.transport.adapters.TransportAdapter;
import com.mercadopago.paybills.transport.adapters.holders.PackageRow;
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

public class PackageActivity extends TransportBaseActivity implements RecommendedRow.OnRecommendedListener,
    RecommendedOptions.OnRecommendedSelectedListener, PackageRow.OnPackageSelectedListener, TransportView {

    private SkeletonLayout skeleton;
    private RecyclerView recyclerView;
    private TransportAdapter adapter;
    /**
     * View type given to the adapter. It is 0 until showPackages sets it to 2, and it is saved
     * under state_package_type.
     */
    private int packageType;

    public static Intent createIntent(final Context context) {
        return IntentUtils.prepare(context, new Intent(context, PackageActivity.class));
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.transport_title_activity);
        TransportManager.getInstance().restore(savedInstanceState);

        skeleton = new SkeletonLayout(this, findViewById(R.id.skeleton));
        skeleton.addRow(
            R.layout.row_skeleton_transport,
            1,
            getResources().getDimensionPixelSize(R.dimen.skeleton_row_line));
        skeleton.show();

        // One adapter lives for the whole activity and is attached here; the show methods only
        // change its data, listeners and view type.
        adapter = new TransportAdapter();
        recyclerView = (RecyclerView) findViewById(R.id.first_recharge_recyler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerDecoration(this, 1));
        recyclerView.addItemDecoration(new RippleDecoration(
            R.drawable.ripple_item_rounded_white_background,
            R.drawable.ripple_item_rounded_top_white_background,
            R.drawable.ripple_item_rounded_bottom_white_background,
            R.drawable.ripple_item_white_background));
        recyclerView.setAdapter(adapter);
    }

    protected TransportPresenter newPresenter() {
        return new TransportPresenter();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (RESULT_OK == resultCode) {
            showProgress();
            ((TransportPresenter) getPresenter()).load();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_package;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    public void onRecommendedSelected(final int position) {
        final Recommended recommendedAmount = (Recommended) adapter.getRecommended().get(position);
        ((TransportPresenter) getPresenter()).selectAmount(recommendedAmount.getAmount());
        showProgress();
        ((TransportPresenter) getPresenter()).load();
    }

    @Override
    public void onRetry() {
        ((TransportPresenter) getPresenter()).retry();
    }

    @Override
    public void showRecommendedAmounts(final List<Recommended> recommendedAmounts, final Card card) {
        setTitle(R.string.transport_title_recommended_amount);
        // Dismisses the loading skeleton and gives the existing adapter the amounts and both
        // listeners.
        skeleton.dismiss();
        adapter.setRecommended(recommendedAmounts);
        adapter.setRecommendedListener(this);
        adapter.setRecommendedClickListener(this);
    }

    @Override
    public void showPackages(final List<Package> packages, final Card card) {
        // 2: packages view
        packageType = 2;
        setTitle(R.string.transport_title_choose_type_recharge);
        skeleton.dismiss();
        adapter.setPackages(packages);
        adapter.setViewType(packageType);
        adapter.setPackageListener(this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        TransportManager.getInstance().save(outState);
        // Saves packageType next to the session so onRestoreInstanceState can put the adapter back
        // into the same view type.
        outState.putInt("state_package_type", packageType);
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the current field value when the key is absent. onRestoreInstanceState
        // runs after onCreate, so the adapter built there normally exists; the null check covers
        // the case where it does not.
        packageType = savedInstanceState.getInt("state_package_type", packageType);
        if (adapter != null) {
            adapter.setViewType(packageType);
        }
    }

    @Override
    public void onPackageSelected(final int position, final int packageType) {
        // The choice is written straight to the session rather than through the presenter. The
        // stored type comes from whether getOptions is null, not from the packageType argument.
        final TransportManager session = TransportManager.getInstance();
        final Package packageSelected = (Package) adapter.getPackages().get(position);
        ((TransportPresenter) getPresenter()).selectPackage(packageSelected);

        List<Option> options = packageSelected.getOptions();
        List<Recommended> recommendedList = packageSelected.getRecommended();
        // For example, a package with a non-null options list stores those options with type 2, so
        // PackageDetailActivity opens in its periodic mode.
        if (options != null) {
            session.setOptions(options);
            session.setPackageType(2);
        } else {
            session.setRecommended(recommendedList);
            session.setPackageType(1);
        }

        startActivity(PackageDetailActivity.createIntent(this));
    }

    @Override
    protected String getScreenName() {
        return "PACKAGES";
    }

    @Override
    public void goHome() {
        goToHome();
    }

    @Override
    public void openDaySelection() {
    }

    @Override
    public void openAmount() {
        // Request code 8001; onActivityResult only checks for RESULT_OK before reloading.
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


    /**
     * Returns this activity as the view that getMvpView hands to the MVP base.
     */
    public TransportView getTransportView() {
        return this;
    }
}
