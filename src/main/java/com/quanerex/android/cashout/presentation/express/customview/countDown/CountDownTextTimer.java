/*
 * An Android CountDownTimer that ticks once per second and writes the remaining time, formatted,
 * into its CountDownTimerTextView. When it finishes, it passes the view's countdown Track, if
 * there is one, to m5.c. The view's countDownState is read only at finish, so it can be set after
 * the timer starts.
 */
package com.quanerex.android.cashout.presentation.express.customview.countDown;

import android.os.CountDownTimer;

import com.google.android.gms.internal.mlkit_vision_face.m5;
import com.quanerex.android.cashout.domain.models.Track;
import com.quanerex.android.cashout.domain.models.order.CountDown;
import com.quanerex.android.cashout.presentation.express.CountDownState;

import org.apache.commons.lang3.time.DurationFormatUtils;

public final class CountDownTextTimer extends CountDownTimer {
    public final CountDownTimerTextView textView;

    public CountDownTextTimer(long j, CountDownTimerTextView countDownTimerTextView) {
        // j is the total duration in milliseconds, and the tick interval is fixed at 1000 ms.
        super(j, 1000);
        this.textView = countDownTimerTextView;
    }

    @Override
    public final void onFinish() {
        Track track;
        CountDownState countDownState = this.textView.countDownState;
        if (countDownState != null) {
            CountDown countDown = countDownState.countDown;
            // A null state, countdown or track each skip the call without error.
            if (!(countDown == null || (track = countDown.getTrack()) == null)) {
                m5.c(track);
            }
        }
    }

    @Override
    public final void onTick(long j) {
        String formatted = DurationFormatUtils.formatDuration(j, "");
        this.textView.setText(formatted);
    }
}
