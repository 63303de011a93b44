/*
 * Lets the user choose a recharge option or amount for the carrier stored in the RechargeInfo
 * extra, then opens checkout. onCreateActivity looks up the company and splits its detail list by
 * type into RechargeGroups. On first creation it shows recommended options, a free amount selector
 * or a list of fixed options. Fragments report back through onAction, onAmountSelected and
 * onFormattedItemSelected, and an amount or item selection leads to startCheckout, which builds a
 * checkout Preference from the first action's params. Without the extra, or when the company is
 * not found, the activity finishes.
 */
package com.mercadopago.paybills.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.mercadopago.checkout.dto.Item;
import com.mercadopago.checkout.dto.Preference;
import com.mercadopago.checkout.intent.CheckoutCompat;
import com.mercadopago.commons.fragments.FormattedListFragment;
import com.mercadopago.paybills.R;
import com.mercadopago.paybills.dto.RechargeFormatted;
import com.mercadopago.paybills.fragments.AmountSelectorFragment;
import com.mercadopago.paybills.fragments.RechargeCarrierFragment;
import com.mercadopago.paybills.fragments.RechargeOptionsFragment;
import com.mercadopago.paybills.helpers.RechargeMessageBuilder;
import com.mercadopago.paybills.model.RechargeInfo;
import com.mercadopago.sdk.activities.BaseActivity;
import com.mercadopago.sdk.tracking.AnalyticsTracker;
import com.mercadopago.sdk.utils.AmountFormatter;
import com.mercadopago.sdk.utils.IntentUtils;
import com.mercadopago.sdk.utils.JsonProvider;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import logging.util.Logger;

