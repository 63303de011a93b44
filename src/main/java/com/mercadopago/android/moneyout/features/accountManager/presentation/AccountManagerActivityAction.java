/*
 * Runs one of four AccountManagerActivity actions, chosen by the index fixed at construction, so
 * one class can back several no-argument callbacks of the activity.
 */
package com.mercadopago.android.moneyout.features.accountManager.presentation;

import com.mercadopago.android.moneyout.features.accountManager.presentation.blocs.AccountsManagerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountManagerActivityAction implements Function0 {
    public final int index;
    public final AccountManagerActivity activity;

    public AccountManagerActivityAction(AccountManagerActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        AccountManagerActivity accountManagerActivity = this.activity;
        switch (i) {
            case 0:
                // Index 0 asks the activity's injector to resolve the view model and returns it.
                // The other indexes return Unit.
                return (AccountManagerViewModel) accountManagerActivity.injector.getAccountManagerViewModel().resolve();
            case 1:
                accountManagerActivity.finish();
                return Unit.INSTANCE;
            case 2:
                int i2 = AccountManagerActivity.DEFAULT_INDEX;
                // Index 2 asks the view model to load account data for the activity's current
                // profile id.
                accountManagerActivity.getViewModel().onEvent(new AccountsManagerEvent.GetAccountData(accountManagerActivity.getProfileId()));
                return Unit.INSTANCE;
            default:
                // Any index other than 0, 1 or 2 sends the activity's default event through the
                // activity's static helper.
                AccountManagerActivity.access$sendDefaultEvent(accountManagerActivity);
                return Unit.INSTANCE;
        }
    }
}
