/*
 * Reports a rejected payment. run() logs a decoded tag and message, then sends the held engine's
 * listener an error that ResultFactory.createError builds from
 * PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED and a decoded detail string. A null engine, or any
 * throwable in the try, leads to PaymentLauncher.syncSequence(), and the failure path logs its own
 * decoded pair. decodeString walks its input two chars at a time and maps each pair through a grid
 * table built from ALPHABET. It subtracts a shift where a pair's chars are equal, then XORs every
 * char with a fixed value.
 */
package util.payment;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.payment.PaymentServiceErrorCode;
import com.quanerex.android.nfcpayments.core.newpayment.TapContactlessPayListener;

import util.codec6.ScanState;
import util.store.SecureLogger;

public final class PaymentRejectTask implements Runnable {
    public static int runSeed;
    public static int runState = 1;
    public static int decodeSeed;
    public static int decodeState = 1;
    public static final char[] ALPHABET = {};
    public final com.welrotec.mfs.mwsdk.payment.g engine;

    public PaymentRejectTask(com.welrotec.mfs.mwsdk.payment.g engine) {
        this.engine = engine;
    }

    @Override
    public final void run() {
        // runState changes only when the try block finishes normally, because both the null-engine
        // return and the catch return skip the last line. Example: runState 1 gives runSeed 96,
        // and a normal finish then sets runState to (96 + 69) % 128 = 37.
        runSeed = (runState + 95) % 128;
        com.welrotec.mfs.mwsdk.payment.g source = engine;
        try {
            if (source == null) {
                PaymentLauncher.syncSequence();
                return;
            }
            String tag;
            String msg;

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // getPackedPositionForChild sets the sign bit to mark a child position, so
            // packedPosition is negative and tagShift is -1 + 68 = 67. The catch path also reaches
            // 67, since getPackedPositionType(0L) is 0.
            byte tagShift = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 68);
            Object[] tagOut = new Object[1];
            decodeString(tagShift, "", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4, tagOut);
            tag = ((String) tagOut[0]).intern();
            Object[] msgOut = new Object[1];
            decodeString((byte) (30 - ImageFormat.getBitsPerPixel(0)), "", 12 - Gravity.getAbsoluteGravity(0, 0), msgOut);
            msg = ((String) msgOut[0]).intern();

            SecureLogger.debug(tag, msg);
            PaymentServiceErrorCode code = PaymentServiceErrorCode.PAYMENT_NOT_ALLOWED_SDK_NOT_INITIALIZED;
            Object[] detailOut = new Object[1];
            decodeString((byte) (KeyEvent.normalizeMetaState(0) + 73), "", Color.argb(0, 0, 0, 0) + 52, detailOut);
            // The detail text travels with the error code into createError. If source is not a
            // TapContactlessPayListener, the cast on the next line throws ClassCastException and
            // control lands in the catch.
            com.welrotec.mfs.mwsdk.sdkconfig.d sdkError = ResultFactory.createError(code, ((String) detailOut[0]).intern());
            ((TapContactlessPayListener) source).onError(sdkError);
        } catch (Throwable th) {
            PaymentLauncher.syncSequence();
            th.getMessage();
            Object[] tagOut = new Object[1];
            decodeString((byte) (ExpandableListView.getPackedPositionType(0L) + 67), "", 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] msgOut = new Object[1];
            decodeString((byte) (ExpandableListView.getPackedPositionGroup(0L) + 76), "", 13 - Color.green(0), msgOut);
            String msg = ((String) msgOut[0]).intern();
            SecureLogger.debug(tag, msg);
            return;
        }
        runState = (runSeed + 69) % 128;
    }

    // Decodes an obfuscated string by character pairs over a square grid and stores it in result[0].
    public static void decodeString(byte shift, String str, int length, Object[] result) {
        int step = decodeState + 61;
        decodeSeed = step % 128;
        if (step % 2 != 0) {
            str.toCharArray();
            throw null;
        }
        char[] chars = str.toCharArray();
        ScanState dictionary = new ScanState();
        char[] source = ALPHABET;
        // charAlphabet is read in row-major order, so cell (row, column) sits at row * charLength
        // + column, where charLength is the row width.
        char[] charAlphabet = new char[36];
        for (int i = 0; i < 36; i++) {
            charAlphabet[i] = (char) (int) (0x3818ba440ff59646L ^ source[i]);
        }

        char charLength = (char) (int) (38464 ^ 0x3818ba440ff59646L);
        char[] output = new char[length];
        int updatedLength;

        // With an odd length the last char has no partner, so it is only shifted and the pair loop
        // covers the even prefix. For example, length 13 shifts output[12] and pairs indexes up to
        // 11. chars must hold at least length entries.
        if (length % 2 != 0) {
            updatedLength = length - 1;
            output[updatedLength] = (char) (chars[updatedLength] - shift);
        } else {
            updatedLength = length;
        }
        if (updatedLength > 1) {
            int nextPairIndex = decodeSeed + 125;
            decodeState = nextPairIndex % 128;

            if (nextPairIndex % 2 == 0) {
                dictionary.start = 1;
            } else {
                dictionary.start = 0;
            }
            while (dictionary.start < updatedLength) {
                int index = dictionary.start;
                int nextValue = (decodeSeed + 39) % 128;
                decodeState = nextValue;
                char marker = chars[index];
                dictionary.marker = marker;
                int pairIndex = index + 1;
                char symbol = chars[pairIndex];
                dictionary.symbol = symbol;
                // A pair of equal chars is never looked up in the grid; each char is only reduced
                // by shift.
                if (marker == symbol) {
                    nextValue += 13;
                    decodeSeed = nextValue % 128;

                    if (nextValue % 2 != 0) {
                        output[index] = (char) (marker - shift);
                        output[index] = (char) (symbol / shift);
                    } else {
                        output[index] = (char) (marker - shift);
                        output[pairIndex] = (char) (symbol - shift);
                    }
                } else {
                    int markerRow = marker / charLength;
                    dictionary.end = markerRow;
                    int markerColumn = marker % charLength;
                    dictionary.depth = markerColumn;
                    int symbolRow = symbol / charLength;
                    dictionary.length = symbolRow;
                    int symbolColumn = symbol % charLength;
                    dictionary.offset = symbolColumn;
                    // Same column: both rows are replaced by what Y2.d returns for that row and
                    // width, and both columns are kept.
                    if (markerColumn == symbolColumn) {
                        int newMarkerRow = dictionary.end = Y2.d(markerRow, charLength, 1, charLength);
                        int newSymbolRow = dictionary.length = Y2.d(symbolRow, charLength, 1, charLength);

                        output[index] = charAlphabet[newMarkerRow * charLength + markerColumn];
                        output[pairIndex] = charAlphabet[newSymbolRow * charLength + symbolColumn];
                    } else if (markerRow == symbolRow) {
                        int newMarkerColumn = dictionary.depth = Y2.d(markerColumn, charLength, 1, charLength);
                        int newSymbolColumn = dictionary.offset = Y2.d(symbolColumn, charLength, 1, charLength);
                        output[index] = charAlphabet[markerRow * charLength + newMarkerColumn];
                        output[pairIndex] = charAlphabet[symbolRow * charLength + newSymbolColumn];
                    } else {
                        output[index] = charAlphabet[markerRow * charLength + symbolColumn];
                        output[pairIndex] = charAlphabet[symbolRow * charLength + markerColumn];
                        decodeState = nextValue;
                    }
                }
                dictionary.start = index + 2;
            }
        }

        // The XOR covers the full length, so the unpaired last char and every pair result are
        // unmasked the same way.
        for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
        }

        result[0] = new String(output);
    }
}
