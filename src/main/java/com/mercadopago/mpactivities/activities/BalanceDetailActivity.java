/*
 * Shows the user's money balance in an Android screen that a presenter fills through the
 * BalanceDetailView callbacks. onCreateActivity picks one of two layout containers by the
 * session's site id, and initBalanceView later writes the balance into the matching one, so both
 * steps must branch on the same check. Each labelled amount, expandable reason row and action row
 * becomes a view whose click parses a link, records the link's host as an event and launches it. A
 * second part fills a money-availability list, with a loading skeleton and a retry snackbar, and
 * keeps the list adapter's state across instance saves.
 */
package com.mercadopago.mpactivities.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanerex.android.analytics.GATracker;
import com.quanerex.android.authentication.AuthSession;
import com.quanerex.android.melidata.Tracker;
import com.mercadopago.balance.dto.BalanceWrapperResponse;
import com.mercadopago.commons.utils.CollectionUtils;
import com.mercadopago.commons.widgets.CustomRecyclerView;
import com.mercadopago.design.utils.DimensionUtils;
import com.mercadopago.design.widgets.skeleton.SkeletonLayout;
import com.mercadopago.mpactivities.R;
import com.mercadopago.mpactivities.adapters.MoneyAvailabilityAdapter;
import com.mercadopago.mpactivities.dto.MoneyAvailabilityWrapperResponse;
import com.mercadopago.mpactivities.modals.BalanceHelpDialog;
import com.mercadopago.mpactivities.presenters.BalanceDetailPresenter;
import com.mercadopago.mpactivities.views.BalanceDetailView;
import com.mercadopago.mpactivities.widgets.AlertView;
import com.mercadopago.mpactivities.widgets.AmountTextView;
import com.mercadopago.mvp.view.BaseMvpActivity;
import com.mercadopago.sdk.shield.ShieldHelper;
import com.mercadopago.sdk.utils.CurrencyUtils;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.StringUtils;
import com.mercadopago.sdk.tracking.Tracker2;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Activity that acts as the MVP view for BalanceDetailPresenter; the presenter drives loading and
 * calls back into the public view methods below.
 */
public class BalanceDetailActivity extends BaseMvpActivity<BalanceDetailView, BalanceDetailPresenter> implements BalanceDetailView {

    /**
     * Site id that selects the alternate layout and fill path; it is compared against
     * AuthSession.getSiteId() in onCreateActivity, initBalanceView and addPNFMessage.
     */
    private static final String SITE_MELI_ARG = "MLA";
    /**
     * Fragment tag used when the help dialog is shown from the options menu.
     */
    private static final String BALANCE_MODAL_TAG = "BALANCE_HELP_DIALOG";

    /**
     * Path and action names sent by the click handler that showTecbanButton installs, one to each
     * tracker.
     */
    private static final String TECBAN_EVENT_TRACK = "/money_detail/tecban";
    private static final String TECBAN_GA_EVENT_ACTION = "TECBAN";
    private static final String FLOW_NAME = "MONEY_DETAIL";
    private static final String SCREEN_NAME = "BALANCE";
    /**
     * Event action recorded by trackInconsistentCache under SCREEN_NAME.
     */
    private static final String INCONSISTENT_CACHE = "INCONSISTENT_CACHE";

    /**
     * Last response passed to initBalanceView; it stays null until that first call, and the help
     * dialog receives whatever value is held here when the menu item is tapped.
     */
    private BalanceWrapperResponse mBalanceWrapperResponse;
    /**
     * Adapter of the availability list; it is null until loadMoneyAvailabilityCalendar runs, which
     * is why the save and restore hooks check it first.
     */
    private MoneyAvailabilityAdapter mMoneyAvailabilityAdapter;
    /**
     * Skeleton placeholder for the availability list, built in onCreateActivity;
     * showCalendarSkeleton and hideSkeleton assume that has already happened.
     */
    private SkeletonLayout mMoneyAvailabilitySkeleton;

    /**
     * Supplies the presenter that the base MVP activity attaches to this view.
     */
    @Override
    protected BalanceDetailPresenter createPresenter() {
        return new BalanceDetailPresenter();
    }

    @Override
    protected int getMenuLayoutResourceId() {
        return R.menu.balance_help;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_balance_detail;
    }

    /**
     * Queries ShieldHelper with fixed keys; the result also decides whether the help menu item is
     * hidden in onPrepareOptionsMenu.
     */
    @Override
    public boolean showShield() {
        return ShieldHelper.shouldShowShield("mp_balance", "balance");
    }

