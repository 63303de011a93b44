/*
 * Runs once as a task that delivers an error result to the stored service. With a non-null service
 * it calls PaymentLauncher.syncSequence, logs a decoded tag and message, builds a result with
 * ResultFactory.Bootstrap from the stored error code and message, and passes it to the service's c
 * method. A null service only triggers syncSequence. Any throwable on the delivery path leads to
 * syncSequence and a second decoded log pair. Anything escaping that is rethrown unchecked through
 * sneakyThrow. decodeString works by pairwise substitution over a 16-entry grid and updates the
 * shared counters stateP and stateQ, while run uses stateN and stateO.
 */
package util.payment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.welrotec.mfs.mwsdk.payment.g;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;
import util.codec6.ScanState;
import util.store.SecureLogger;

public final class ErrorResultNotifier implements Runnable {
    /**
     * decodeString builds its grid from the first 16 entries, so the array must hold at least 16.
     */
    public static final char[] cipherTable = {};
    // Counters that drive the obfuscator's parity branches.
    public static int stateN;
    public static int stateO = 1;
    public static int stateP;
    public static int stateQ = 1;
    public final PaymentServiceErrorCode errorCode;
    public final String message;
    public final g service;

    public ErrorResultNotifier(g service, PaymentServiceErrorCode errorCode, String msg) {
        this.service = service;
        this.errorCode = errorCode;
        this.message = msg;
    }

