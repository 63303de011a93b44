/*
 * Runs once as a task that reports a NO_DEFAULT_CARD error to the stored service. For a non-null
 * service it decodes and logs a tag and message; the message position depends on the thread
 * priority, read through reflection. It then builds a result with ResultFactory.Bootstrap from
 * that error code and lookupKey, using a decoded fallback string when lookupKey is null, and
 * passes the result to the service's c method. A null service only triggers
 * PaymentLauncher.syncSequence. Any throwable along the way leads to syncSequence and a failure
 * log pair whose decode arguments come from reflective group-id lookups. Anything escaping is
 * rethrown unchecked through sneakyThrow.
 */
package util.payment;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.g;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;
import util.codec6.CharRange2;
import util.store.SecureLogger;

public final class PaymentResultNotifier implements Runnable {
    /**
     * decodeString reads this array backwards from a computed start index, so each decoded run
     * must lie within its bounds.
     */
    public static final byte[] cipherTable = {};
    // Counters that drive the obfuscator's parity branches.
    public static int stateM;
    /**
     * Every counter update takes a non-negative sum mod 128, so the four counters stay within
     * 0..127.
     */
    public static int stateN = 1;
    public static int stateO;
    public static int stateP = 1;
    /**
     * Becomes the message of the delivered result. When it is null, a string decoded in run is
     * used instead.
     */
    public final String lookupKey;
    public final g service;

    public PaymentResultNotifier(g service, String lookupKey) {
        this.service = service;
        this.lookupKey = lookupKey;
    }

