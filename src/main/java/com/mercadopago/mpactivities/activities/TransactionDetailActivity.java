/*
 * Shows one money movement, either as a list of its compositions or as the full breakdown of one
 * composition, with action-bar actions such as a refund. readIntent takes an activity id or a
 * detail id from the launching URI, and the presenter calls back into showActivityDetail (fills
 * the list) or showComposition (fills the detail layout). The options menu is rebuilt through
 * invalidateOptionsMenu, and onCreateOptionsMenu reads the shared fields actions, actionsHidden,
 * enableRefundMoney and the visibility of transactionLayout. Ids, flags and the loaded objects are
 * written to the Bundle in onSaveInstanceState and read back in onCreateActivity, and the
 * presenter can read them through the view getters.
 */
package com.mercadopago.mpactivities.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.util.Predicate;
import com.joanzapata.iconify.Iconify;
import com.mercadopago.commons.activities.behaviours.SwipeRefreshBehaviour;
import com.mercadopago.commons.util.ErrorUtils;
import com.mercadopago.commons.util.MPIntentUtils;
import com.mercadopago.commons.widgets.AmountDetailView;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.mvp.presenters.BasePresenter;
import com.mercadopago.mvp.views.BaseActivity;
import com.mercadopago.mvp.views.BaseView;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.CompositionAdapter;
import com.mercadopago.mpactivities.dto.Activity;
import com.mercadopago.mpactivities.dto.ActivityComposition;
import com.mercadopago.mpactivities.dto.ActivityDetail;
import com.mercadopago.mpactivities.presenters.ActivityDetailPresenter;
import com.mercadopago.mpactivities.utils.StatusUtils;
import com.mercadopago.mpactivities.views.ActivityDetailView;
import com.mercadopago.sdk.AppConfig;
import com.mercadopago.sdk.dto.Action;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.util.CollectionUtils;
import com.mercadopago.sdk.util.StringUtils;

import java.util.List;

/**
 * Acts as both the swipe-refresh listener and the ActivityDetailView that the presenter drives;
 * getMvpView hands the presenter this same object.
 */
