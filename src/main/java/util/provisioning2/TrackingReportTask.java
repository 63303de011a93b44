/*
 * Runnable that logs a decoded tag and message and then asks the enrollment listener for an
 * activation code. It hands the listener an EnrollmentRequest built on the owner session's
 * enrollmentCallback. decode undoes a digraph substitution over a 16-char alphabet laid out in
 * rows of width chars: matching pairs are only unshifted, pairs in one column or one row move
 * along it through Y2.d, and other pairs swap columns. An odd trailing char is only unshifted, and
 * every output char is then XORed with a fixed mask. run also advances the flow counters that
 * EnrollmentSession shares with other tasks.
 */
package util.provisioning2;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.bbpos.bbdevice.Y2;
import com.quanerex.android.nfcpayments.core.enrollment.domain.network.DeviceEnrollmentListener;
import util.codec6.ScanState;
import util.sdk.wallet.crypto.SessionCallback;
import util.sdk.wallet.enrollment.EnrollmentRequest;
import util.store.SecureLogger;

public final class TrackingReportTask implements Runnable {
    public static int seed;
    public static int step = 1;
    /**
     * Source of the 16 alphabet chars, each XORed with a 64-bit constant and cut to a char.
     */
    public static final char[] TABLE = {};
    public final EnrollmentStateHolder holder;

    public TrackingReportTask(EnrollmentStateHolder enrollmentStateHolder) {
        this.holder = enrollmentStateHolder;
    }

    // Decodes an embedded string into result[0] by a pairwise table substitution.
    public static void decode(byte shift, String data, int length, Object[] result) {
        step = (seed + 69) % 128;
        char[] chars = data.toCharArray();
        ScanState scanState = new ScanState();
        char[] table = TABLE;
        step = (seed + 61) % 128;
        char[] alphabet = new char[16];
        for (int i = 0; i < 16; i++) {
            alphabet[i] = (char) (int) (0x3818ba440ff59646L ^ table[i]);
        }
        // width sets the grid: a char c sits at row c / width and column c % width, and row *
        // width + column must stay below 16 to index the alphabet.
        char width = (char) (int) (38466 ^ 0x3818ba440ff59646L);
        char[] output = new char[length];
        int pairLength;
        // For an odd length the last char has no partner; with length 5 it becomes output[4] =
        // chars[4] - shift, and the pairs are (0,1) and (2,3).
        if (length % 2 != 0) {
            pairLength = length - 1;
            output[pairLength] = (char) (chars[pairLength] - shift);
        } else {
            pairLength = length;
        }
        // A length of 0 or 1 leaves no pairs, so only the trailing char and the mask step apply.
        if (pairLength > 1) {
            scanState.start = 0;
            while (true) {
                int position = scanState.start;
                if (position >= pairLength) {
                    break;
                }
                int next = step + 99;
                seed = next % 128;
                if (next % 2 != 0 ? (scanState.first = chars[position]) == (scanState.symbol = chars[position << 1]) : (scanState.first = chars[position]) == (scanState.symbol = chars[position + 1])) {
                    // Matching chars get no grid rule; each is only reduced by shift.
                    output[position] = (char) (scanState.first - shift);
                    output[position + 1] = (char) (scanState.symbol - shift);
                } else {
                    char first = scanState.first;
                    int firstRow = first / width;
                    scanState.row = firstRow;
                    int firstColumn = first % width;
                    scanState.depth = firstColumn;
                    char second = scanState.symbol;
                    int secondRow = second / width;
                    scanState.length = secondRow;
                    int secondColumn = second % width;
                    scanState.offset = secondColumn;
                    // Same column: both rows move through Y2.d and the column is kept.
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = scanState.row = Y2.d(firstRow, width, 1, width);
                        int shiftedSecondRow = scanState.length = Y2.d(secondRow, width, 1, width);
                        output[position] = alphabet[shiftedFirstRow * width + firstColumn];
                        output[position + 1] = alphabet[shiftedSecondRow * width + secondColumn];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = scanState.depth = Y2.d(firstColumn, width, 1, width);
                        int shiftedSecondColumn = scanState.offset = Y2.d(secondColumn, width, 1, width);
                        output[position] = alphabet[firstRow * width + shiftedFirstColumn];
                        output[position + 1] = alphabet[secondRow * width + shiftedSecondColumn];
                    } else {
                        // Rectangle case: each char keeps its own row and takes the other's
                        // column, so (row 1, column 3) and (row 2, column 0) become alphabet[1 *
                        // width + 0] and alphabet[2 * width + 3].
                        output[position] = alphabet[firstRow * width + secondColumn];
                        output[position + 1] = alphabet[secondRow * width + firstColumn];
                    }
                }
                position += 2;
                scanState.start = position;
            }
        }
        seed = (step + 69) % 128;
        int i = 0;
        while (i < length) {
            // The mask applies to every output char, including unshifted pairs and the trailing
            // char.
            output[i] ^= 0x359a;
            i++;
            seed = (step + 51) % 128;
        }
        result[0] = new String(output);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // resolveSizeAndState(0, 0, 0) returns 0, so tagShift is 51.
        byte tagShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 51);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // For a positive elapsed time since boot the sign is 1, which gives a 4-char tag.
        int tagLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
        Object[] tagResult = new Object[1];
        decode(tagShift, "", tagLength, tagResult);
        String tag = ((String) tagResult[0]).intern();
        byte messageShift = (byte) (TextUtils.indexOf("", "") + 100);
        // Color.alpha(0) is 0, so the message keeps 12 chars.
        int messageLength = Color.alpha(0) + 12;
        Object[] messageResult = new Object[1];
        decode(messageShift, "", messageLength, messageResult);
        SecureLogger.debug(tag, ((String) messageResult[0]).intern());
        EnrollmentStateHolder enrollmentStateHolder = this.holder;
        com.welrotec.mfs.mwsdk.provisioning.listener.d listener = EnrollmentSession.getListener(enrollmentStateHolder.owner);
        // Updates the flow counters on EnrollmentSession, which other tasks also read and write.
        int next = EnrollmentSession.flowSeed + 13;
        EnrollmentSession.flowStep = next % 128;
        int parity = next % 2;
        SessionCallback enrollmentCallback = enrollmentStateHolder.owner.enrollmentCallback;
        if (parity != 0) {
            int quotient = 75 / 0;
        }
        // The request wraps the owner session's enrollmentCallback and goes to the listener
        // through a cast to DeviceEnrollmentListener.
        EnrollmentRequest request = new EnrollmentRequest(enrollmentCallback);
        ((DeviceEnrollmentListener) listener).inputActivationCode(request);
    }
}