    /**
     * The cast to T is erased, so checked throwables can leave run. The declared return value is
     * never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string from the cipher table into buffer[0].
    public static void decodeString(int start, short shift, byte msb, int length, int base, Object[] buffer) {
        CharRange2 backRange = new CharRange2();
        StringBuilder builder = new StringBuilder();
        int lengthOffset = (int) (-408873045 ^ 0xdaac3821e7a117d8L);
        int length2 = length + lengthOffset;
        int length3;
        // A computed length of exactly -1 means the real length is read from the table. length3
        // records that case and also moves startIndex forward by one.
        if (length2 == -1) {
            stateP = (stateO + 77) % 128;
            length3 = 1;
        } else {
            length3 = 0;
        }
        byte[] cipher = cipherTable;
        if (length3 != 0) {
            int skipCheck = stateO + 63;
            int length5 = skipCheck % 128;
            stateP = length5;
            byte[] bytes = skipCheck % 2 == 0 ? new byte[76] : new byte[76];
            length5 += 67;
            stateO = length5 % 128;
            int i1 = 0;
            while (i1 < 76) {
                int snapshot = stateO;
                stateP = (snapshot + 65) % 128;
                bytes[i1] = (byte) (int) (cipher[i1] ^ 0xdaac3821e7a117d8L);
                i1++;
                stateP = (snapshot + 121) % 128;
            }
            // The stored length byte is unmasked and then offset like a direct length, so a table
            // value can also produce a count of zero or less.
            length2 = (byte) ((byte) (int) (cipher[start + (int) (-350250072 ^ 0xdaac3821e7a117d8L)] ^ 0xdaac3821e7a117d8L) + lengthOffset);
            stateO = (stateP + 101) % 128;
        }
        if (length2 > 0) {
            stateP = (stateO + 25) % 128;
            // startIndex starts at the far end of the run, and the post-decrement below walks it
            // back one entry per character.
            backRange.startIndex = start + length2 - 2 + (int) (-350250072 ^ 0xdaac3821e7a117d8L) + length3;
            // The first character never reads the table, and endIndex holds the previous character
            // for the running sum.
            builder.append(backRange.startChar = (char) (base + (int) (670323751 ^ 0xdaac3821e7a117d8L)));
            backRange.endIndex = backRange.startChar;
            byte[] temp = new byte[76];
            for (int i = 0; i < 76; i++) {
                temp[i] = (byte) (int) (cipher[i] ^ 0xdaac3821e7a117d8L);
            }
            backRange.endChar = 1;
            // endChar starts at 1 because one character is already appended, so the loop adds
            // length2-1 more for length2 in total.
            while (backRange.endChar < length2) {
                byte b2 = (byte) (int) (cipher[backRange.startIndex--] ^ 0xdaac3821e7a117d8L);
                // Each step adds a signed byte delta to the previous character. The char cast
                // wraps the sum mod 65536.
                builder.append(backRange.startChar = (char) (backRange.endIndex + ((byte) (b2 + shift) ^ msb)));
                backRange.endIndex = backRange.startChar;
                backRange.endChar++;
            }
        }
        buffer[0] = builder.toString();
    }

    @Override
    public final void run() {
        try {
            g listener = this.service;
            done: {
                Throwable runtimeRawError;
                failed: {
                    String intern;
                    try {
                        // A null service calls syncSequence once and leaves through done, so the
                        // counter update at the end still runs.
                        if (listener == null) {
                            PaymentLauncher.syncSequence();
                            break done;
                        }
                        // combineMeasuredStates(0, 0) is 0, so start is -213814384. A positive
                        // elapsedRealtime gives length -111 before the offset is applied.
                        int start = -213814384 - View.combineMeasuredStates(0, 0);
                        short shift = (short) (41 - TextUtils.indexOf("", '0', 0));
                        byte msb = (byte) (TextUtils.indexOf("", '0', 0, 0) - 15);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int length = -110 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        // Any jump-tap timeout below 65536 shifts to 0, so base is 1068153933.
                        int base = 1068153933 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] scratch = new Object[1];
                        decodeString(start, shift, msb, length, base, scratch);
                        intern = ((String) scratch[0]).intern();
                    } catch (Throwable error) {
                        runtimeRawError = error;
                        break failed;
                    }
                    stateN = (stateM + 87) % 128;
                    int flags;
                    try {
                        Object[] args = {0};
                        // The returned priority changes only the start index of the next decode.
                        // For any priority from -20 to 43, (flags+20)>>6 is 0 and start is
                        // -213814381.
                        flags = (Integer) Class.forName("android.os.Process")
                                .getMethod("getThreadPriority", int.class).invoke(null, args);
                    } catch (Throwable thrownInfo) {
                        try {
                            Throwable causeOfThrown = thrownInfo.getCause();
                            if (causeOfThrown != null) {
                                throw causeOfThrown;
                            }
                            throw thrownInfo;
                        } catch (Throwable error) {
                            runtimeRawError = error;
                            break failed;
                        }
                    }
                    PaymentServiceErrorCode errorCodeValue;
                    String resultErrorCode;
                    resolved: {
                        try {
                            short shift = (short) (ImageFormat.getBitsPerPixel(0) - 68);
                            // Color.argb(0, 0, 0, 0) and Color.red(0) are both 0, so msb is -106
                            // and length is -103. The zero fraction makes base 1068153922.
                            byte msb = (byte) (-106 - Color.argb(0, 0, 0, 0));
                            int length = -103 - Color.red(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int base = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1068153922;
                            Object[] scratch2 = new Object[1];
                            decodeString(-213814381 - (flags + 20 >> 6), shift, msb, length, base, scratch2);
                            SecureLogger.debug(intern, ((String) scratch2[0]).intern());
                            // The error code is fixed. A non-null lookupKey is used as the message
                            // directly, and the fallback decode below is skipped.
                            errorCodeValue = PaymentServiceErrorCode.NO_DEFAULT_CARD;
                            resultErrorCode = lookupKey;
                            if (resultErrorCode != null) {
                                break resolved;
                            }
                        } catch (Throwable error) {
                            runtimeRawError = error;
                            break failed;
                        }
                        // Reached only when lookupKey is null. The counter updates here and at the
                        // end of the block happen only on this fallback path.
                        stateN = (stateM + 33) % 128;
                        try {
                            int start = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 213814370;
                            short shift = (short) (-120 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte msb = (byte) (55 - (ViewConfiguration.getEdgeSlop() >> 16));
                            // A packed value of 0 denotes a group, so the child index is -1 and
                            // length is -68.
                            int length = -69 - ExpandableListView.getPackedPositionChild(0L);
                            int base = 1068153942 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            Object[] label = new Object[1];
                            decodeString(start, shift, msb, length, base, label);
                            resultErrorCode = ((String) label[0]).intern();
                        } catch (Throwable error) {
                            runtimeRawError = error;
                            break failed;
                        }
                        stateM = (stateN + 101) % 128;
                    }
                    try {
                        // The service must implement TapContactlessPayListener. A failed cast or a
                        // throwing callback lands in the catch below and on the failure path.
                        com.welrotec.mfs.mwsdk.sdkconfig.d intErrorCode = ResultFactory.Bootstrap(errorCodeValue, resultErrorCode);
                        ((TapContactlessPayListener) listener).c(intErrorCode);
                        break done;
                    } catch (Throwable error) {
                        runtimeRawError = error;
                    }
                }
                // Every break out of failed arrives here with the throwable set. syncSequence runs
                // before any failure logging.
                PaymentLauncher.syncSequence();
                runtimeRawError.getMessage();
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // A positive zoom-controls timeout gives start -213814384. A positive
                // elapsedRealtime gives a shift of 42.
                int start = -213814383 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short shift = (short) (43 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                byte msb = (byte) ((KeyEvent.getMaxKeyCode() >> 16) - 16);
                // AudioTrack.getMaxVolume returns 1.0, so length is -111.
                float maxVolume = AudioTrack.getMaxVolume();
                int length = -110 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // A packed child position has its top bit set and is negative, so the sign is -1
                // and base is 1068153933.
                int base = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1068153934;
                Object[] scratch3 = new Object[1];
                decodeString(start, shift, msb, length, base, scratch3);
                String kNumeric = ((String) scratch3[0]).intern();
                int messageStart = -213814324 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Throwable lookupError;
                lookup: {
                    int groupId;
                    try {
                        // The group id looked up for an empty name sets the message shift, and a
                        // second lookup sets its length as -103 minus the id. Either lookup
                        // failing skips the log and rethrows below.
                        Object[] args = {""};
                        groupId = (Integer) Class.forName("android.os.Process")
                                .getMethod("getGidForName", String.class).invoke(null, args);
                    } catch (Throwable error) {
                        lookupError = error;
                        break lookup;
                    }
                    short messageShift = (short) (groupId - 59);
                    byte messageMsb = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 26);
                    int groupId2;
                    try {
                        Object[] args = {""};
                        groupId2 = (Integer) Class.forName("android.os.Process")
                                .getMethod("getGidForName", String.class).invoke(null, args);
                    } catch (Throwable error) {
                        lookupError = error;
                        break lookup;
                    }
                    int messageBase = 1068153922 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] scratch4 = new Object[1];
                    decodeString(messageStart, messageShift, messageMsb, -103 - groupId2, messageBase, scratch4);
                    SecureLogger.debug(kNumeric, ((String) scratch4[0]).intern());
                    // Returning here skips the counter update after done, which runs only on
                    // success or when the service is null.
                    return;
                }
                // The cause of a failed reflective call is rethrown when present, and the outer
                // catch turns it into an unchecked throw.
                Throwable causeOfThrown = lookupError.getCause();
                if (causeOfThrown != null) {
                    throw causeOfThrown;
                }
                throw lookupError;
            }
            stateM = (stateN + 15) % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
}
