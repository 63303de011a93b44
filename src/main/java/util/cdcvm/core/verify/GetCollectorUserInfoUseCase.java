/*
 * Runs as a task that writes one debug log entry through SecureLogger and calls
 * ContactlessPayment.resetGuard. It builds the tag and message strings with the static decode
 * routine, which reads the shared byte table. Each decode call takes its offset, shift, mask,
 * length and base from arithmetic on system values read at run time, some of them reached by
 * reflection on android.os.Process. The static rotation and phase counters are shared mutable
 * state that decode updates on every call, so a call's path can depend on earlier calls. A set
 * payment service listener, or any failure in the try branch, sends control to the catch branch,
 * which resets the guard and then logs a pair built from other arguments.
 */
package util.cdcvm.core.verify;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.sdkconfig.d;

import util.codec6.CharRange2;
import util.store.SecureLogger;

public final class GetCollectorUserInfoUseCase implements Runnable {
    /**
     * Both counters stay in 0 to 127 because every update in decode takes the value modulo 128;
     * their parity picks branches there.
     */
    public static int rotation;
    public static int phase = 1;
    /**
     * Every read in decode XORs a byte from this table with the same long constant, keeping only
     * the low byte.
     */
    public static final byte[] encodedBytes = {};
    public final ContactlessPayment service;

    public GetCollectorUserInfoUseCase(ContactlessPayment contactlessPayment, d sdkError) {
        this.service = contactlessPayment;
    }

    // Decodes a string from the byte table, walking it backwards from the given offset.
    public static void decode(int offset, short shift, byte mask, int length, int base, Object[] result) {
        // range carries the walk state: high is the table index, moving downward, low and medium
        // hold the last char appended, and limit counts the chars produced so far.
        CharRange2 range = new CharRange2();
        StringBuilder sb = new StringBuilder();
        long seed = -408873080;
        int key = (int) (seed ^ 0xdaac3821e7a117d8L);
        // count is the number of chars to produce. A count of -1 sets flag, and count is then read
        // from the byte table instead of coming from length.
        int count = length + key;
        int flag;
        if (count == -1) {
            phase = (rotation + 15) % 128;
            flag = 1;
        } else {
            flag = 0;
        }
        byte[] data = encodedBytes;
        if (flag != 0) {
            byte[] decoded = new byte[29];
            for (int k = 0; k < 29; k++) {
                decoded[k] = (byte) (int) (data[k] ^ 0xdaac3821e7a117d8L);
            }
            int next = phase + 125;
            rotation = next % 128;
            count = (byte) (next % 2 != 0
                    ? (byte) (int) (data[offset << (int) (-393021568 + -2689713159175858216L)] / -2689713159175858216L)
                    >>> (int) (seed | 0xdaac3821e7a117d8L)
                    : (byte) (int) (data[offset + (int) (-393021568 ^ 0xdaac3821e7a117d8L)] ^ 0xdaac3821e7a117d8L) + key);
        }
        // With a count of zero or less nothing is appended, and the result is an empty string.
        if (count > 0) {
            // The start index adds flag as well, so a count taken from the table moves the walk by
            // one position.
            range.high = offset + count - 2 + (int) (-393021568 ^ 0xdaac3821e7a117d8L) + flag;
            // The first char comes straight from base plus a constant. Every later char adds a
            // mixed table byte to the previous char, so one wrong byte shifts every char after it.
            sb.append(range.low = (char) (base + (int) (-919475136 ^ 0xdaac3821e7a117d8L)));
            range.medium = range.low;
            byte[] decoded = new byte[29];
            for (int k = 0; k < 29; k++) {
                decoded[k] = (byte) (int) (data[k] ^ 0xdaac3821e7a117d8L);
            }
            int next = rotation + 89;
            phase = next % 128;
            int enabled;
            int position;
            // The parity of next decides the loop's path: if enabled is zero and count is above
            // one, the first pass decrements high and throws a NullPointerException.
            if (next % 2 == 0) {
                enabled = 0;
                position = 1;
            } else {
                position = 1;
                enabled = 1;
            }
            while (true) {
                range.limit = position;
                if (range.limit >= count) {
                    break;
                }
                if (enabled == 0) {
                    range.high--;
                    throw null;
                }
                // After the first char, each char uses one table byte, read from high downward.
                byte value = (byte) (int) (data[range.high--] ^ 0xdaac3821e7a117d8L);
                sb.append(range.low = (char) (range.medium + ((byte) (value + shift) ^ mask)));
                range.medium = range.low;
                position = range.limit + 1;
            }
        }
        result[0] = sb.toString();
    }

    @Override
    public final void run() {
        try {
            if (service.getPaymentServiceListener() != null) {
                throw new ClassCastException();
            }
            int offset;
            try {
                // Reflective calls wrap failures in InvocationTargetException. The catch rethrows
                // the cause when there is one, so the outer handler sees the underlying throwable.
                long cpuTime = (Long) Class.forName("android.os.Process").getMethod("getElapsedCpuTime", null)
                        .invoke(null, null);
                // Only the sign of the CPU time matters. It yields -1, 0 or 1, which gives an
                // offset of -255058006, -255058007 or -255058008.
                offset = -255058007 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int pid;
            try {
                pid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Shifting the scroll bar size right by 8 leaves 0 for any size below 256, and the
            // mask is then 53.
            byte mask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 53);
            int length = -81 - Gravity.getAbsoluteGravity(0, 0);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int base = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 781253451;
            Object[] holder = new Object[1];
            // pid >> 22 is zero for any pid below 4194304, and the shift is zero in that case.
            decode(offset, (short) (pid >> 22), mask, length, base, holder);
            String tag = ((String) holder[0]).intern();
            // The pid is read again to build the offset for the message.
            int secondPid;
            try {
                secondPid = (Integer) Class.forName("android.os.Process").getMethod("myPid", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float minVolume = AudioTrack.getMinVolume();
            short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            byte secondMask = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) - 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int secondLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 82;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int secondBase = -781253440 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] messageHolder = new Object[1];
            // For a pid below 4194304, this offset is -255058004.
            decode((secondPid >> 22) - 255058004, shift, secondMask, secondLength, secondBase, messageHolder);
            SecureLogger.debug(tag, ((String) messageHolder[0]).intern());
            ContactlessPayment.resetGuard();
        } catch (Throwable th) {
            // Here the guard is reset before logging, the reverse of the order in the try branch.
            ContactlessPayment.resetGuard();
            th.getMessage();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int offset = -255058008 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            short shift = (short) (ImageFormat.getBitsPerPixel(0) + 1);
            byte mask = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 53);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 80;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int base = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 781253452;
            Object[] holder = new Object[1];
            decode(offset, shift, mask, length, base, holder);
            String tag = ((String) holder[0]).intern();
            // The fling velocity shifted right by 16 is zero for values below 65536, which gives
            // an offset of -255057992.
            int secondOffset = -255057992 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            short secondShift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte secondMask = (byte) (-3 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int secondLength = (ViewConfiguration.getTouchSlop() >> 8) - 81;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int secondBase = -781253440 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] messageHolder = new Object[1];
            decode(secondOffset, secondShift, secondMask, secondLength, secondBase, messageHolder);
            SecureLogger.debug(tag, ((String) messageHolder[0]).intern());
        }
    }
}
