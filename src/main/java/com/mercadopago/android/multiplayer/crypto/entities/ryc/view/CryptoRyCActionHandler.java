/*
 * One Function1 class serves two callbacks of CryptoRyCActivity, chosen by the mode given at
 * construction. Mode 0 receives a Throwable and puts a fallback drawable into the currency header
 * icon; any other mode receives a RunOnce and hands it an AccountActionListener bound to the
 * activity. Both return Unit.INSTANCE so they fit Kotlin lambda call sites.
 */
package com.mercadopago.android.multiplayer.crypto.entities.ryc.view;

import com.mercadopago.android.moneyout.features.unifiedhub.dynamic.presentation.adapters.account.AccountActionListener;
import com.mercadopago.android.multiplayer.commons.utils.RunOnce;
import com.mercadopago.android.multiplayer.crypto.CryptoDrawables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CryptoRyCActionHandler implements Function1 {

    public final int mode;
    public final CryptoRyCActivity activity;

    public CryptoRyCActionHandler(CryptoRyCActivity cryptoRyCActivity, int n) {
        this.mode = n;
        this.activity = cryptoRyCActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                // The error itself is not inspected; every failure leads to the same fallback
                // icon.
                Throwable error = (Throwable) object;
                int n = CryptoRyCActivity.DEFAULT_VALUE;
                // Fall back to the default shape when the icon cannot be loaded
                this.activity.getBinding().currencyHeader.currencyIcon.setImageResource(CryptoDrawables.crypto_shape);
                return Unit.INSTANCE;
            }
            default: {
                RunOnce runOnce = (RunOnce) object;
                int n = CryptoRyCActivity.DEFAULT_VALUE;
                runOnce.runOnce(new AccountActionListener(this.activity, 12));
                return Unit.INSTANCE;
            }
        }
    }
}
