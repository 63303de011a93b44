/*
 * Wraps one CountDown reference, which the countdown text view's timer reads when its countdown
 * finishes.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities;

import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CountDown;

public final class CountDownHolder {
    public final CountDown countDown;

    public CountDownHolder(CountDown countDown) {
        this.countDown = countDown;
    }
}
