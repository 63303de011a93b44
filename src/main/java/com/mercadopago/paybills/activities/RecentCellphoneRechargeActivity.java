/*
 * Lists the user's recent cellphone recharges and their associated phone, and sends each choice on
 * to the next recharge step. The activity implements the RecentRechargeView callbacks, which show
 * recents or the associated phone and open the recharge, amount or company screens or a
 * rejected-result page. Taps on a recent recharge or on the associated phone are tracked and then
 * forwarded to a RecentRechargePresenter. After recents are shown, contact access is requested if
 * missing. Once it is granted, a contact sync service starts and the list is redrawn.
 */
package com.mercadopago.paybills.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanerex.android.authentication.core.AuthenticationManager;
import com.quanerex.android.authentication.core.Session;
import com.mercadopago.commons.intent.CongratsIntent;
import com.mercadopago.commons.util.ListUtils;
import com.mercadopago.commons.widgets.BackgroundListItemDecoration;
import com.mercadopago.commons.widgets.VerticalSpaceItemDecoration;
import com.mercadopago.contacts.dto.CellPhoneData;
import com.mercadopago.contacts.images.AvatarImageLoader;
import com.mercadopago.contacts.services.ContactSyncService;
import com.mercadopago.mvp.presenter.BasePresenter;
import com.mercadopago.mvp.view.BaseActivity;
import com.mercadopago.mvp.view.BaseView;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.adapter.RechargeAdapter;
import com.mercadopago.paybills.dto.Recharge;
import com.mercadopago.paybills.model.RechargeInfo;
import com.mercadopago.paybills.presenter.RecentRechargePresenter;
import com.mercadopago.paybills.view.RecentRechargeView;
import com.mercadopago.sdk.analytics.AnalyticsTracker;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.permissions.PermissionChecker;
import com.mercadopago.sdk.permissions.PermissionListener;
import com.mercadopago.sdk.permissions.PermissionResult;

import java.util.List;

