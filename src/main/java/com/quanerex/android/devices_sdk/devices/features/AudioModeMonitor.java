/*
 * Records in static fields whether the audio mode moved straight from ringing into a call mode.
 * callStartedAfterRinging stays null until a second mode change arrives.
 */
package com.quanerex.android.devices_sdk.devices.features;

import android.media.AudioManager;

import org.jetbrains.annotations.NotNull;

public final class AudioModeMonitor implements AudioManager.OnModeChangedListener {

    @NotNull
    public static final AudioModeMonitor INSTANCE = new AudioModeMonitor();
    public static Boolean callStartedAfterRinging;
    public static Integer lastMode;

    private AudioModeMonitor() {
    }

    public static final class Holder2 {

        @NotNull
        public static final Holder2 INSTANCE = new Holder2();

        private Holder2() {
        }
    }

    public final void onModeChanged(int i) {
        boolean z = false;
        if (lastMode != null) {
            Integer num = lastMode;
            // In AudioManager, 1 is MODE_RINGTONE, 2 is MODE_IN_CALL and 3 is
            // MODE_IN_COMMUNICATION. For example, 1 then 2 gives true, while 0 then 2 gives false.
            if (!(num != null && num.intValue() == 1) || (i != 3 && i != 2)) {
            } else {
                z = true;
            }
            // Only the immediately previous mode counts, so each later change overwrites the flag.
            callStartedAfterRinging = Boolean.valueOf(z);
        }
        lastMode = Integer.valueOf(i);
    }
}