    /**
     * The cast to T is erased at run time, so a checked Throwable can leave run, which declares
     * none. Callers write throw sneakyThrow(x) so the compiler sees a throw. The method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Decodes an obfuscated string (pairwise table substitution) into result[0].
    public static void decodeString(byte offset, String input, int index, Object[] result) {
        int inc = stateQ + 61;
        int next = inc % 128;
        stateP = next;
        if (inc % 2 != 0) {
            int trap = 62 / 0;
        }
        next += 99;
        stateQ = next % 128;
        if (next % 2 == 0) {
            input.toCharArray();
            throw null;
        }
        // The pair loop reads chars up to outIdx-1, so input needs at least index characters.
        char[] chars = input.toCharArray();
        ScanState state = new ScanState();
        char[] cipher = cipherTable;
        char[] table = new char[16];
        for (int i = 0; i < 16; i++) {
            // Each of the 16 grid cells is a table entry XORed with the same constant, narrowed to
            // a char.
            table[i] = (char) (int) (0x3818ba440ff59646L ^ cipher[i]);
        }
        char width = (char) (int) (38466 ^ 0x3818ba440ff59646L);
        char[] decoded = new char[index];
        int outIdx;
        if (index % 2 != 0) {
            int i3 = stateQ + 59;
            stateP = i3 % 128;
            if (i3 % 2 != 0) {
                outIdx = index + 39;
                decoded[outIdx] = (char) (chars[outIdx] - offset);
            } else {
                // With an odd count the last character is decoded alone, and outIdx drops by one
                // so the pair loop covers an even span. For example, index 5 gives pairs (0,1) and
                // (2,3), and character 4 is handled here.
                outIdx = index - 1;
                decoded[outIdx] = (char) (chars[outIdx] - offset);
            }
        } else {
            outIdx = index;
        }
        // With fewer than two characters to pair, no grid lookups run and only the final XOR
        // applies.
        if (outIdx > 1) {
            state.position = 0;
            stateP = (stateQ + 91) % 128;
            while (true) {
                int pos2 = state.position;
                if (pos2 >= outIdx) {
                    break;
                }
                int i5 = stateP;
                int i6 = i5 + 59;
                stateQ = i6 % 128;
                // The comparison also stores marker and symbol in state as a side effect. Two
                // equal characters skip the grid and are only shifted by offset.
                if (i6 % 2 == 0 ? (state.marker = chars[pos2]) == (state.symbol = chars[pos2 >>> 1])
                        : (state.marker = chars[pos2]) == (state.symbol = chars[pos2 + 1])) {
                    decoded[pos2] = (char) (state.marker - offset);
                    decoded[pos2 + 1] = (char) (state.symbol - offset);
                } else {
                    char marker = state.marker;
                    // Each character is split into a grid row and column by dividing by width. For
                    // example, with a width of 4, code 9 gives row 2, column 1.
                    int rowA = marker / width;
                    state.fallbackKey = rowA;
                    int colA = marker % width;
                    state.start = colA;
                    char symbol = state.symbol;
                    int rowB = symbol / width;
                    state.retries = rowB;
                    int colB = symbol % width;
                    state.offset = colB;
                    // When both characters share a column, each keeps its column and takes a row
                    // produced by Y2.d from its own row.
                    if (colA == colB) {
                        i5 += 15;
                        stateQ = i5 % 128;
                        int shiftedRowA = state.fallbackKey = Y2.d(rowA, width, 1, width);
                        int shiftedRowB = state.retries = Y2.d(rowB, width, 1, width);
                        decoded[pos2] = table[shiftedRowA * width + colA];
                        decoded[pos2 + 1] = table[shiftedRowB * width + colB];
                    } else if (rowA == rowB) {
                        i5 += 33;
                        stateQ = i5 % 128;
                        int shiftedColA = state.start = Y2.d(colA, width, 1, width);
                        int shiftedColB = state.offset = Y2.d(colB, width, 1, width);
                        decoded[pos2] = table[rowA * width + shiftedColA];
                        decoded[pos2 + 1] = table[rowB * width + shiftedColB];
                    } else {
                        // Otherwise the two characters swap columns, so each output lies at its
                        // own row and the other's column.
                        decoded[pos2] = table[rowA * width + colB];
                        decoded[pos2 + 1] = table[rowB * width + colA];
                    }
                }
                pos2 += 2;
                state.position = pos2;
            }
        }
        // The mask covers all index characters, including an odd trailing one decoded above.
        for (int i2 = 0; i2 < index; i2++) {
            decoded[i2] ^= 0x359a;
        }
        result[0] = new String(decoded);
    }

    @Override
    public final void run() {
        try {
            int inc = stateO + 83;
            stateN = inc % 128;
            int parity = inc % 2;
            g svc = this.service;
            try {
                notify: {
                    if (parity != 0) {
                        int trap = 10 / 0;
                        // A null service skips delivery and reaches only the syncSequence call
                        // after the labelled block.
                        if (svc == null) {
                            break notify;
                        }
                    } else if (svc == null) {
                        break notify;
                    }
                    // syncSequence runs before decoding and before the callback, so it happens
                    // even if either of them throws.
                    PaymentLauncher.syncSequence();
                    // Color.blue(0) is 0, so offset is 102. The default scroll friction is
                    // positive, so its sign gives 1 and length is 4.
                    byte offset = (byte) (Color.blue(0) + 102);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int length = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] scratch = new Object[1];
                    decodeString(offset, "", length, scratch);
                    String kError = ((String) scratch[0]).intern();
                    byte messageOffset = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 76);
                    int messageLength = 10 - TextUtils.indexOf("", "", 0, 0);
                    Object[] messageScratch = new Object[1];
                    decodeString(messageOffset, "", messageLength, messageScratch);
                    SecureLogger.debug(kError, ((String) messageScratch[0]).intern());
                    // The result carries the error code and message given to the constructor. The
                    // service must implement TapContactlessPayListener, or the cast throws and the
                    // catch below handles it.
                    com.welrotec.mfs.mwsdk.sdkconfig.d result = ResultFactory.Bootstrap(this.errorCode, this.message);
                    ((TapContactlessPayListener) svc).c(result);
                    // Returning here skips the syncSequence meant for a null service, so each run
                    // calls it exactly once on success.
                    return;
                }
                PaymentLauncher.syncSequence();
            } catch (Throwable runtimeError) {
                // On failure, syncSequence runs before the failure pair is decoded and logged.
                PaymentLauncher.syncSequence();
                runtimeError.getMessage();
                byte offset = (byte) (KeyEvent.getDeadChar(0, 0) + 102);
                // getPackedPositionGroup(0L) is 0, so the failure tag length is 4.
                int length = 4 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] holder = new Object[1];
                decodeString(offset, "", length, holder);
                String notifyKey = ((String) holder[0]).intern();
                byte messageOffset = (byte) (56 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                int flags;
                try {
                    Object[] args = {0};
                    flags = (Integer) Class.forName("").getMethod("", int.class)
                            .invoke(null, args);
                } catch (Throwable thrownInfo) {
                    Throwable causeOfThrown = thrownInfo.getCause();
                    if (causeOfThrown != null) {
                        throw causeOfThrown;
                    }
                    throw thrownInfo;
                }
                Object[] messageHolder = new Object[1];
                // The shift binds looser than the addition, so this is ((flags+20)>>6)+11. Any
                // flags from -20 to 43, such as 0, gives a length of 11.
                decodeString(messageOffset, "", (flags + 20 >> 6) + 11, messageHolder);
                SecureLogger.debug(notifyKey, ((String) messageHolder[0]).intern());
                // The counter is updated only on the failure path. Successful delivery returns
                // earlier.
                stateO = (stateN + 87) % 128;
            }
        } catch (Throwable undeclared) {
            // Errors from the failure path itself, including the reflective lookup, leave run
            // unchecked here.
            throw sneakyThrow(undeclared);
        }
    }
}
