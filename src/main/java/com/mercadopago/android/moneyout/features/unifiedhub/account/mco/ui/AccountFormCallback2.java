/*
 * Runs one of several AccountFormActivity actions chosen by kind and always returns Unit, so it
 * fits a no-argument callback slot.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.mco.ui;

import com.mercadopago.android.digital_accounts_components.extensions.UiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountFormCallback2 implements Function0 {
    public final int kind;
    public final AccountFormActivity activity;

    public AccountFormCallback2(AccountFormActivity accountFormActivity, int kind) {
        this.kind = kind;
        this.activity = accountFormActivity;
    }

    @Override
    public final Object invoke() {
        AccountFormActivity formActivity = this.activity;
        Unit result;
        switch(this.kind) {
            // Kind 0 refreshes the form and then passes the activity to UiExtensionsKt.applyTo;
            // kinds 1 and 2, and any value above 4 or below 0, only refresh the form.
            case 0: {
                formActivity.updateForm();
                UiExtensionsKt.applyTo(formActivity);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                formActivity.updateForm();
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                formActivity.updateForm();
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 3 and 4 behave the same: they reinitialise the view model returned by
            // getViewModel instead of refreshing the form.
            case 3: {
                formActivity.getViewModel().initViewModel();
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                formActivity.getViewModel().initViewModel();
                result = Unit.INSTANCE;
                break;
            }
            default: {
                formActivity.updateForm();
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