public class RechargeCellphoneAmountActivity extends BaseActivity
    implements FormattedListFragment.FormattedListListener,
    AmountSelectorFragment.AmountSelectorListener {

    /**
     * Set only when the company is found; the fragment callbacks read it.
     */
    private RechargeGroups mGroups;
    private RechargeInfo mRechargeInfo;

    /**
     * The flag added here is read by showRecommendedList and passed on to RechargeCarrierFragment.
     */
    public static Intent newCarrierIntent(final Context context, final RechargeInfo rechargeInfo) {
        return newIntent(context, rechargeInfo).putExtra("EXTRA_SHOW_CARRIER", true);
    }

    public static Intent newIntent(final Context context, final RechargeInfo rechargeInfo) {
        return IntentUtils.prepareIntent(context, new Intent(context, RechargeCellphoneAmountActivity.class))
            .putExtra("extra_recharge_info", rechargeInfo);
    }

    @Override
    protected void onCreateActivity(final Bundle savedInstanceState) {
        if (getIntent().hasExtra("extra_recharge_info")) {
            mRechargeInfo = getIntent().getParcelableExtra("extra_recharge_info");
            final RechargeFormatted company = mRechargeInfo.findCompany(mRechargeInfo.getCompanyId());
            // The company id stored in the RechargeInfo is not among its companies, so the event
            // is tracked and the screen closes.
            if (company == null) {
                AnalyticsTracker.trackEvent("INTERNAL_EVENT",
                    "RechargeCellphoneAmountActivity - missing company" + mRechargeInfo);
                finish();
            } else {
                mGroups = groupByType(company.detailList);
                // On recreation the fragment manager restores the shown fragment, so only mGroups
                // is rebuilt, for use by the callbacks.
                if (savedInstanceState == null) {
                    if (!mGroups.recommended.isEmpty()) {
                        showRecommendedList(mGroups.recommended);
                    } else if (mGroups.basicCells.isEmpty() && mGroups.amounts.size() == 1) {
                        showAmountSelector(mGroups.amounts.get(0));
                    } else {
                        final List<RechargeFormatted> list = new ArrayList<>();
                        list.addAll(mGroups.basicCells);
                        list.addAll(mGroups.amounts);
                        showFormattedList(list);
                    }
                }
            }
        } else {
            finish();
        }
    }

    private void showFormattedList(final List<RechargeFormatted> formattedList) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_right);

        // The first fragment is not put on the back stack, so Back from it leaves the activity.
        // Later steps are pushed, so Back returns to the previous step.
        if (!isContainerEmpty()) {
            transaction.addToBackStack(null);
        }

        transaction.replace(R.id.fragment_container,
            RechargeOptionsFragment.newInstance(formattedList, buildMessage())).commit();
    }


    /**
     * Assumes the company lookup succeeds, which onCreateActivity has already checked before any
     * fragment is shown.
     */
    private String buildMessage() {
        final RechargeFormatted company = mRechargeInfo.findCompany(mRechargeInfo.getCompanyId());

        return RechargeMessageBuilder.build(this, mRechargeInfo.getAreaCode(),
            mRechargeInfo.getNumber(), company.message);
    }

    /**
     * Repeats the non-recommended branch of onCreateActivity; it runs when the user asks for
     * another amount from the recommended screen.
     */
    private void showDefaultStep() {
        if (mGroups.basicCells.isEmpty() && mGroups.amounts.size() == 1) {
            showAmountSelector(mGroups.amounts.get(0));
        } else {
            final List<RechargeFormatted> list = new ArrayList<>();
            list.addAll(mGroups.basicCells);
            list.addAll(mGroups.amounts);
            showFormattedList(list);
        }
    }

    private void showRecommendedList(final List<RechargeFormatted> recommendedList) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(0, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);

        if (!isContainerEmpty()) {
            transaction.addToBackStack(null);
        }

        transaction.replace(R.id.fragment_container,
            RechargeCarrierFragment.newInstance(recommendedList, buildMessage(),
                getIntent().hasExtra("EXTRA_SHOW_CARRIER")
                    && getIntent().getBooleanExtra("EXTRA_SHOW_CARRIER", false))).commit();
    }

    private boolean isContainerEmpty() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null;
    }

    public void showAmountSelector(final RechargeFormatted recharge) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                R.anim.slide_out_right);

        if (!isContainerEmpty()) {
            transaction.addToBackStack(null);
        }

        // The selector's bounds come from the option's minAmount and maxAmount, converted to
        // float.
        transaction.replace(R.id.fragment_container,
            AmountSelectorFragment.newInstance(0, recharge.minAmount.floatValue(), recharge.maxAmount.floatValue(),
                getTracking())).commit();
    }

    /**
     * Only the first action is used. Its params are sent to checkout as JSON and are also read for
     * reason, operation_type and amount through String.valueOf. A missing amount gives "null", and
     * new BigDecimal then throws; that exception is tracked and no checkout starts.
     */
    private void startCheckout(final RechargeFormatted recharge) {
        if (recharge.actions == null || recharge.actions.isEmpty()) {
            Logger.debug("Invalid formatted item, action is required.", recharge.toString());
        } else {
            final String params = JsonProvider.getInstance().toJson(recharge.actions.get(0).params);
            try {

                final Item item = new Item.Builder()
                    .setTitle(String.valueOf(recharge.actions.get(0).params.get("reason")))
                    .createItem();

                final Preference preference = new Preference.Builder()
                    .addItem(item)
                    .setOperationType(String.valueOf(recharge.actions.get(0).params.get("operation_type")))
                    .setAmount(new BigDecimal(String.valueOf(recharge.actions.get(0).params.get("amount"))))
                    .createPreference();

                final Intent checkoutIntent = new CheckoutCompat.IntentBuilder(this)
                    .addPreference(preference)
                    .withParams(params)
                    .tracking(getTracking())
                    .getIntent();

                startActivity(IntentUtils.prepareIntent(this, checkoutIntent));
            } catch (final Exception exception) {
                AnalyticsTracker.trackException(exception);
            }
        }
    }

    /**
     * Entries with any other type are dropped. Each group keeps the order of detailList.
     */
    private RechargeGroups groupByType(final List<RechargeFormatted> detailList) {
        final RechargeGroups group = new RechargeGroups();
        for (RechargeFormatted formatted : detailList) {
            if ("basic_cell".equals(formatted.type)) {
                group.basicCells.add(formatted);
            } else if ("recommended".equals(formatted.type)) {
                group.recommended.add(formatted);
            } else if ("amount".equals(formatted.type)) {
                group.amounts.add(formatted);
            }
        }

        return group;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_recharge_cellphone_select;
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
    public void onAmountSelected(final BigDecimal amount) {
        // The selector is shown only for a single amount entry, so the first entry is the one
        // being priced. The amount and its site-formatted text are written into that entry's
        // params before checkout reads them.
        final RechargeFormatted formattedItem = mGroups.amounts.get(0);
        if (formattedItem == null || formattedItem.actions == null || formattedItem.actions.isEmpty()) {
            return;
        }
        formattedItem.actions.get(0).params.put("amount", amount);
        formattedItem.actions.get(0).params.put("formatted_amount",
            AmountFormatter.formatAmount(amount, getSiteId()));
        startCheckout(formattedItem);
    }

    @Override
    public void onAction(final int action) {
        // "Other amount" moves on to the default step inside this screen. "Change carrier" opens
        // the company screen with NO_HISTORY, so that screen is not kept in history once the user
        // leaves it.
        if (R.id.recommended_select_other_amount == action) {
            showDefaultStep();
        } else if (R.id.recommended_change_carrier == action) {
            final Intent intent = RechargeCellphoneCompanyActivity.getRecommendedIntent(this, mRechargeInfo)
                .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_up, R.anim.no_move);
        }
    }

    @Override
    public void onFormattedItemSelected(final Object formattedItem) {
        startCheckout((RechargeFormatted) formattedItem);
    }

    /**
     * Buckets the company's detail entries by type; filled only by groupByType.
     */
    private static class RechargeGroups {
        public List<RechargeFormatted> basicCells = new ArrayList<>();
        public List<RechargeFormatted> amounts = new ArrayList<>();
        public List<RechargeFormatted> recommended = new ArrayList<>();
    }
}
