/*
 * Lists money-in payment types in a two-column grid and routes taps to SelectMethodPresenter,
 * which calls back the show, navigate and track methods implemented here. On site "MLB" onCreate
 * launches a deep link and finishes. Choosing a group reopens this same activity with the
 * "selectedGroupTitle" extra, which createPresenter hands to the presenter as its selected type.
 * onActivityResult decides from request and result codes which child results end this screen and
 * passes the code on to the caller.
 */
package com.mercadopago.android.moneyin.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.quanerex.android.action.bar.ActionBarComponent;
import com.quanerex.android.action.bar.normal.ActionBarBehaviour;
import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.commons.core.behaviour.BehaviourCollection;
import com.quanerex.android.commons.core.intent.DeepLinkIntent;
import com.quanerex.android.melidata.Tracker;
import com.quanerex.android.ui.font.Font;
import com.quanerex.android.ui.font.FontHelper;
import com.quanerex.android.uicomponents.mvp.MvpPresenter;
import com.quanerex.android.uicomponents.mvp.MvpView;
import com.mercadopago.android.moneyin.MoneyInResources;
import com.mercadopago.android.moneyin.activities.mla.CvuMainActivity;
import com.mercadopago.android.moneyin.activities.mla.UniqueCodeActivity;
import com.mercadopago.android.moneyin.adapters.MoneyInPaymentType;
import com.mercadopago.android.moneyin.adapters.MoneyInPaymentTypesAdapter;
import com.mercadopago.android.moneyin.core.infrastructure.client.AmountApiClient;
import com.mercadopago.android.moneyin.core.provider.CoreServiceProvider;
import com.mercadopago.android.moneyin.presenters.SelectMethodPresenter;
import com.mercadopago.android.moneyin.views.MoneyInSelectMethodView;

import java.util.List;
import java.util.Locale;

