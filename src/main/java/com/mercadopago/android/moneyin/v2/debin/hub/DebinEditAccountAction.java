/*
 * Puts one of two deferred actions behind a single no-argument callback, chosen by kind. Kind 0
 * treats the target as the edit-account activity and reloads its alias, and any other kind treats
 * the target as a callback and runs it.
 */
package com.mercadopago.android.moneyin.v2.debin.hub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebinEditAccountAction implements Function0 {
    public final int kind;
    public final Object target;

    public DebinEditAccountAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // 0 reloads the account alias; any other kind runs the wrapped back action
        switch (this.kind) {
            case 0:
                // Kind and target must match: a kind 0 action built with any other target throws
                // ClassCastException here.
                DebinV2EditAccountActivity activity = (DebinV2EditAccountActivity) this.target;
                String accountId = activity.accountId;
                // Without an account id there is no alias to fetch, so no progress bar is shown
                // and no request is made.
                if (accountId != null) {
                    activity.showProgressBar();
                    activity.getViewModel().getAlias(accountId);
                }
                return Unit.INSTANCE;
            default:
                Function0 screenBackAction = (Function0) this.target;
                screenBackAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
