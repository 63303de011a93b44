/*
 * Handles a tap on an account row. It sends a selection event, and a second event when the
 * account's status type is DELAYS. It then either opens the review-and-confirm screen for that
 * account or stores the amount in CalculatorData and opens the account's deeplink. Which path runs
 * depends only on the reviewRequired flag set at construction. The view holder passed in is handed
 * to the deeplink's ActionHandler.
 */
package com.mercadopago.android.moneyin.v2.debin.hub.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mercadopago.android.moneyin.v2.commons.utils.DeeplinkUtilsKt;
import com.quanerex.android.dami_ui_components.utils.TrackingUtils;
import com.mercadopago.android.isp.point.commons.presentation.features.pos.activity.ActionHandler;
import com.mercadopago.android.moneyin.v2.debin.calculator.model.CalculatorData;
import com.mercadopago.android.moneyin.v2.debin.hub.model.AccountStatus;
import com.mercadopago.android.moneyin.v2.debin.hub.model.DebinV2Account;
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity;

public final class AccountClickListener implements View.OnClickListener {
    public final DebinAccountViewHolder adapter;
    public final String accountAlias;
    public final Context context;
    public final double amount;
    public final boolean reviewRequired;
    public final DebinV2Account item;
    public final TrackingUtils tracker;

    public AccountClickListener(DebinAccountViewHolder adapter, TrackingUtils tracker, DebinV2Account item, boolean reviewRequired, Context context, double amount, String accountAlias) {
        this.adapter = adapter;
        this.tracker = tracker;
        this.item = item;
        this.reviewRequired = reviewRequired;
        this.context = context;
        this.amount = amount;
        this.accountAlias = accountAlias;
    }

    @Override
    public void onClick(View view) {
        this.tracker.getClass();
        TrackingUtils.sendEvent("/money_in/debin/hub/select", null);
        AccountStatus status = this.item.getStatus();
        // A null status counts as not delayed, so only the general selection event is sent.
        if ((status != null ? status.getType() : null) == AccountStatus.StatusType.DELAYS) {
            TrackingUtils.sendEvent("/money_in/debin/hub/select/account_delays", null);
        }
        // The review path never writes the amount to CalculatorData, and a null alias or account
        // number is passed on as an empty string instead of null.
        if (this.reviewRequired) {
            String alias = this.accountAlias;
            String accountNumber = this.item.getAccountNumber();
            ContextCompat.startActivity(this.context, new Intent(DebinV2ReviewAndConfirmActivity.Companion.createIntentForAccount(DebinV2ReviewAndConfirmActivity.Companion, this.context, this.amount, alias == null ? "" : alias, accountNumber == null ? "" : accountNumber)), null);
            return;
        }
        // The shared CalculatorData amount is set before the deeplink opens, so it already holds
        // this amount when navigation starts.
        CalculatorData.INSTANCE.getClass();
        CalculatorData.setAmount(this.amount);
        DeeplinkUtilsKt.openDeeplink(this.context, this.item.getDeeplink(), null, new ActionHandler(this.adapter, 9));
    }
}
