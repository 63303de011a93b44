/*
 * Drives a text countdown: every second it writes the remaining time into a
 * CountDownTimerTextView. When time runs out, it takes the track from the view's CountDown holder
 * and passes it to Y4.c.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.presentation.customview;

import android.os.CountDownTimer;

import com.google.android.gms.internal.mlkit_vision_face.Y4;
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.CountDown;
import com.quanerex.android.cash_rails.express_seller.cashout.domain.model.Track;
import com.quanerex.android.cash_rails.express_seller.cashout.presentation.activities.CountDownHolder;

public final class CountDownTextTimer extends CountDownTimer {
    public final CountDownTimerTextView textView;

    public CountDownTextTimer(long millisInFuture, CountDownTimerTextView countDownTimerTextView) {
        // The 1000 ms interval means onTick fires about once a second until millisInFuture has
        // elapsed.
        super(millisInFuture, 1000L);
        this.textView = countDownTimerTextView;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        CountDownHolder countDownHolder = this.textView.timer;
        // Holder, countdown and track are each checked for null, so a finish without any of them
        // does nothing.
        if (countDownHolder != null) {
            CountDown countDown = countDownHolder.countDown;
            if (countDown != null) {
                Track track = countDown.getTrack();
                if (track != null) {
                    Y4.c(track);
                }
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // The remaining milliseconds are formatted with DurationFormatUtils before being shown.
        this.textView.setText(org.apache.commons.lang3.time.DurationFormatUtils.formatDuration(millisUntilFinished, ""));
    }
}
