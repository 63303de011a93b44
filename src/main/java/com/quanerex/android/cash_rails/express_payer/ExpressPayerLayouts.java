package com.quanerex.android.cash_rails.express_payer;

/** Layout resource ids of the express payer screens. */
public final class ExpressPayerLayouts {

    public static int cash_rails_express_payer_delay_activity = R.layout.cash_rails_express_payer_delay_activity;

    private ExpressPayerLayouts() {
    }
}