public class SelectMethodActivity extends BaseMoneyInActivity implements MoneyInPaymentTypesAdapter.PaymentTypeClickListener,
    MoneyInSelectMethodView{

    private MoneyInPaymentTypesAdapter paymentTypesAdapter;
    /**
     * Assigned in setupToolbar; remains null when the layout has no view with that id.
     */
    protected CollapsingToolbarLayout collapsingToolbar;

    @Override
    protected MvpPresenter createBehaviour() {
        return createPresenter();
    }

    @Override
    public MvpView getUiComponentsDelegate() {
        return getView();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate; finish only marks the activity as finishing, so the rest of
        // onCreate still builds the layout.
        checkMlbRedirect();
        super.onCreate(savedInstanceState);
        setContentView(MoneyInResources.layout.moneyin_activity_select_method);
        if (getSupportActionBar() != null) {
            getSupportActionBar().d();
        }
        final RecyclerView paymentTypesRecyclerView = (RecyclerView) findViewById(MoneyInResources.id.moneyin_payment_types_recycler_view);
        paymentTypesRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // The activity is passed as the click listener, so taps arrive in onPaymentTypeSelected.
        paymentTypesAdapter = new MoneyInPaymentTypesAdapter(this, this);
        paymentTypesRecyclerView.setAdapter(paymentTypesAdapter);
        setupToolbar();
    }

    private void checkMlbRedirect() {
        if ("MLB".equals(AuthSession.getSiteId())) {
            final Uri uri = Uri.parse("walletapp://money-in/payment-methods-dashboard");
            startActivity(new DeepLinkIntent(this, uri));
            finish();
        }
    }

    @Override
    protected void onStart() {
        // onStart runs each time the screen becomes visible again, so the presenter is started
        // again after every return from a child activity.
        super.onStart();
        ((SelectMethodPresenter) getPresenter()).start();
    }

    /**
     * Reads the extra written by navigateToGroup; a top-level launch has no extra, so no selected
     * type is set.
     */
    protected SelectMethodPresenter createPresenter() {
        final SelectMethodPresenter selectMethodPresenter =
            new SelectMethodPresenter(new AmountApiClient(),
                CoreServiceProvider.getInstance());

        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("selectedGroupTitle")){
            selectMethodPresenter.setSelectedType((MoneyInPaymentType) extras.getSerializable("selectedGroupTitle"));
        }
        return selectMethodPresenter;
    }

    private void setupToolbar() {
        final Toolbar toolbar = (Toolbar) findViewById(MoneyInResources.id.moneyin_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().c(false);
            getSupportActionBar().b(true);
            getSupportActionBar().a(true);
        }

        if (toolbar != null) {
            // Finishing without setResult gives the caller RESULT_CANCELED.
            toolbar.setNavigationOnClickListener(this::onBackClicked);
        }

        collapsingToolbar = (CollapsingToolbarLayout) findViewById(MoneyInResources.id.moneyin_collapsingToolbar);
        final Typeface typeface = FontHelper.getTypeface(this, Font.REGULAR);
        if (collapsingToolbar != null) {
            collapsingToolbar.setCollapsedTitleTypeface(typeface);
            collapsingToolbar.setExpandedTitleTypeface(typeface);
        }
    }

    private void onBackClicked(final View v) {
        finish();
    }

    @Override
    public void setToolbarTitle(final String title) {
        // Runs setupToolbar lazily in case the title is set before collapsingToolbar was found.
        if (collapsingToolbar == null) {
            setupToolbar();
        }
        collapsingToolbar.setTitle(title);
    }

    @Override
    public void onPaymentTypeSelected(final MoneyInPaymentType paymentType) {
        ((SelectMethodPresenter) getPresenter()).onMethodSelected(paymentType);
    }

    @Override
    public void showPaymentTypes(final List<MoneyInPaymentType> paymentTypes) {
        paymentTypesAdapter.setPaymentTypes(paymentTypes);
    }

    @Override
    public void navigateToFtu() {
        // Request codes: 25 for FTU, 23 for the amount request, 20 for the other children;
        // onActivityResult matches 25 and 23 by request code, while code 20 results are acted on
        // only through result codes 7 or 302.
        startActivityForResult(new Intent(this, FtuActivity.class), 25);
    }

    @Override
    public void navigateToAmountRequest() {
        startActivityForResult(new Intent(this, AmountActivity.class), 23);
    }

    @Override
    public void navigateToGroup(final MoneyInPaymentType paymentType) {
        final Intent intent = new Intent(this, SelectMethodActivity.class);
        intent.putExtra("selectedGroupTitle", paymentType);
        // Starting this activity for result nests the group screen, so its final result flows back
        // through onActivityResult here.
        startActivityForResult(intent, 20);
    }

    @Override
    public void navigateToUniqueCode() {
        startActivityForResult(new Intent(this, UniqueCodeActivity.class), 20);
    }

    @Override
    public void navigateToAmount() {
        startActivityForResult(new Intent(this, AmountActivity.class), 20);
    }

    @Override
    public void navigateToAmountStep() {
        final Intent intent = new Intent(this, AmountActivity.class);
        startActivityForResult(intent, 20);
    }

    @Override
    public void navigateToCvuMain() {
        startActivityForResult(new Intent(this, CvuMainActivity.class), 20);
    }

    @Override
    public void openDeepLink(final Uri uri) {
        startActivity(new DeepLinkIntent(this, uri));
    }

    @Override
    public void trackMethodSelected(final String paymentMethodId) {
        Tracker.trackEvent("/account_fund/select_method/selected").withData("method", paymentMethodId).send();
        // The id is upper-cased with the default locale, e.g. "abc" gives the action
        // "SELECTED_METHOD_ABC".
        GATracker.trackEvent(AuthSession.getSiteId(), "SELECTED_METHOD_" +
            paymentMethodId.toUpperCase(Locale.getDefault()), "ACCOUNT_FUND_SELECT_METHOD",
            AuthSession.getUserId(), this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Because && binds tighter than ||, the screen finishes with the child's code when the
        // result is not 30 and is 7 or came from FTU (25), when request 21 returns non-OK, or when
        // request 23 returns OK; e.g. FTU returning RESULT_OK (-1) finishes with -1, while FTU
        // returning 30 keeps this screen open.
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the child flow's result back to the caller
        if (resultCode != 30 && (resultCode == 7 || requestCode == 25)
                || resultCode != RESULT_OK && requestCode == 21
                || resultCode == RESULT_OK && requestCode == 23) {
            setResult(resultCode);
            finish();
        } else if (resultCode == 302) {
            ((SelectMethodPresenter) getPresenter()).onUniqueCodeResult(this);
            // Started without a request code, so its result does not come back to
            // onActivityResult.
            startActivity(new Intent(this, UniqueCodeActivity.class));
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onBehavioursCreated(final BehaviourCollection behaviour) {
        super.onBehavioursCreated(behaviour);
        // Adds an action bar behaviour with the back action.
        behaviour.addBehaviour(((ActionBarBehaviour.Builder) new ActionBarBehaviour.Builder()
            .withAction(ActionBarComponent.Action.BACK)).build());
    }

    @Override
    protected String getScreenPath() {
        return "/account_fund/payment_types";
    }

    /**
     * Returns this activity as the view, used by getUiComponentsDelegate.
     */
    public MoneyInSelectMethodView getView() {
        return this;
    }
}
