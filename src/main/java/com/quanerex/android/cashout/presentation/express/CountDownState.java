/*
 * Wraps a CountDown so a timer view can reach its tracking data on finish.
 */
package com.quanerex.android.cashout.presentation.express;

import com.quanerex.android.cashout.domain.models.order.CountDown;

public final class CountDownState {
    public final CountDown countDown;

    public CountDownState(CountDown countDown) {
        this.countDown = countDown;
    }
}
