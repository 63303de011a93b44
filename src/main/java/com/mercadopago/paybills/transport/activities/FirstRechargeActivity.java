/*
 * Shows the card that a first transport recharge will go to and lets the user pick either a
 * recommended amount or a package, handing loading and selection to a TransportPresenter and to
 * the shared TransportManager singleton. On create, the activity restores session state, sets up
 * the list and shows a skeleton placeholder. The presenter later calls showRecommendedAmounts or
 * showPackages, and each of these builds a fresh TransportAdapter, fills the card header and hides
 * the skeleton. Choosing an amount stores it and reloads, while choosing a package passes its
 * options or recommended list to the presenter and opens PackageDetailActivity.
 */
package com.mercadopago.paybills.transport.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mercadopago.android.multiplayer.contacts.utils.ContactAvatar;
import com.mercadopago.commons.widgets.RippleDecoration;
import com.mercadopago.design.decorations.DividerDecoration;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mvp.presenter.MvpBasePresenter;
import com.mercadopago.mvp.view.MvpBaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.tracking.ScreenTracker;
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
import com.mercadopago.paybills.transport.utils.CompanyNames;
import com.mercadopago.paybills.transport.views.TransportView;
import com.mercadopago.sdk.utils.IntentUtils;

import java.util.List;

public class FirstRechargeActivity extends TransportBaseActivity implements RecommendedRow.OnRecommendedListener,
    RecommendedOptions.OnRecommendedSelectedListener, PackageRow.OnPackageSelectedListener, TransportView {

    private TextView nameText;
    private TextView phoneText;
    private ImageView avatarImage;
    private SkeletonLayout skeleton;
    private RecyclerView recyclerView;
    private Button rechargeButton;
    private TransportAdapter adapter;
    /**
     * Card last passed to showCard. It stays null until the presenter first shows content, which
     * keeps the recents menu group hidden, and its id is read when a package is picked.
     */
    private Card card;

    /**
     * Builds the launch intent and passes it through IntentUtils.prepare before returning it.
     */
    public static Intent createIntent(final Context context) {
        return IntentUtils.prepare(context, new Intent(context, FirstRechargeActivity.class));
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Restores the shared transport session before any view work, so a recreated activity sees
        // the selections that onSaveInstanceState wrote.
        TransportManager.getInstance().restore(savedInstanceState);
        nameText = (TextView) findViewById(R.id.first_recharge_name);
        phoneText = (TextView) findViewById(R.id.first_recharge_phone);
        recyclerView = (RecyclerView) findViewById(R.id.first_recharge_recyler);
        rechargeButton = (Button) findViewById(R.id.first_recharge_button);
        avatarImage = (ImageView) findViewById(R.id.first_recharge_image);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Decorations are added once here, while the adapter is replaced later by each show
        // method, so these stay attached in both content modes.
        recyclerView.addItemDecoration(new DividerDecoration(this, 1));
        recyclerView.addItemDecoration(new RippleDecoration(
            R.drawable.ripple_item_rounded_bottom_white_background,
            R.drawable.ripple_item_rounded_top_white_background,
            R.drawable.ripple_item_rounded_bottom_white_background,
            R.drawable.ripple_item_white_background));
        // The skeleton stands in for the header and the list while the presenter loads; showCard
        // hides it once real data arrives.
        skeleton = new SkeletonLayout(this, findViewById(R.id.skeleton));
        skeleton.addRow(
            R.layout.row_skeleton_transport_header,
            1,
            getResources().getDimensionPixelSize(R.dimen.skeleton_row_line));
        skeleton.addRow(
            R.layout.row_skeleton_transport,
            1,
            getResources().getDimensionPixelSize(R.dimen.skeleton_row_line));
        skeleton.show();

        rechargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompanyActivity is started without a request code, so its return does not pass
                // through onActivityResult.
                startActivity(CompanyActivity.newIntent(FirstRechargeActivity.this));
            }
        });
        // The title stays blank until showRecommendedAmounts or showPackages sets one for the
        // chosen mode.
        setTitle("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the shared session into the bundle; onCreateActivity reads it back through
        // restore.
        TransportManager.getInstance().save(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so day selection (8000) and amount entry (8001) both
        // count as done on RESULT_OK and trigger a full reload with progress shown. Any other
        // result code goes to the base class.
        if (RESULT_OK == resultCode) {
            showProgress();
            ((TransportPresenter) getPresenter()).load();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected TransportPresenter newPresenter() {
        return new TransportPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_first_transport_recharge;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.menu_recents_transport;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The recents group is visible only when a card is known and CompanyNames supports its
        // company id. Because showCard calls invalidateOptionsMenu, this check runs again once the
        // card arrives.
        menu.setGroupVisible(R.id.group_recents_transport,
            card != null && CompanyNames.isSupported(card.getCompany().getId()));
        return true;
    }

    @Override
    public void onRetry() {
        ((TransportPresenter) getPresenter()).retry();
    }

    @Override
    public void showRecommendedAmounts(final List<Recommended> recommendedAmounts, final Card card) {
        showCard(card);
        setTitle(R.string.transport_title_recommended_amount);
        // A new adapter is created on every call, so the data and listeners of a previous mode are
        // dropped.
        adapter = new TransportAdapter();
        // 1: recommended amounts view
        adapter.setViewType(1);
        adapter.setRecommendedListener(this);
        adapter.setRecommendedClickListener(this);
        adapter.setRecommended(recommendedAmounts);
        recyclerView.setAdapter(adapter);

        // Records the recommended-amount screen under the current flow and adds the flow name,
        // lowercased, as an attribute.
        ScreenTracker.track(getApplicationContext(),
            "COMBINED_AMOUNT",
            getTracking().getFlow(),
            new ScreenTracker.TrackingBuilder()
                .add("flow", getTracking().getFlow().toLowerCase())
                .build());

    }

    @Override
    public void showPackages(final List<Package> packages, final Card card) {
        showCard(card);
        setTitle(R.string.transport_title_choose_type_recharge);
        adapter = new TransportAdapter();
        // 2: packages view
        adapter.setViewType(2);
        adapter.setPackageListener(this);
        adapter.setPackages(packages);
        recyclerView.setAdapter(adapter);

        ScreenTracker.track(getApplicationContext(),
            "COMBINED_PACKAGES",
            getTracking().getFlow(),
            new ScreenTracker.TrackingBuilder()
                .add("flow", getTracking().getFlow().toLowerCase())
                .build());
    }

    @Override
    public void onPackageSelected(final int position, final int packageType) {
        // The position indexes the package list of the adapter that showPackages installed.
        final Package packageSelected = (Package) adapter.getPackages().get(position);
        ((TransportPresenter) getPresenter()).selectPackage(packageSelected);

        List<Option> options = packageSelected.getOptions();
        List<Recommended> recommendedList = packageSelected.getRecommended();
        // A package with options goes to the presenter as type 2 with the card id; otherwise its
        // recommended list goes as type 1. For example, a package whose getOptions returns a list
        // takes the selectOptions path even if it also has recommended amounts.
        if (options != null) {
            ((TransportPresenter) getPresenter()).selectOptions(packageSelected.getPackageType(), card.getId(), options, 2);
        } else {
            ((TransportPresenter) getPresenter()).selectRecommended(packageSelected.getPackageType(), card.getId(), 1, recommendedList);
        }

        // PackageDetailActivity reads its mode and its lists back from the shared TransportManager
        // session when it is created.
        startActivity(PackageDetailActivity.createIntent(this));
    }

    @Override
    public void onRecommendedSelected(final int position) {
        // Stores the tapped amount in the presenter, then reloads with progress shown so the
        // presenter can decide which screen comes next.
        final Recommended recommendedAmount = (Recommended) adapter.getRecommended().get(position);
        ((TransportPresenter) getPresenter()).selectAmount(recommendedAmount.getAmount());
        showProgress();
        ((TransportPresenter) getPresenter()).load();
    }

    @Override
    public void openDaySelection() {
        final Intent intent = DaySelectionActivity.newIntent(this);
        startActivityForResult(intent, 8000);
    }

    @Override
    public void goHome() {
        goToHome();
    }

    @Override
    protected String getScreenName() {
        return null;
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
     * Hides the skeleton and loads the avatar, passing -1 as the user id and the card name as the
     * default. It then keeps the card and fills in the name and the formatted line built from the
     * card number and company name. The final menu refresh lets onPrepareOptionsMenu see the new
     * card.
     */
    private void showCard(final Card card) {
        skeleton.hide(this);
        ContactAvatar.with(this)
            .withPlaceholder(R.drawable.checkoutpx_placeholder_avatar)
            .withUserId(-1L)
            .withDefaultName(card.getName())
            .load(avatarImage);
        this.card = card;
        nameText.setText(card.getName());
        final String phoneNumber = String.format(getString(R.string.transport_format_title_recent_recharge),
            card.getNumber(),
            card.getCompany().getName());
        phoneText.setText(phoneNumber);
        invalidateOptionsMenu();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The info action opens ValidateCreditsActivity; every other item falls through to the
        // base class.
        if(item.getItemId() == R.id.action_info) {
            startActivity(ValidateCreditsActivity.newIntent(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void openAmount() {
        Intent amountIntent = AmountActivity.createIntent(this);
        startActivityForResult(amountIntent, 8001);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Switches to the regular layout each time the activity becomes visible, including on
        // return from a child screen.
        showRegularLayout();
    }

    /**
     * Returns this activity as the view, which getMvpView hands to the MVP base.
     */
    public TransportView getTransportView() {
        return this;
    }
}