public class RecentCellphoneRechargeActivity extends BaseActivity
        implements RecentRechargeView, PermissionListener {

    private RecyclerView recentRechargeList;

    private PermissionChecker.PermissionHelper permissionHelper;

    @Override
    protected BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public BaseView provideView() {
        return getView();
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        setTitle(R.string.title_activity_recharge);
        // Only when the screen was opened from the drawer is the drawer configuration invalidated
        // with View.GONE.
        if (isOpenFromDrawer()) {
            invalidateDrawerConfiguration(View.GONE);
        }
        setDisplayHomeAsUp(true);
        recentRechargeList = (RecyclerView) findViewById(R.id.recent_recharge_list);
        recentRechargeList.setHasFixedSize(true);

        // Adds a one-unit vertical spacer, then a background decoration that takes four drawables
        // alternating between the rounded-bottom and plain white ripple backgrounds.
        recentRechargeList
                .addItemDecoration(new VerticalSpaceItemDecoration(this, 1));
        recentRechargeList.addItemDecoration(new BackgroundListItemDecoration(
                R.drawable.ripple_item_rounded_bottom_white_background,
                R.drawable.ripple_item_white_background, R.drawable.ripple_item_rounded_bottom_white_background,
                R.drawable.ripple_item_white_background));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recentRechargeList.setLayoutManager(layoutManager);

        // The manual-entry button opens the recharge screen prefilled with the presenter's
        // associated number.
        findViewById(R.id.cellphone_layout_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Intent intent =
                        RechargeCellphoneActivity.newIntent(RecentCellphoneRechargeActivity.this,
                                ((RecentRechargePresenter) getPresenter()).getAssociatedNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recent_recharge_cellphones;
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void showRecentRecharges(final List<Recharge> recharges) {
        findViewById(R.id.recent_recharges).setVisibility(View.VISIBLE);
        RechargeAdapter.OnRechargeClickListener rechargeClickListener = new RechargeAdapter.OnRechargeClickListener() {
            @Override
            public void onRechargeClick(final Recharge recharge) {
                // Compares the recharge owner with the logged-in user id, parsed from its string
                // form. A match is tracked as an associated recent, anything else as a plain
                // phone, and both then go to the presenter.
                if (recharge.getUserId() == Long
                        .parseLong(AuthenticationManager.getInstance().getUserId())) {
                    AnalyticsTracker.track("CELLPHONE_RECHARGE", "RECENTS", "PHONE_ASSOCIATED_RECENT");
                } else {
                    AnalyticsTracker.track("CELLPHONE_RECHARGE", "RECENTS", "PHONE");
                }
                ((RecentRechargePresenter) getPresenter()).onRechargeSelected(recharge);
            }
        };
        RechargeAdapter rechargeAdapter = new RechargeAdapter(recharges, rechargeClickListener);
        recentRechargeList.setNestedScrollingEnabled(false);
        recentRechargeList.setAdapter(rechargeAdapter);
        rechargeAdapter.notifyDataSetChanged();
        // Contact access is requested only after recents are displayed, and only when missing.
        // Request code 9009 ties the answer to onPermissionsResult, and the helper is kept so
        // onRequestPermissionsResult can forward to it.
        if (!PermissionChecker
                .hasPermission(RecentCellphoneRechargeActivity.this, "android.permission.READ_CONTACTS")) {
            permissionHelper = PermissionChecker.with(RecentCellphoneRechargeActivity.this)
                    .request(RecentCellphoneRechargeActivity.this, 9009, "android.permission.READ_CONTACTS");
        }
    }

    @Override
    protected String getFlow() {
        return "CELLPHONE_RECHARGE";
    }

    protected RecentRechargePresenter buildPresenter() {
        return new RecentRechargePresenter();
    }

    public RecentRechargeView getView() {
        return this;
    }

    @Override
    public void openRechargeScreen(final String input) {
        Intent intent = RechargeCellphoneActivity.newIntent(this, input);
        // An intent without a data URI is treated as a drawer launch and flagged FROM_DRAWER. This
        // screen then finishes with no transition animation, so the recharge screen replaces it.
        if (getIntent().getData() == null) {
            intent.putExtra("FROM_DRAWER", true);
        }
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void showRejectedCongrats(final String message) {
        // A single continue action goes on the rejected page, which starts with request code 900.
        // onActivityResult then sends the user home for that code.
        Action action = new Action.Builder()
                .withId("back_to_root")
                .withLabel(getString(R.string.continue_label))
                .withType("link").build();

        Intent intent = new CongratsIntent.IntentBuilder(this)
                .addCongratsStatus("rejected")
                .addActions(ListUtils.newArrayList(action))
                .addMessage(message)
                .tracking(getTracking())
                .getIntent();

        startActivityForResult(intent, 900);
    }

    @Override
    public void openAmountScreen(final RechargeInfo rechargeInfo) {
        startActivity(RechargeCellphoneAmountActivity.newCarrierIntent(this, rechargeInfo));
    }

    @Override
    public void openCompanyScreen(final RechargeInfo rechargeInfo) {
        startActivity(RechargeCellphoneCompanyActivity.createIntent(this, rechargeInfo));
    }

    @Override
    public void showAssociatedPhone(final CellPhoneData cellPhoneData) {
        findViewById(R.id.associated_phone).setVisibility(View.VISIBLE);

        Session activeSession = AuthenticationManager.getInstance().getActiveSession();

        // The avatar is loaded for the logged-in user's id, not for the phone number being shown.
        AvatarImageLoader.with(this)
                .load(Long.parseLong(activeSession.getUserId()))
                .into((ImageView) findViewById(R.id.list_item_photo));

        final TextView title = (TextView) findViewById(R.id.contact_list_item_name);
        title.setText(cellPhoneData.getFullNumber());
        title.setVisibility(View.VISIBLE);

        TextView subtitle = (TextView) findViewById(R.id.contact_list_item_information);
        subtitle.setText(getString(R.string.cellphone_my_associated_phone));

        // The row gets the rounded-bottom background. A tap tracks the associated-phone event and
        // hands the phone data to the presenter.
        View viewById = findViewById(R.id.contact_list_item_row);
        viewById.setBackgroundResource(R.drawable.ripple_item_rounded_bottom_white_background);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                AnalyticsTracker.track("CELLPHONE_RECHARGE", "RECENTS", "PHONE_ASSOCIATED");
                ((RecentRechargePresenter) getPresenter()).onAssociatedPhoneSelected(cellPhoneData);
            }
        });
    }

    @Override
    public void showConnectionError() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.root_view),
                getString(R.string.no_connection_message), Snackbar.LENGTH_LONG);

        View snackbarView = snackbar.getView();

        // The snackbar background and action text colors come from design color resources.
        snackbarView.setBackgroundColor(
                ContextCompat.getColor(this, R.color.design_watermelon));
        snackbar
                .setActionTextColor(ContextCompat.getColor(this, R.color.design_mp_white));

        snackbar.show();
    }

    @Override
    public void trackScreen() {
        AnalyticsTracker.track("RECENTS", getTracking());
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only request 900 is handled here: any result for it goes home and finishes, and the
        // superclass handler is not called.
        if (900 == requestCode) {
            goToHome();
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper exists only once showRecentRecharges has requested the permission;
        // before that, results go only to the superclass.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPermissionsResult(PermissionResult result) {
        if (result.requestCode == 9009) {
            if (result.isGranted("android.permission.READ_CONTACTS")) {
                // The adapter was set in showRecentRecharges before the request was made, so it is
                // present when the grant arrives and its rows are redrawn after the sync service
                // starts.
                startService(new Intent(RecentCellphoneRechargeActivity.this, ContactSyncService.class));
                recentRechargeList.getAdapter().notifyDataSetChanged();
            }
        }
    }
}
