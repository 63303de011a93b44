/*
 * Holds one shared instance and a static, reassignable default result that starts as the cancelled
 * outcome.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirm;

public final class ConfirmDefaults {

    public static final ConfirmDefaults instance = new ConfirmDefaults();

    public static ConfirmResult defaultStatus = ConfirmResult.Cancelled.INSTANCE;

    private ConfirmDefaults() {
    }
}
