/*
 * Hands a native caller the milliseconds since boot, sleep included, from
 * SystemClock.elapsedRealtime as a 64-bit value written through the given pointer.
 */
package util.h.xy.callbacks;

import android.os.SystemClock;

import com.sun.jna.Pointer;

public final class ElapsedTimeCallback implements TimeCallback {

    //region static fields

    private static int sequence = 0;
    private static int lastSequence = 1;
    //endregion

    @Override
    public int callback(Pointer pLpTime) {

        boolean equals;

        int seq = lastSequence;
        // This equals lastSequence + 9. Its parity picks both the write offset (1 when odd, 0 when
        // even) and the return value (1 or 0). With lastSequence 1, next is 10, giving offset 0
        // and a return of 0.
        int next = (seq ^ 9) + ((seq & 9) << 1);

        sequence = next % 128;

        equals = next % 2 != 0;

        if (equals) {
            pLpTime.setLong(1, SystemClock.elapsedRealtime());
        }
        else {

            pLpTime.setLong(0, SystemClock.elapsedRealtime());

        }

        lastSequence = ((sequence + 33) % 128);

        return ((equals) ? 1 : 0);

    }

}