    /**
     * Entry point for balance data: stores the response for the help dialog, builds a currency
     * formatter for the session's site and hands both to one of two fill methods, matching the
     * container made visible in onCreateActivity.
     */
    @Override
    public void initBalanceView(final BalanceWrapperResponse balanceWrapperResponse) {
        mBalanceWrapperResponse = balanceWrapperResponse;
        final DecimalFormat currencyFormat = CurrencyUtils.getDecimalFormat(AuthSession.getSiteId());
        if (SITE_MELI_ARG.equals(AuthSession.getSiteId())) {
            inflateMlaBalance(currencyFormat, balanceWrapperResponse);
        } else {
            inflateOtherSitesBalance(currencyFormat, balanceWrapperResponse);
        }
    }

    /**
     * Fills the default container. Precondition: balance.total, available, toRelease and retained
     * must all be non-null, because each is dereferenced without a check, unlike the null-guarded
     * sections of inflateMlaBalance.
     */
    private void inflateOtherSitesBalance(DecimalFormat currencyFormat, final BalanceWrapperResponse balanceWrapperResponse) {
        TextView totalAmountTitle = (TextView) findViewById(R.id.total_amount_title);
        totalAmountTitle.setText(balanceWrapperResponse.balance.total.label);
        AmountTextView totalAmount = (AmountTextView) findViewById(R.id.total_amount);
        totalAmount.setDecimalFormat(currencyFormat);
        totalAmount.setAmount(balanceWrapperResponse.balance.total.amount.raw.doubleValue());

        TextView availableAmountTitle = (TextView) findViewById(R.id.available_amount_title);
        availableAmountTitle.setText(balanceWrapperResponse.balance.available.label);
        AmountTextView availableAmount = (AmountTextView) findViewById(R.id.available_amount);
        availableAmount.setDecimalFormat(currencyFormat);
        availableAmount.setAmount(balanceWrapperResponse.balance.available.amount.raw.doubleValue());

        // The withdraw link appears only when available has a callToAction; a disabled one is
        // shown greyed with no click listener, an enabled one opens its link.
        TextView withdrawLink = (TextView) findViewById(R.id.withdraw_link);
        if (balanceWrapperResponse.balance.available.callToAction != null) {
            withdrawLink.setVisibility(View.VISIBLE);
            withdrawLink.setText(balanceWrapperResponse.balance.available.callToAction.label);
            if (balanceWrapperResponse.balance.available.callToAction.disable) {
                withdrawLink.setEnabled(false);
            } else {
                withdrawLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is parsed at click time from the captured response, and its
                        // host becomes the tracked action before the intent is launched.
                        final Uri uri = Uri.parse(balanceWrapperResponse.balance.available.callToAction.link);
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // The FROM_DRAWER extra is added on withdraw links and on action rows but
                        // not on reason rows.
                        intent.putExtra("FROM_DRAWER", true);
                        trackAction(uri.getHost());
                        IntentUtils.launch(BalanceDetailActivity.this, intent);
                    }
                });
            }
        } else {
            withdrawLink.setVisibility(View.GONE);
        }

        TextView toReleaseAmountTitle = (TextView) findViewById(R.id.to_release_amount_title);
        toReleaseAmountTitle.setText(balanceWrapperResponse.balance.toRelease.label);
        AmountTextView toReleaseAmount = (AmountTextView) findViewById(R.id.to_release_amount);
        toReleaseAmount.setDecimalFormat(currencyFormat);
        toReleaseAmount.setAmount(balanceWrapperResponse.balance.toRelease.amount.raw.doubleValue());

        // Only the first to-release reason is shown; any further entries in the list are ignored.
        final ArrayList<BalanceWrapperResponse.BalanceDetail> reasons = balanceWrapperResponse.balance.toRelease.reasons;
        View balanceReason = findViewById(R.id.to_relase_balance_reason);
        if (!CollectionUtils.isEmpty(reasons)) {
            balanceReason.setVisibility(View.VISIBLE);
            TextView reasonLabel = (TextView) balanceReason.findViewById(R.id.balance_reason_title);
            reasonLabel.setText(reasons.get(0).label);
            AmountTextView reasonAmount = (AmountTextView) balanceReason.findViewById(R.id.balance_reason_amount);
            reasonAmount.setDecimalFormat(currencyFormat);
            reasonAmount.setAmount(reasons.get(0).amount.raw.doubleValue());
            // The chevron is made visible first so that the disabled branch can switch it to
            // INVISIBLE, which keeps its space in the row instead of collapsing it.
            balanceReason.findViewById(R.id.reason_chevron).setVisibility(View.VISIBLE);
            // The row is disabled when the reason amount is zero or its callToAction says disable;
            // compareTo ignores scale, so a raw value of 0.00 counts as zero here, while equals
            // would not match BigDecimal.ZERO.
            boolean disable = reasons.get(0).amount.raw.compareTo(BigDecimal.ZERO) == 0
                    || (reasons.get(0).callToAction != null && reasons.get(0).callToAction.disable);
            if (disable) {
                reasonLabel.setEnabled(false);
                reasonLabel.setTextColor(getResources().getColor(R.color.ui_meli_mid_grey));
                reasonAmount.setBaseColor(getResources().getColor(R.color.ui_meli_grey));
                balanceReason.findViewById(R.id.reason_chevron).setVisibility(View.INVISIBLE);
                reasonAmount.disable();
            } else {
                // An enabled reason without a callToAction is still shown but gets no click
                // listener.
                if (reasons.get(0).callToAction != null) {
                    balanceReason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Uri uri = Uri.parse(reasons.get(0).callToAction.link);
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            trackAction(uri.getHost());
                            IntentUtils.launch(BalanceDetailActivity.this, intent);
                        }
                    });
                }
            }
        } else {
            findViewById(R.id.to_relase_balance_reason).setVisibility(View.GONE);
        }


        // The whole retained block hides when the amount converts to exactly 0.0 as a double; any
        // other value, even a small one such as 0.01, fills the section.
        if (balanceWrapperResponse.balance.retained.amount.raw.doubleValue() == 0) {
            findViewById(R.id.retained_amount_layout).setVisibility(View.GONE);
        } else {
            TextView retainedAmountTitle = (TextView) findViewById(R.id.retained_amount_title);
            retainedAmountTitle.setText(balanceWrapperResponse.balance.retained.label);
            AmountTextView retainedAmount = (AmountTextView) findViewById(R.id.retained_amount);
            retainedAmount.setDecimalFormat(currencyFormat);
            retainedAmount.setAmount(balanceWrapperResponse.balance.retained.amount.raw.doubleValue());

            AmountTextView retainedTotalAmount = (AmountTextView) findViewById(R.id.retained_total_amount);
            TextView retainedTotalAmountTitle = (TextView) findViewById(R.id.retained_total_amount_title);
            // The secondary retained amount and its title are shown only when showSubAmount is
            // true; subAmount is read only in that case.
            if (balanceWrapperResponse.balance.retained.showSubAmount) {
                retainedTotalAmountTitle.setVisibility(View.VISIBLE);
                retainedTotalAmount.setVisibility(View.VISIBLE);
                retainedTotalAmount.setDecimalFormat(currencyFormat);
                retainedTotalAmount.setAmount(balanceWrapperResponse.balance.retained.subAmount.raw.doubleValue());
            } else {
                retainedTotalAmountTitle.setVisibility(View.GONE);
                retainedTotalAmount.setVisibility(View.GONE);
            }
            final ArrayList<BalanceWrapperResponse.BalanceDetail> retainedReasons = balanceWrapperResponse.balance.retained.reasons;
            final LinearLayout balanceReasons = (LinearLayout) findViewById(R.id.balance_retained_reasons);
            // Rows are cleared before rebuilding, so a second initBalanceView call replaces the
            // reason list instead of appending to it.
            balanceReasons.removeAllViews();
            TextView balanceReasonsTitle = (TextView) findViewById(R.id.balance_reasons_title);
            if (!CollectionUtils.isEmpty(retainedReasons)) {
                balanceReasonsTitle.setText(balanceWrapperResponse.balance.retained.reasonsTitle);
                balanceReasonsTitle.setVisibility(View.VISIBLE);
                for (final BalanceWrapperResponse.BalanceDetail reason : retainedReasons) {

                    // Each row is inflated with the list as parent but not attached, so the XML
                    // layout params resolve against a LinearLayout and the row is added explicitly
                    // later.
                    LinearLayout r = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_balance_reason, balanceReasons, false);
                    TextView reasonLabel = (TextView) r.findViewById(R.id.balance_reason_title);
                    // The _050m dimension is read in pixels, truncated to int and passed through
                    // dpToPx; the result is used for both top and bottom margins of the row.
                    int dpSize = DimensionUtils.dpToPx((int) getResources().getDimension(R.dimen._050m), this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.setMargins(0, dpSize, 0, dpSize);
                    r.setLayoutParams(lp);
                    reasonLabel.setText(reason.label);
                    AmountTextView reasonAmount = (AmountTextView) r.findViewById(R.id.balance_reason_amount);
                    reasonAmount.setDecimalFormat(currencyFormat);
                    // Unlike the other amounts, retained reasons pass the amount's own symbol
                    // along with the value.
                    reasonAmount.setAmount(reason.amount.raw.doubleValue(), reason.amount.symbol);
                    // Here only a zero amount disables a row; a callToAction's disable flag is not
                    // consulted, unlike the to-release reason above.
                    boolean disabled = reason.amount.raw.compareTo(BigDecimal.ZERO) == 0;
                    if (disabled) {
                        reasonLabel.setEnabled(false);
                        reasonAmount.disable();
                    }
                    // A callToAction always shows the chevron, even on a disabled row, but the
                    // click listener is attached only when the amount is non-zero.
                    if (reason.callToAction != null) {
                        ((ImageView) r.findViewById(R.id.reason_chevron)).setVisibility(View.VISIBLE);
                        if (!disabled) {
                            r.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final Uri uri = Uri.parse(reason.callToAction.link);
                                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    trackAction(uri.getHost());
                                    IntentUtils.launch(BalanceDetailActivity.this, intent);
                                }
                            });
                        }
                    }
                    balanceReasons.addView(r);
                    // A separator follows every row except the last one: with three reasons,
                    // indexOf returns 0, 1 and 2 against a last index of 2, so separators are
                    // added after the first two rows only.
                    if (retainedReasons.indexOf(reason) != (retainedReasons.size() - 1)) {
                        balanceReasons.addView(getSeparator());
                    }
                }
                balanceReasons.setVisibility(View.VISIBLE);
            } else {
                balanceReasonsTitle.setVisibility(View.GONE);
            }
            // The alert message is handled only when the retained amount is non-zero; when the
            // block is hidden, the alert's visibility is left untouched.
            addPNFMessage(balanceWrapperResponse);
        }

        // Action rows are rebuilt from scratch when the list has entries; with no actions the
        // container is hidden and its old children are kept.
        final ArrayList<BalanceWrapperResponse.BalanceAction> actions = balanceWrapperResponse.balance.actions;
        final LinearLayout balanceActions = (LinearLayout) findViewById(R.id.balance_actions);
        if (!CollectionUtils.isEmpty(actions)) {
            balanceActions.removeAllViews();
            for (final BalanceWrapperResponse.BalanceAction action : actions) {
                balanceActions.addView(getAction(action));
            }
        } else {
            balanceActions.setVisibility(View.GONE);
        }

    }

    /**
     * Fills the alternate container for the site in SITE_MELI_ARG, using the _mla view ids. Here
     * the available section goes into the total slot and notInvested into the available slot, and
     * the available, notInvested, invested and embargoInvested sections may be null, while
     * toRelease and retained must be non-null.
     */
    private void inflateMlaBalance(DecimalFormat currencyFormat, final BalanceWrapperResponse balanceWrapperResponse) {
        if (balanceWrapperResponse.balance.available != null) {
            TextView totalAmountTitle = (TextView) findViewById(R.id.total_amount_title_mla);
            totalAmountTitle.setText(balanceWrapperResponse.balance.available.label);
            AmountTextView totalAmount = (AmountTextView) findViewById(R.id.total_amount_mla);
            totalAmount.setDecimalFormat(currencyFormat);
            totalAmount.setAmount(balanceWrapperResponse.balance.available.amount.raw.doubleValue());
        }

        // The notInvested row is shown or hidden explicitly in both branches, so a later call with
        // no notInvested section collapses a row an earlier call had opened.
        if (balanceWrapperResponse.balance.notInvested != null) {
            ((RelativeLayout)findViewById(R.id.rtl_available_amount_mla)).setVisibility(View.VISIBLE);
            TextView availableAmountTitle = (TextView) findViewById(R.id.available_amount_title_mla);
            availableAmountTitle.setText(balanceWrapperResponse.balance.notInvested.label);
            AmountTextView availableAmount = (AmountTextView) findViewById(R.id.available_amount_mla);
            availableAmount.setDecimalFormat(currencyFormat);
            availableAmount.setAmount(balanceWrapperResponse.balance.notInvested.amount.raw.doubleValue());

            TextView withdrawLink = (TextView) findViewById(R.id.withdraw_link_mla);
            // The withdraw link needs both a callToAction and a non-null label on this path;
            // otherwise it is hidden.
            if (balanceWrapperResponse.balance.notInvested.callToAction != null && balanceWrapperResponse.balance.notInvested.callToAction.label != null) {
                withdrawLink.setVisibility(View.VISIBLE);
                withdrawLink.setText(balanceWrapperResponse.balance.notInvested.callToAction.label);
                if (balanceWrapperResponse.balance.notInvested.callToAction.disable) {
                    withdrawLink.setEnabled(false);
                } else {
                    withdrawLink.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Uri uri = Uri.parse(balanceWrapperResponse.balance.notInvested.callToAction.link);
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.putExtra("FROM_DRAWER", true);
                            trackAction(uri.getHost());
                            IntentUtils.launch(BalanceDetailActivity.this, intent);
                        }
                    });
                }
            } else {
                withdrawLink.setVisibility(View.GONE);
            }
        } else {
            ((RelativeLayout)findViewById(R.id.rtl_available_amount_mla)).setVisibility(View.GONE);
        }

        // Invested amounts appear only when the section exists and its show flag is set; this
        // branch never hides the divider or layout, so their hidden state depends on the XML
        // defaults.
        if (balanceWrapperResponse.balance.invested != null && balanceWrapperResponse.balance.invested.show) {
            findViewById(R.id.invested_divider_mla).setVisibility(View.VISIBLE);
            ((LinearLayout)findViewById(R.id.invested_layout_mla)).setVisibility(View.VISIBLE);
            TextView investedAmountTitle = (TextView) findViewById(R.id.invested_amount_title_mla);
            investedAmountTitle.setText(balanceWrapperResponse.balance.invested.label);
            AmountTextView investedAmount = (AmountTextView) findViewById(R.id.invested_amount_mla);
            investedAmount.setDecimalFormat(currencyFormat);
            investedAmount.setAmount(balanceWrapperResponse.balance.invested.amount.raw.doubleValue());
        }

        // Same rule as the invested block: a present section with show set reveals its divider and
        // layout, and nothing here hides them again.
        if (balanceWrapperResponse.balance.embargoInvested != null && balanceWrapperResponse.balance.embargoInvested.show) {
            findViewById(R.id.embargo_invested_divider_mla).setVisibility(View.VISIBLE);
            ((LinearLayout)findViewById(R.id.embargo_invested_layout_mla)).setVisibility(View.VISIBLE);
            TextView embargoInvestedAmountTitle = (TextView) findViewById(R.id.embargo_invested_amount_title_mla);
            embargoInvestedAmountTitle.setText(balanceWrapperResponse.balance.embargoInvested.label);
            AmountTextView embargoInvestedAmount = (AmountTextView) findViewById(R.id.embargo_invested_amount_mla);
            embargoInvestedAmount.setDecimalFormat(currencyFormat);
            embargoInvestedAmount.setAmount(balanceWrapperResponse.balance.embargoInvested.amount.raw.doubleValue());
        }

        TextView toReleaseAmountTitle = (TextView) findViewById(R.id.to_release_amount_title_mla);
        toReleaseAmountTitle.setText(balanceWrapperResponse.balance.toRelease.label);
        AmountTextView toReleaseAmount = (AmountTextView) findViewById(R.id.to_release_amount_mla);
        toReleaseAmount.setDecimalFormat(currencyFormat);
        toReleaseAmount.setAmount(balanceWrapperResponse.balance.toRelease.amount.raw.doubleValue());

        // Same first-reason-only handling as the default path, against the _mla ids.
        final ArrayList<BalanceWrapperResponse.BalanceDetail> reasons = balanceWrapperResponse.balance.toRelease.reasons;
        View balanceReason = findViewById(R.id.to_relase_balance_reason_mla);
        if (!CollectionUtils.isEmpty(reasons)) {
            balanceReason.setVisibility(View.VISIBLE);
            TextView reasonLabel = (TextView) balanceReason.findViewById(R.id.balance_reason_title_mla);
            reasonLabel.setText(reasons.get(0).label);
            AmountTextView reasonAmount = (AmountTextView) balanceReason.findViewById(R.id.balance_reason_amount_mla);
            reasonAmount.setDecimalFormat(currencyFormat);
            reasonAmount.setAmount(reasons.get(0).amount.raw.doubleValue());
            balanceReason.findViewById(R.id.reason_chevron_mla).setVisibility(View.VISIBLE);
            // Zero amount, compared with compareTo so scale is ignored, or a disabled callToAction
            // both grey out the row and suppress the click listener.
            boolean disable = reasons.get(0).amount.raw.compareTo(BigDecimal.ZERO) == 0
                    || (reasons.get(0).callToAction != null && reasons.get(0).callToAction.disable);
            if (disable) {
                reasonLabel.setEnabled(false);
                reasonLabel.setTextColor(getResources().getColor(R.color.ui_meli_mid_grey));
                reasonAmount.setBaseColor(getResources().getColor(R.color.ui_meli_grey));
                balanceReason.findViewById(R.id.reason_chevron_mla).setVisibility(View.INVISIBLE);
                reasonAmount.disable();
            } else {
                if (reasons.get(0).callToAction != null) {
                    balanceReason.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final Uri uri = Uri.parse(reasons.get(0).callToAction.link);
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            trackAction(uri.getHost());
                            IntentUtils.launch(BalanceDetailActivity.this, intent);
                        }
                    });
                }
            }
        } else {
            findViewById(R.id.to_relase_balance_reason_mla).setVisibility(View.GONE);
        }

        // Exact double comparison with zero decides whether the retained section is shown at all,
        // as on the default path.
        if (balanceWrapperResponse.balance.retained.amount.raw.doubleValue() == 0) {
            findViewById(R.id.retained_amount_layout_mla).setVisibility(View.GONE);
        } else {
            TextView retainedAmountTitle = (TextView) findViewById(R.id.retained_amount_title_mla);
            retainedAmountTitle.setText(balanceWrapperResponse.balance.retained.label);
            AmountTextView retainedAmount = (AmountTextView) findViewById(R.id.retained_amount_mla);
            retainedAmount.setDecimalFormat(currencyFormat);
            retainedAmount.setAmount(balanceWrapperResponse.balance.retained.amount.raw.doubleValue());

            AmountTextView retainedTotalAmount = (AmountTextView) findViewById(R.id.retained_total_amount_mla);
            TextView retainedTotalAmountTitle = (TextView) findViewById(R.id.retained_total_amount_title_mla);
            if (balanceWrapperResponse.balance.retained.showSubAmount) {
                retainedTotalAmountTitle.setVisibility(View.VISIBLE);
                retainedTotalAmount.setVisibility(View.VISIBLE);
                retainedTotalAmount.setDecimalFormat(currencyFormat);
                retainedTotalAmount.setAmount(balanceWrapperResponse.balance.retained.subAmount.raw.doubleValue());
            } else {
                retainedTotalAmountTitle.setVisibility(View.GONE);
                retainedTotalAmount.setVisibility(View.GONE);
            }
            final ArrayList<BalanceWrapperResponse.BalanceDetail> retainedReasons = balanceWrapperResponse.balance.retained.reasons;
            final LinearLayout balanceReasons = (LinearLayout) findViewById(R.id.balance_retained_reasons_mla);
            // Clearing before the loop keeps repeated fills from stacking duplicate rows.
            balanceReasons.removeAllViews();
            TextView balanceReasonsTitle = (TextView) findViewById(R.id.balance_reasons_title_mla);
            if (!CollectionUtils.isEmpty(retainedReasons)) {
                balanceReasonsTitle.setText(balanceWrapperResponse.balance.retained.reasonsTitle);
                balanceReasonsTitle.setVisibility(View.VISIBLE);
                for (final BalanceWrapperResponse.BalanceDetail reason : retainedReasons) {

                    // Rows come from the _mla row layout, so lookups inside them must use the _mla
                    // ids.
                    LinearLayout r = (LinearLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_balance_reason_mla, balanceReasons, false);
                    TextView reasonLabel = (TextView) r.findViewById(R.id.balance_reason_title_mla);
                    int dpSize = DimensionUtils.dpToPx((int) getResources().getDimension(R.dimen._050m), this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    lp.setMargins(0, dpSize, 0, dpSize);
                    r.setLayoutParams(lp);
                    reasonLabel.setText(reason.label);
                    AmountTextView reasonAmount = (AmountTextView) r.findViewById(R.id.balance_reason_amount_mla);
                    reasonAmount.setDecimalFormat(currencyFormat);
                    reasonAmount.setAmount(reason.amount.raw.doubleValue(), reason.amount.symbol);
                    // Only a zero amount disables a retained row on this path as well.
                    boolean disabled = reason.amount.raw.compareTo(BigDecimal.ZERO) == 0;
                    if (disabled) {
                        reasonLabel.setEnabled(false);
                        reasonAmount.disable();
                    }
                    if (reason.callToAction != null) {
                        ((ImageView) r.findViewById(R.id.reason_chevron_mla)).setVisibility(View.VISIBLE);
                        if (!disabled) {
                            r.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    final Uri uri = Uri.parse(reason.callToAction.link);
                                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    trackAction(uri.getHost());
                                    IntentUtils.launch(BalanceDetailActivity.this, intent);
                                }
                            });
                        }
                    }
                    balanceReasons.addView(r);
                    // Separator after every row but the last, same index check as the default
                    // path.
                    if (retainedReasons.indexOf(reason) != (retainedReasons.size() - 1)) {
                        balanceReasons.addView(getSeparator());
                    }
                }
                balanceReasons.setVisibility(View.VISIBLE);
            } else {
                balanceReasonsTitle.setVisibility(View.GONE);
            }
            addPNFMessage(balanceWrapperResponse);
        }

        // Both fill paths share the one balance_actions container, which is not split by site.
        final ArrayList<BalanceWrapperResponse.BalanceAction> actions = balanceWrapperResponse.balance.actions;
        final LinearLayout balanceActions = (LinearLayout) findViewById(R.id.balance_actions);
        if (!CollectionUtils.isEmpty(actions)) {
            balanceActions.removeAllViews();
            for (final BalanceWrapperResponse.BalanceAction action : actions) {
                balanceActions.addView(getAction(action));
            }
        } else {
            balanceActions.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the retained message in the alert view of the active container, chosen by the same
     * site-id check, or hides that alert when the message is empty.
     */
    private void addPNFMessage(final BalanceWrapperResponse balanceWrapperResponse) {
        String info = balanceWrapperResponse.balance.retained.message;
        AlertView alertView;
        if (SITE_MELI_ARG.equals(AuthSession.getSiteId())) {
            alertView = (AlertView) findViewById(R.id.mpactivities_alert_mla);
        } else {
            alertView = (AlertView) findViewById(R.id.mpactivities_alert);
        }
        if (!StringUtils.isEmpty(info)) {
            alertView.setTitle(info);
            alertView.setVisibility(View.VISIBLE);
        } else {
            alertView.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the balance detail each time the activity becomes visible, so returning to the
     * screen asks the presenter again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        getPresenter().getBalanceDetail(true);
    }

    /**
     * Builds a full-width divider whose height comes from the dividerLine_height dimension, used
     * between retained reason rows.
     */
    private View getSeparator() {
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dividerLine_height)));
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.design_light_grey));
        return view;
    }

    /**
     * Builds one action row. Inflating with a null root means attachToRoot is ignored and the
     * root's XML layout params are dropped; the row is added to the container by the caller.
     */
    private View getAction(final BalanceWrapperResponse.BalanceAction balanceAction) {
        View view;
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = layoutInflater.inflate(R.layout.row_balance_action, null, true);
        TextView actionTitle = (TextView) view.findViewById(R.id.balance_action_label);
        actionTitle.setText(balanceAction.label);
        // The label shows the disabled state, and only enabled actions get a click handler that
        // opens the link with the FROM_DRAWER extra and tracks its host.
        view.findViewById(R.id.balance_action_label).setEnabled(!balanceAction.disable);
        if (!balanceAction.disable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final Uri uri = Uri.parse(balanceAction.link);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.putExtra("FROM_DRAWER", true);
                    trackAction(uri.getHost());
                    IntentUtils.launch(BalanceDetailActivity.this, intent);
                }
            });
        }
        return view;
    }

    @Override
    public String getUserId() {
        return AuthSession.getUserId();
    }

    /**
     * Inflates a single skeleton item of the configured size and shows it while the availability
     * calendar loads; it uses the skeleton built in onCreateActivity.
     */
    @Override
    public void showCalendarSkeleton() {
        mMoneyAvailabilitySkeleton.inflateSkeleton(R.layout.money_availability_skeleton, 1, getResources().getDimensionPixelSize(R.dimen.money_availability_skeleton_size));
        mMoneyAvailabilitySkeleton.show();

    }

    /**
     * Reveals the availability section and wires a fresh vertical list with a new adapter on every
     * call, replacing any previous adapter, which the save and restore hooks then use.
     */
    @Override
    public void loadMoneyAvailabilityCalendar(MoneyAvailabilityWrapperResponse moneyAvailability) {
        findViewById(R.id.money_availability_layout).setVisibility(View.VISIBLE);

        final RecyclerView recyclerView = (CustomRecyclerView) findViewById(R.id.money_availability_list);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells the RecyclerView that adapter changes will not change its own
        // size, which lets it skip some layout passes.
        recyclerView.setHasFixedSize(true);

        mMoneyAvailabilityAdapter = new MoneyAvailabilityAdapter();
        recyclerView.setAdapter(mMoneyAvailabilityAdapter);

        mMoneyAvailabilityAdapter.setItems(moneyAvailability);

        TextView footerText = (TextView) findViewById(R.id.money_availability_footer);
        // The footer text is the balance_footer_label string with the response's lastUpdateString
        // substituted into it.
        footerText.setText(String.format(getString(R.string.balance_footer_label), moneyAvailability.lastUpdateString));
    }

    /**
     * Makes the empty-wallet block visible and sets its fixed title and description strings; no
     * other view is hidden here.
     */
    @Override
    public void showWalletEmptyView() {
        final LinearLayout emptyViewLayout = (LinearLayout) findViewById(R.id.balance_empty_view);
        emptyViewLayout.setVisibility(View.VISIBLE);
        ((TextView) emptyViewLayout.findViewById(R.id.balance_empty_title)).setText(R.string.balance_empty_title);
        ((TextView) emptyViewLayout.findViewById(R.id.balance_empty_description)).setText(R.string.balance_wallet_empty_desc);
    }

    /**
     * Shows an error snackbar that stays until dismissed, recoloured from the theme; its retry
     * action asks the presenter to load availability again.
     */
    @Override
    public void showSnackbar() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator_layout), R.string.calendar_snackbar_error, Snackbar.LENGTH_INDEFINITE);

        View view = snackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.design_watermelon));

        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.design_mp_white));

        snackbar.setAction(getString(R.string.money_availability_daily_retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().getMoneyAvailability();
            }
        });

        snackbar.show();
    }

    /**
     * Hides the availability skeleton; like showCalendarSkeleton it needs the skeleton built in
     * onCreateActivity.
     */
    @Override
    public void hideSkeleton() {
        mMoneyAvailabilitySkeleton.hide(this);
    }

    /**
     * Sets the title, adjusts the drawer when opened from it, builds the skeleton and shows
     * exactly one of the two balance containers based on the site id, the same check
     * initBalanceView uses to pick its fill path.
     */
    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        this.setTitle(getResources().getString(R.string.title_activity_my_detail_money));
        if (this.isOpenFromDrawer()) {
            this.invalidateDrawerConfiguration(View.GONE);
        }
        mMoneyAvailabilitySkeleton = new SkeletonLayout(this, findViewById(R.id.money_availability_skeleton_layout));

        if (SITE_MELI_ARG.equals(AuthSession.getSiteId())) {
            ((LinearLayout)findViewById(R.id.balance_detail_container)).setVisibility(View.GONE);
            ((LinearLayout)findViewById(R.id.balance_detail_mla_container)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout)findViewById(R.id.balance_detail_mla_container)).setVisibility(View.GONE);
            ((LinearLayout)findViewById(R.id.balance_detail_container)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets the adapter add its state to the bundle, but only once the calendar has been loaded and
     * an adapter exists.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMoneyAvailabilityAdapter != null) {
            mMoneyAvailabilityAdapter.onSaveInstanceState(outState);
        }
    }

    /**
     * Restores adapter state only when an adapter already exists at this point; before the first
     * calendar load the saved adapter state is not applied.
     */
    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (mMoneyAvailabilityAdapter != null) {
            mMoneyAvailabilityAdapter.onRestoreInstanceState(savedInstanceState);
        }
    }

    /**
     * The help item is hidden whenever showShield returns true and shown otherwise.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.findItem(R.id.action_balance_help);
        if (showShield()) {
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The help dialog gets the stored response and tracking info; before initBalanceView runs, the
     * stored response is still null.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int menuItemId = menuItem.getItemId();
        if (menuItemId == R.id.action_balance_help) {
            BalanceHelpDialog.newInstance(mBalanceWrapperResponse, getTracking()).show(getSupportFragmentManager(), BALANCE_MODAL_TAG);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Records a click under SCREEN_NAME with the tapped link's host as the action, which is how
     * every link click in the fill methods is reported.
     */
    void trackAction(final String action) {
        Tracker2.trackEvent(SCREEN_NAME, action);
    }

    /**
     * Reports a cache mismatch to the tracker under the same screen name as the click events.
     */
    @Override
    public void trackInconsistentCache() {
        Tracker2.trackEvent(SCREEN_NAME, INCONSISTENT_CACHE);
    }

    /**
     * Reveals the row and its "new" label depending on isNew, which must not be null because it is
     * unboxed. Clicking sends two tracking events, then starts the deep link from the base
     * context; FLAG_ACTIVITY_NEW_TASK is needed because that context is not an Activity.
     */
    @Override
    public void showTecbanButton(Boolean isNew, final String deeplink) {
        findViewById(R.id.saque_digital_new_label).setVisibility(isNew ? View.VISIBLE : View.GONE);
        LinearLayout saqueDigitalRow = (LinearLayout) findViewById(R.id.saque_digital_row);
        saqueDigitalRow.setVisibility(View.VISIBLE);
        saqueDigitalRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tracker.trackEvent(TECBAN_EVENT_TRACK).send();
                GATracker.trackEvent(AuthSession.getSiteId(), TECBAN_GA_EVENT_ACTION, FLOW_NAME, AuthSession.getUserId(), getBaseContext());

                final Intent intent = IntentUtils.createIntent(getBaseContext(), Uri.parse(deeplink));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getBaseContext().startActivity(intent);
            }
        });
    }

    /**
     * Flow name shared with the GA event sent by the showTecbanButton row.
     */
    @Override
    public String getFlow() {
        return FLOW_NAME;
    }

    /**
     * Returns this activity as the view the MVP base hands to the presenter.
     */
    @Override
    public BalanceDetailView getMvpView() {
        return this;
    }

    /**
     * Screen name that also serves as the category of every Tracker2 event sent here.
     */
    @Override
    protected String getScreenName() {
        return SCREEN_NAME;
    }
}
