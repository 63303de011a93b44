/*
 * Gathers the timer's views from whichever of two binding classes the caller passes, so later code
 * can read one set of fields whatever layout is in use. For most fields, the full binding's view
 * is taken when that binding and the view are both non-null. Otherwise the small binding's view is
 * the fallback, and the field is left null when neither supplies one. Every field is final and is
 * set once in the constructor.
 */
package com.quanerex.android.instore_ui_components.core.timer;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanerex.android.instore_ui_components.core.databinding.TimerBinding;
import com.quanerex.android.instore_ui_components.core.databinding.TimerSmallBinding;

import org.jetbrains.annotations.Nullable;

/**
 * Holder that centralises the timer views of either timer binding.
 */
@SuppressWarnings("PMD.LinguisticNaming")
public final class TimerViews {

    public final LinearLayout container;
    public final TextView hourText;
    public final TextView minutesText;
    public final TextView secondsText;
    public final TextView dotText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView disabledText;
    public final TextView iconView;

    public TimerViews(@Nullable final TimerBinding timerBinding,
                      @Nullable final TimerSmallBinding timerSmallBinding) {
        if (timerBinding != null) {
            final LinearLayout root = timerBinding.root;
        }
        // With timerBinding null and a small binding given, container comes from the small
        // binding; with both null it is null, so callers must check before use.
        container = timerBinding != null && timerBinding.container != null ?
            timerBinding.container
            : timerSmallBinding != null ? timerSmallBinding.container : null;
        hourText = timerBinding != null && timerBinding.clockHours != null ?
            timerBinding.clockHours
            : timerSmallBinding != null ? timerSmallBinding.clockHours : null;
        // Read only from the full binding, with no small-binding fallback, so this field stays
        // null when just a small binding is passed.
        minutesText = timerBinding != null ? timerBinding.clockHoursText : null;
        secondsText = timerBinding != null && timerBinding.clockMinutes != null ?
            timerBinding.clockMinutes
            : timerSmallBinding != null ? timerSmallBinding.clockMinutes : null;
        // Like minutesText, this has no small-binding fallback.
        dotText = timerBinding != null ? timerBinding.clockMinutesText : null;
        titleText = timerBinding != null && timerBinding.clockSeconds != null ?
            timerBinding.clockSeconds
            : timerSmallBinding != null ? timerSmallBinding.clockSeconds : null;
        // Also full-binding only, so it is null when timerBinding is null.
        subtitleText = timerBinding != null ? timerBinding.clockSecondsText : null;
        disabledText = timerBinding != null && timerBinding.clockFirstPoints != null ?
            timerBinding.clockFirstPoints
            : timerSmallBinding != null ? timerSmallBinding.clockFirstPoints : null;
        iconView = timerBinding != null && timerBinding.clockSecondPoints != null ?
            timerBinding.clockSecondPoints
            : timerSmallBinding != null ? timerSmallBinding.clockSecondPoints : null;
    }
}
