/*
 * Turns the gateway's outcome into a log entry and a state step. On error or success it builds a
 * log tag and message with the static text routine, logs them through SecureLogger at error or
 * debug level, advances ProvisioningSession's state and counts down the shared latch. Each text
 * parameter is a fixed base plus the sign (-1, 0 or 1) of a platform value. text reads and
 * rewrites the static counters sequenceCounter and sequenceBase, so every call shares them across
 * instances and threads.
 */
package util.provisioning2;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import util.codec6.CharRange2;
import util.store.SecureLogger;

import java.util.concurrent.CountDownLatch;

public final class MobileGatewayCallback implements com.welrotec.mfs.mwsdk.mobilegateway.listener.b {

    /**
     * Shared with whoever waits for the gateway result; each callback invocation lowers its count
     * by exactly one.
     */
    public final CountDownLatch latch;

    /**
     * Only the latch is kept; the session argument is not stored.
     */
    public MobileGatewayCallback(ProvisioningSession owner, CountDownLatch latch) {
        this.latch = latch;
    }

    /**
     * Decodes an obfuscated string from {@link #ENCODED_DATA} into {@code out[0]}.
     */
    public static void text(int start, short addend, byte mask, int count, int first, Object[] out) {
        CharRange2 matcher = new CharRange2();
        StringBuilder buffer = new StringBuilder();
        long seed = -408873006;
        int bias = (int) (seed ^ 0xdaac3821e7a117d8L);
        int length = count + bias;
        int fromTable;
        // -1 is the one length that sends the routine to the table; whether that branch runs
        // depends on the parity of sequenceCounter + 11, and sequenceBase is rewritten either way.
        if (length == -1) {
            int step = sequenceCounter + 11;
            sequenceBase = step % 128;
            if (step % 2 != 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            fromTable = 0;
        }
        byte[] encoded = ENCODED_DATA;
        if (fromTable != 0) {
            sequenceCounter = (sequenceBase + 9) % 128;
            byte[] decoded = new byte[24];
            for (int index = 0; index < 24; index++) {
                decoded[index] = (byte) (encoded[index] ^ 0xdaac3821e7a117d8L);
            }
            int base = sequenceBase;
            int step = base + 83;
            sequenceCounter = step % 128;
            byte value = (byte) (step % 2 != 0
                    ? (byte) (int) (encoded[(int) (310079948 / -2689713159175858216L) * start] - -2689713159175858216L)
                    >> (int) (seed * -2689713159175858216L)
                    : (byte) (int) (encoded[start + (int) (310079948 ^ 0xdaac3821e7a117d8L)] ^ 0xdaac3821e7a117d8L) + bias);
            base += 95;
            sequenceCounter = base % 128;
            length = value;
        }
        // A length of zero or less skips all building, so out[0] receives an empty string.
        if (length > 0) {
            sequenceCounter = (sequenceBase + 13) % 128;
            matcher.endIndex = start + length - 2 + (int) (310079948 ^ 0xdaac3821e7a117d8L) + fromTable;
            buffer.append(matcher.startChar = (char) (first + (int) (-609881261 ^ 0xdaac3821e7a117d8L)));
            matcher.endChar = matcher.startChar;
            byte[] decoded = new byte[24];
            for (int index = 0; index < 24; index++) {
                decoded[index] = (byte) (encoded[index] ^ 0xdaac3821e7a117d8L);
            }
            matcher.startIndex = 1;
            // Worked step: previous char 'A' (65), tableByte + addend = 3, mask = 1 gives 3 ^ 1 =
            // 2, so 'C' (67) is appended; the loop stops after length chars in all.
            while (matcher.startIndex < length) {
                sequenceBase = (sequenceCounter + 111) % 128;
                // endIndex is post-decremented, so the table is walked from high index to low.
                byte value = (byte) (encoded[matcher.endIndex--] ^ 0xdaac3821e7a117d8L);
                buffer.append(matcher.startChar = (char) (matcher.endChar + ((byte) (value + addend) ^ mask)));
                matcher.endChar = matcher.startChar;
                matcher.startIndex++;
            }
        }
        // Always written, even when nothing was appended.
        out[0] = buffer.toString();
    }

    @Override
    public void a(String errorMessage, com.welrotec.mfs.mwsdk.mobilegateway.i gatewayError) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Sign trick: a positive timeout adds 1 to the base, zero adds 0 and a negative value
        // subtracts 1; the other parameters below are built the same way.
        int tagStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 170236395;
        float length = PointF.length(0.0F, 0.0F);
        short tagAddend = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        long uptimeMillis = SystemClock.uptimeMillis();
        byte tagMask = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 116);
        int tagCount = -11 - TextUtils.getOffsetBefore("", 0);
        int tagFirst = TextUtils.getOffsetAfter("", 0) - 1006953535;
        Object[] tagOut = new Object[1];
        text(tagStart, tagAddend, tagMask, tagCount, tagFirst, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageStart = (KeyEvent.getMaxKeyCode() >> 16) + 170236410;
        short messageAddend = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        byte messageMask = (byte) (108 - (ViewConfiguration.getTouchSlop() >> 8));
        int messageCount = -11 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int messageFirst = -1006953542 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] messageOut = new Object[1];
        text(messageStart, messageAddend, messageMask, messageCount, messageFirst, messageOut);
        SecureLogger.error(tag, ((String) messageOut[0]).intern());
        ProvisioningSession.advanceState();
        latch.countDown();
    }

    @Override
    public void onSuccess(String eventId) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int tagStart = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 170236395;
        short tagAddend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte tagMask = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 116);
        int tagCount = TextUtils.indexOf("", "", 0, 0) - 11;
        int tagFirst = -1006953535 - View.MeasureSpec.getSize(0);
        Object[] tagOut = new Object[1];
        text(tagStart, tagAddend, tagMask, tagCount, tagFirst, tagOut);
        String tag = ((String) tagOut[0]).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) contributes only its sign to the base.
        int messageStart = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 170236400;
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        short messageAddend = (short) (1 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
        byte messageMask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38);
        long uptimeMillis = SystemClock.uptimeMillis();
        int messageCount = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 12;
        int messageFirst = -1006953544 - TextUtils.lastIndexOf("", '0', 0);
        Object[] messageOut = new Object[1];
        text(messageStart, messageAddend, messageMask, messageCount, messageFirst, messageOut);
        SecureLogger.debug(tag, ((String) messageOut[0]).intern());
        ProvisioningSession.advanceState();
        latch.countDown();
    }

    /**
     * Static, so every text call shares it; each update is taken modulo 128, keeping it within
     * 0..127.
     */
    public static int sequenceCounter;
    public static int sequenceBase = 1;

    /**
     * Source bytes for text; every index computed from start and endIndex has to fall inside it.
     */
    public static final byte[] ENCODED_DATA = {};
}