public class TransactionDetailActivity extends BaseActivity implements SwipeRefreshBehaviour.SwipeRefreshListener,
        ActivityDetailView {

    private SwipeRefreshBehaviour swipeRefreshBehaviour;
    private View swipeContainer;

    private CustomRecyclerView compositionList;
    private ActivityDetailPresenter presenter;
    private Snackbar snackbar;
    /**
     * Decides whether a "refund" action may appear in the menu. showProgress clears it,
     * showComposition sets it, and the presenter can change it through setRefundEnabled.
     */
    private boolean enableRefundMoney;
    /**
     * True while a composition opened by tapping a list row is on screen, so that back returns to
     * the list instead of closing the screen.
     */
    private boolean showingTransactionFromList = false;
    /**
     * Only ever assigned from saved state. When true, onRetry reloads by the detail id rather than
     * by the activity id.
     */
    private boolean showingTransactionDetail = false;
    /**
     * Set only when a saved Bundle was present, and reported to the presenter through
     * isRestoredFromBundle.
     */
    private boolean restoredFromBundle;
    /**
     * Inverse of the last setActionsVisible argument. While true, the menu gets no action items.
     */
    private boolean actionsHidden;
    /**
     * Shown alternately with swipeContainer by setTransactionVisible. The detail layout and the
     * list are never visible together.
     */
    private View transactionLayout;
    /**
     * Actions of the last composition shown. Both onCreateOptionsMenu and onOptionsItemSelected
     * read them, so replacing the list changes what the menu shows and handles.
     */
    private List<Action> actions;
    private String activityId;
    /**
     * Detail-level id. It is taken from a "detail" deep link or from the selected composition, and
     * it is used by onRetry when showingTransactionDetail is set.
     */
    private String activityDetailId;
    private ActivityComposition selectedComposition;
    private ActivityDetail activityDetail;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the overridable newPresenter factory, so a subclass can supply another
        // presenter.
        return newPresenter();
    }

    @Override
    public BaseView getMvpView() {
        return getDetailView();
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The cast holds only while newPresenter returns an ActivityDetailPresenter.
        presenter = (ActivityDetailPresenter) getPresenter();
        setProgressLayoutEnabled(true);
        // Besides the spinner, this clears enableRefundMoney and invalidates the menu, so no
        // refund item exists until a composition is shown.
        showProgress();
        // Runs before the Bundle restore, so ids saved in state override those parsed from the
        // intent. It can call finish() when the intent yields no id.
        readIntent();

        if (savedInstanceState != null) {
            showingTransactionFromList = savedInstanceState.getBoolean("showing_transaction_from_list",
                    false);
            // Restores as true if either saved flag was true. A composition opened from the list
            // therefore counts as a detail view on retry.
            showingTransactionDetail = savedInstanceState.getBoolean("showing_transaction_detail",
                    false) || showingTransactionFromList;
            activityDetailId = savedInstanceState.getString("activity_detail_id");
            activityId = savedInstanceState.getString("activity_id");
            enableRefundMoney = savedInstanceState.getBoolean("enable_refund_money", false);
            // The key name says id, but it holds the whole serialized composition, the same way
            // onSaveInstanceState writes it.
            selectedComposition = (ActivityComposition) savedInstanceState.getSerializable("selected_composition_id");
            activityDetail = (ActivityDetail) savedInstanceState.getSerializable("activity_detail");
            restoredFromBundle = true;
        }
    }

    @Override
    public void showComposition(final ActivityComposition composition) {
        // Kept so that it can be saved and returned by getSelectedComposition. Switching
        // activityDetailId to the composition's v1ActivityId makes a later detail reload target
        // this composition.
        selectedComposition = composition;
        activityDetailId = composition.v1ActivityId;

        ((LinearLayout) findViewById(R.id.operation_detail_container)).removeAllViews();

        ((TextView) findViewById(R.id.operation_type)).setText(composition.operationTypeFormatted);
        ((TextView) findViewById(R.id.operation_number)).setText("#" + composition.id);
        ((TextView) findViewById(R.id.operation_date)).setText(composition.formattedDateCreate);

        // The container is emptied first, so showing another composition replaces the rows instead
        // of appending to them. Each detail becomes one full-width row.
        for (ActivityComposition.Detail detail : composition.details) {
            AmountDetailView detailView = new AmountDetailView(this);
            Integer normalColor = ContextCompat.getColor(this, R.color.design_mp_grey20);
            detailView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            detailView.setText(detail.label, detail.formattedAmount);
            detailView.setColor(normalColor, normalColor);
            // The total row is drawn in the emphasis colour, and a dashed separator is added to
            // the container before it, so the separator sits above the total.
            if ("total_amount".equalsIgnoreCase(detail.field)) {

                // Mostrar total en compras en cuotas
                if (composition.installments != null && composition.installments > 1) {

                    // Only for more than one instalment. For example, with 3 instalments the
                    // string is formatted with "3", the instalment amount and the total, and the
                    // result replaces the row's plain amount.
                    Spanned detailText = Html.fromHtml(getString(R.string.total_and_installments,
                            composition.installments.toString(),
                            composition.formattedInstallmentAmount, detail.formattedAmount));
                    detailView.setText(Html.fromHtml(getString(R.string.total_amount)), detailText);
                }

                Integer emphasize = ContextCompat.getColor(this, R.color.design_mp_blue);
                detailView.setColor(normalColor, emphasize);

                // Inflated with no parent, then given a top and bottom padding of margin_hlf
                // before it is added to the container.
                View separator = getLayoutInflater().inflate(R.layout.view_dashed_line_separator,
                        null);
                Integer dashSeparatorMargin = getResources().getDimensionPixelSize(R.dimen.margin_hlf);
                separator.setPadding(0, dashSeparatorMargin, 0, dashSeparatorMargin);
                ((LinearLayout) findViewById(R.id.operation_detail_container))
                        .addView(separator);
            }
            ((LinearLayout) findViewById(R.id.operation_detail_container)).addView(detailView);
        }

        // A withdrawal fills and shows the bank section, a payment shows the payment method
        // section, and any other kind hides both sections and their separators.
        if (composition.isWithdrawal()) {
            ActivityComposition.BankAccount account = composition.bankAccount;
            ((TextView) findViewById(R.id.bank_name)).setText(
                    account.holder);
            ((TextView) findViewById(R.id.identification)).setText(
                    account.identification.type + " " + account.identification.number);
            // The identification line stays visible if either the type or the number is non-empty.
            // It is hidden only when both are empty.
            findViewById(R.id.identification).setVisibility(
                    StringUtils.isNotEmpty(account.identification.type) || StringUtils.isNotEmpty(
                            account.identification.number) ?
                            View.VISIBLE : View.GONE);
            ((TextView) findViewById(R.id.account)).setText(
                    account.bankDescription + ". " + account.formattedType);
            ((TextView) findViewById(R.id.account_id)).setText(account.formattedNumber);

            ((findViewById(R.id.bank_section))).setVisibility(View.VISIBLE);
            findViewById(R.id.separator_bank).setVisibility(View.GONE);
        } else if (composition.isPayment()) {
            showPaymentMethod(composition);
            findViewById(R.id.payment_method_section).setVisibility(View.VISIBLE);
            findViewById(R.id.separator_payment_method).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.payment_method_section).setVisibility(View.GONE);
            findViewById(R.id.separator_payment_method).setVisibility(View.GONE);
            findViewById(R.id.bank_section).setVisibility(View.GONE);
            findViewById(R.id.separator_bank).setVisibility(View.GONE);
        }

        // The text colour and the icon both come from StatusUtils, keyed by status id.
        // Iconify.addIcons is called after the text is set so the icon text renders as a glyph.
        if (composition.status != null) {
            findViewById(R.id.status).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.status_text)).setText(composition.status.name);
            ((TextView) findViewById(R.id.status_text)).setTextColor(
                    ContextCompat.getColor(this,
                            StatusUtils.getStatusColor(composition.status.id)));
            ((TextView) findViewById(R.id.status_icon)).setText(
                    StatusUtils.getStatusIcon(composition.status.id));
            ((TextView) findViewById(R.id.status_icon)).setTextColor(
                    ContextCompat.getColor(this,
                            StatusUtils.getStatusColor(composition.status.id)));
            Iconify.addIcons((TextView) findViewById(R.id.status_icon));
        } else {
            findViewById(R.id.status).setVisibility(View.GONE);
        }

        // The release date line is shown only when a formatted date exists.
        if (composition.moneyReleaseDateFormatted != null) {
            ((TextView) findViewById(R.id.release_date)).setText(
                    composition.moneyReleaseDateFormatted);
            ((TextView) findViewById(R.id.release_date)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) findViewById(R.id.release_date)).setVisibility(View.GONE);
        }

        // The email is used when present. The phone number is used only when there is no email.
        if (composition.counterpart != null) {
            if (composition.counterpart.email != null) {
                ((TextView) findViewById(R.id.counterpart)).setText(
                        composition.counterpart.email);
            } else if (composition.counterpart.phoneNumber != null) {
                ((TextView) findViewById(R.id.counterpart)).setText(
                        composition.counterpart.phoneNumber);
            }
            findViewById(R.id.content_to).setVisibility(View.VISIBLE);
            findViewById(R.id.text_to).setVisibility(View.VISIBLE);
            findViewById(R.id.separator_to).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.content_to).setVisibility(View.GONE);
            findViewById(R.id.separator_to).setVisibility(View.GONE);
            findViewById(R.id.text_to).setVisibility(View.GONE);
        }

        // The reason text brings its own separator and the final separator, and all three are
        // hidden together when there is no reason.
        if (composition.reason != null) {
            ((TextView) findViewById(R.id.reason)).setText(composition.reason);
            findViewById(R.id.reasonLayout).setVisibility(View.VISIBLE);
            findViewById(R.id.separator_reason).setVisibility(View.VISIBLE);
            findViewById(R.id.separator_final).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.reasonLayout).setVisibility(View.GONE);
            findViewById(R.id.separator_reason).setVisibility(View.GONE);
            findViewById(R.id.separator_final).setVisibility(View.GONE);
        }

        // The actions are replaced before setActionsVisible invalidates the menu, so the rebuilt
        // menu lists this composition's actions. The menu also requires transactionLayout to be
        // visible, which the next line ensures.
        actions = composition.actions;
        setTransactionVisible(true);

        // Refund is re-enabled once content is shown, undoing the clear made by showProgress.
        enableRefundMoney = true;

        trackTransactionDetailView();
        setActionsVisible(true);
        showRegularLayout();
    }

    private void showPaymentMethod(final ActivityComposition composition) {
        // Looks up a drawable named "ico_tc_" plus the payment method id. getIdentifier returns 0
        // when no such drawable exists, and a 0 drawable id leaves the name without an icon.
        Integer paymentMethodIcon = getResources().getIdentifier("ico_tc_" + composition.paymentMethod.id, "drawable", getPackageName());
        ((TextView) findViewById(R.id.payment_method_name)).setCompoundDrawablesWithIntrinsicBounds(paymentMethodIcon, 0, 0, 0);
        ((TextView) findViewById(R.id.payment_method_name)).setText(composition.paymentMethod.text);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {

        if (actions != null) {
            // Menu items were added with action.label as their title, so matching the title maps
            // the tapped item back to its Action.
            final Action action = CollectionUtils.find(actions, new Predicate<Action>() {
                @Override
                public boolean apply(Action action) {
                    return action.label.equals(menuItem.getTitle());
                }
            });
            if (action != null) {
                // Only "refund" and "generic" ids are handled. Any other matched action does
                // nothing here.
                switch (action.id) {

                    case "refund":
                        showRefundConfirmation(action.link);
                        break;

                    case "generic":
                        if (StringUtils.isNotEmpty(action.link)) {
                            MPIntentUtils.launchIntent(this, Uri.parse(action.link));
                        }
                        break;
                }
            }
        }

        // Always delegates to super, including after a handled action.
        return super.onOptionsItemSelected(menuItem);
    }

    private void showRefundConfirmation(final String method) {

        if (StringUtils.isNotEmpty(method)) {

            // The refund id is the last path segment of the action link. For example, a path
            // ending in /refunds/123 gives "123".
            final String refundId = Uri.parse(method).getLastPathSegment();

            // Closes any previous result snackbar before asking for confirmation.
            dismissSnackbar();

            new AlertDialog.Builder(this)
                    .setPositiveButton(R.string.refund_confirm_accept,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                    // The presenter is asked to refund only on the positive
                                    // button. The negative button only closes the dialog.
                                    presenter.refund(refundId);
                                }
                            })
                    .setNegativeButton(R.string.refund_confirm_cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog,
                                                    final int which) {
                                }
                            })
                    .setTitle(R.string.refund_confirm_header)
                    .setMessage(R.string.refund_confirm_message)
                    .create().show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        if (menu != null) {

            // Items are added only when actions are known, not hidden, and the detail layout is
            // visible. The composition list view therefore shows no action items.
            if (actions != null && !actionsHidden && transactionLayout.getVisibility() == View.VISIBLE) {

                List<Action> actionBarActions = CollectionUtils.filter(actions, new Predicate<Action>() {
                    @Override
                    public boolean apply(Action element) {
                        return isActionBarAction(element);
                    }

                    public boolean isActionBarAction(Action action) {
                        // Keeps only actions whose type is "action_bar", compared without regard
                        // to case.
                        return "action_bar".equalsIgnoreCase(action.type);
                    }
                });
                if (actionBarActions != null) {
                    for (Action action : actionBarActions) {

                        // The refund entry is left out while enableRefundMoney is false, for
                        // example during a load or after the presenter disables it.
                        if ("refund".equals(action.id) && !enableRefundMoney) {
                            continue;
                        }
                        // The label becomes the item title, which onOptionsItemSelected later
                        // matches against.
                        menu.add(action.label);
                    }
                }
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showProgress() {
        // Refund is disabled and the menu invalidated before the spinner appears, so a refund
        // cannot be chosen while a request runs.
        enableRefundMoney = false;
        invalidateOptionsMenu();
        super.showProgress();
    }

    private void showSnackbar(String text, int color) {

        // The snackbar is stored in a field so that dismissSnackbar can close it later.
        snackbar = Snackbar.make(findViewById(R.id.coordinator_layout),
                text, Snackbar.LENGTH_LONG);

        snackbar.getView().setBackgroundColor(color);

        snackbar.show();
    }

    @Override
    public void showRefundError() {

        showSnackbar(getString(R.string.refund_snackbar_error), ContextCompat.getColor(this, R.color.design_watermelon));
    }

    @Override
    public void setRefundEnabled(boolean enable) {

        this.enableRefundMoney = enable;
    }

    @Override
    public void showRefundSuccess() {

        showSnackbar(getResources().getString(R.string.refund_snackbar_ok), ContextCompat.getColor(this, R.color.design_mint));
    }

    private void dismissSnackbar() {

        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void setActionsVisible(final boolean actionsVisible) {
        // Invalidating the menu makes onCreateOptionsMenu run again with the new flag.
        actionsHidden = !actionsVisible;
        invalidateOptionsMenu();
    }

    @Override
    public void onRetry() {
        showProgress();
        // Reloads by the detail id when a detail was being shown, and by the activity id
        // otherwise.
        if (showingTransactionDetail) {
            presenter.loadActivityDetail(getActivityDetailId(), false);
        } else {
            presenter.loadActivity(activityId, false);
        }
    }

    protected ActivityDetailPresenter newPresenter() {
        return new ActivityDetailPresenter();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_activity_detail;
    }

    @Override
    protected String getFlow() {
        return "";
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.empty;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    public ActivityDetailView getDetailView() {
        return this;
    }

    @Override
    public String getActivityId() {
        return activityId;
    }

    @Override
    public String getActivityDetailId() {
        return activityDetailId;
    }

    @Override
    protected void onCreateBehaviours() {
        super.onCreateBehaviours();

        // Overrides the child-scroll check so a pull starts a refresh only when the first child of
        // the swipe layout cannot scroll further up. A direction of -1 tests upward scrolling.
        swipeRefreshBehaviour = new SwipeRefreshBehaviour(this) {
            @Override
            public boolean canSwipeRefreshChildScrollUp() {

                // Reads the field from inside the override. The field is assigned on the line
                // above, before any gesture can call this.
                View webViewContent = swipeRefreshBehaviour.getSwipeRefreshLayout().getChildAt(0);
                return ViewCompat.canScrollVertically(webViewContent, -1);
            }
        };

        getBehaviourManager().addBehaviour(swipeRefreshBehaviour);
    }

    @Override
    public void onRefresh() {

        // A pull to refresh always reloads by activityId, whichever id the screen was opened with.
        presenter.loadActivity(activityId, false);
    }

    private void readIntent() {

        Intent intent = getIntent();

        // For a URI with host "detail", the detail id comes from the extra, or else from the first
        // two path segments joined by "-" (for example /abc/42 gives "abc-42"). Other hosts take
        // the activity id from the last path segment, then from the activityId query parameter,
        // then from activity_id.
        if (intent.getData() != null) {

            if (intent.getData().getHost().equals("detail")) {

                activityDetailId = StringUtils.isNotEmpty(intent.getStringExtra("com.mercadopago.wallet.ACTIVITY_ID"))
                        ? intent.getStringExtra("com.mercadopago.wallet.ACTIVITY_ID")
                        : intent.getData().getPathSegments().get(0) + "-" + intent.getData().getPathSegments().get(1);
            } else {

                activityId = intent.getData().getLastPathSegment();
                if (activityId == null) {
                    activityId = intent.getData().getQueryParameter("activityId");
                }

                if (activityId == null) {
                    activityId = intent.getData().getQueryParameter("activity_id");
                }
            }
        }

        // With neither id present the screen finishes, and the view fields below are looked up
        // only in the other case.
        if (StringUtils.isEmpty(activityId)
                && StringUtils.isEmpty(activityDetailId)) {
            finish();
        } else {
            swipeContainer = findViewById(R.id.swipe_container);
            transactionLayout = findViewById(R.id.layout_transaction);

            compositionList = (CustomRecyclerView) findViewById(R.id.activityCompositionList);
        }
    }

    @Override
    public boolean isActivityResumed() {
        return super.isActivityResumed();
    }

    @Override
    public void stopRefreshing() {
        swipeRefreshBehaviour.hideSwipeProgress();
    }

    @Override
    public void showApiError(String exception) {
        ErrorUtils.alertApiException(this, exception);
    }

    @Override
    public void showActivityDetail(ActivityDetail activityDetail) {
        this.activityDetail = activityDetail;
        if (activityDetail != null) {
            // Each row's view carries its composition as its tag. The shared click listener reads
            // the tag to open that composition.
            CompositionAdapter adapter = new CompositionAdapter(activityDetail.getComposition(),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityComposition selectedComposition = (ActivityComposition) v.getTag();
                            showComposition(selectedComposition);
                            // Set after showComposition, so a back press from this state returns
                            // to the list.
                            showingTransactionFromList = true;
                        }
                    });
            compositionList.setAdapter(adapter);
            trackActivityDetailView();
        }
    }

    private void setTransactionVisible(boolean value) {
        // The two containers always take opposite visibilities.
        transactionLayout.setVisibility(value ? View.VISIBLE : View.GONE);
        swipeContainer.setVisibility(value ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back from a composition opened from the list hides its actions, swaps back to the list,
        // clears the flag and tracks the list screen again. Otherwise back behaves normally.
        if (showingTransactionFromList) {
            setActionsVisible(false);
            setTransactionVisible(false);
            showingTransactionFromList = false;
            trackActivityDetailView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Keys must match those read in onCreateActivity. Booleans stored with putSerializable are
        // boxed as Boolean, and getBoolean reads them back.
        savedInstanceState.putSerializable("showing_transaction_from_list",
                showingTransactionFromList);
        savedInstanceState.putSerializable("activity_detail_id", activityDetailId);
        savedInstanceState.putSerializable("activity_id", activityId);
        savedInstanceState.putSerializable("selected_composition_id", selectedComposition);
        savedInstanceState.putSerializable("enable_refund_money", enableRefundMoney);
        savedInstanceState.putSerializable("activity_detail", activityDetail);
        savedInstanceState.putSerializable("showing_transaction_detail", showingTransactionDetail);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean isRestoredFromBundle() {
        return restoredFromBundle;
    }

    @Override
    public ActivityDetail getActivityDetail() {
        return activityDetail;
    }

    @Override
    public boolean isShowingTransactionDetail() {
        return showingTransactionDetail;
    }

    @Override
    public ActivityComposition getSelectedComposition() {
        return selectedComposition;
    }

    @Override
    public void notifyActivityChanged() {
        // The Activity carries a raw part with the id only when activityId is non-empty. Otherwise
        // it is built empty before being passed to AppConfig.
        Activity.Builder builder = new Activity.Builder();
        if (StringUtils.isNotEmpty(activityId)) {
            builder.withRaw(new Activity.Raw.Builder()
                    .withId(activityId)
                    .build());
        }
        Activity activity = builder.build();

        AppConfig.getInstance().onActivityChanged(activity);
    }

    public void trackActivityDetailView() {
        // Reports the composition list screen, both on first load and after returning from a
        // composition.
        AnalyticsTracker.trackScreen("ACTIVITY_DETAIL");
    }

    public void trackTransactionDetailView() {
        // Reports the single composition screen each time showComposition runs.
        AnalyticsTracker.trackScreen("TRANSACTION_DETAIL");
    }
}
