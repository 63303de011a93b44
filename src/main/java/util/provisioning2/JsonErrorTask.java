/*
 * Reports a JSON parsing failure to a prepare-replenishment callback. run builds a WalletException
 * with status INTERNAL_ERROR, whose message is a decoded prefix followed by the stored exception's
 * message. It then logs a decoded tag and text at debug level and passes the exception to the
 * listener's onError. The constructor keeps only the exception and the listener, not the
 * repository argument. decodeString undoes a pairwise grid substitution over a 25-entry key table
 * and updates two static counters. Any throwable raised in run is rethrown unchanged through
 * sneakyThrow.
 */
package util.provisioning2;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.welrotec.mfs.mwsdk.provisioning.model.ReplenishmentPrepStatus;
import com.quanerex.android.nfcpayments.core.replenishment.domain.repository.network.PrepReplenishmentCallback;

import org.json.JSONException;

import util.codec6.ScanState;
import util.error.WalletException;
import util.store.SecureLogger;

public final class JsonErrorTask implements java.lang.Runnable
{
    public final JSONException cause;
    public final com.welrotec.mfs.mwsdk.provisioning.listener.f listener;

    public JsonErrorTask(ReplenishmentRepositoryKt correctAuthenticationConfigurationParsedCommand, JSONException inputFormatException, com.welrotec.mfs.mwsdk.provisioning.listener.f provisioningCancelListener)
    {
        cause = inputFormatException;
        listener = provisioningCancelListener;
    }

    /**
     * Static counters shared by every decodeString call; each update is reduced modulo 128.
     */
    public static int flowCounter;
    public static int flowState = 1;
    public static final char[] ALPHABET = {};

    // Decodes an obfuscated string (pairwise grid substitution) into objects[0].
    public static void decodeString(byte shift, java.lang.String s, int i, java.lang.Object[] objects) {
        flowState = (flowCounter + 13) % 128;
        char[] response = s.toCharArray();
        ScanState state = new ScanState();
        char[] alphabet = ALPHABET;
        // The key table holds 25 characters, each the low 16 bits of the matching ALPHABET entry
        // XORed with a fixed constant. ALPHABET must therefore hold at least 25 entries.
        char[] keys = new char[25];
        for (int index = 0; index < 25; index++) {
            flowState = (flowCounter + 33) % 128;
            keys[index] = (char) (int) (0x3818ba440ff59646L ^ alphabet[index]);
        }
        // gridSize is the low 16 bits of 38467 XOR the same constant. It is the row width used to
        // split a character into a row and a column of the key table.
        char gridSize = (char) (int) (38467 ^ 0x3818ba440ff59646L);
        char[] output = new char[i];
        int pairLength;
        // An odd length leaves the last character without a partner, so it is only shifted down
        // and pairing covers the first i - 1 characters. For example, i = 5 gives pairLength 4 and
        // output[4] = response[4] - shift.
        if (i % 2 != 0) {
            pairLength = i - 1;
            output[pairLength] = (char) (response[pairLength] - shift);
        } else {
            pairLength = i;
        }
        if (pairLength > 1) {
            int next = flowState + 79;
            flowCounter = next % 128;
            // The parity of the counter picks the starting index: odd starts at 1, even starts at
            // 0.
            if (next % 2 != 0) {
                state.index = 1;
            } else {
                state.index = 0;
            }
            while (true) {
                int position = state.index;
                if (position >= pairLength) {
                    break;
                }
                char first = response[position];
                state.first = first;
                int nextPosition = position + 1;
                char second = response[nextPosition];
                state.second = second;
                // Equal members of a pair are only shifted down, with no table lookup.
                if (first == second) {
                    flowState = (flowCounter + 59) % 128;
                    output[position] = (char) (first - shift);
                    output[nextPosition] = (char) (second - shift);
                } else {
                    // Each character splits into row = c / gridSize and column = c % gridSize.
                    int firstRow = first / gridSize;
                    state.firstRow = firstRow;
                    int firstColumn = first % gridSize;
                    state.firstColumn = firstColumn;
                    int secondRow = second / gridSize;
                    state.secondRow = secondRow;
                    int secondColumn = second % gridSize;
                    state.secondColumn = secondColumn;
                    // Same column: both rows are replaced by Y2.d results, and the key at the new
                    // row and the original column is used.
                    if (firstColumn == secondColumn) {
                        int newFirstRow = state.firstRow = Y2.d(firstRow, gridSize, 1, gridSize);
                        int newSecondRow = state.secondRow = Y2.d(secondRow, gridSize, 1, gridSize);
                        output[position] = keys[newFirstRow * gridSize + firstColumn];
                        output[nextPosition] = keys[newSecondRow * gridSize + secondColumn];
                    } else if (firstRow == secondRow) {
                        int newFirstColumn = state.firstColumn = Y2.d(firstColumn, gridSize, 1, gridSize);
                        int newSecondColumn = state.secondColumn = Y2.d(secondColumn, gridSize, 1, gridSize);
                        output[position] = keys[firstRow * gridSize + newFirstColumn];
                        output[nextPosition] = keys[secondRow * gridSize + newSecondColumn];
                    } else {
                        output[position] = keys[firstRow * gridSize + secondColumn];
                        output[nextPosition] = keys[secondRow * gridSize + firstColumn];
                    }
                }
                position += 2;
                state.index = position;
            }
        }

        // As a last step, every output character, including an unpaired last one, is XORed with
        // 0x359a.
        for (int index = 0; index < i; index++) {
            output[index] ^= 0x359a;
        }
        objects[0] = new String(output);
    }

    @Override
    public final void run()
    {
        try
        {
            ReplenishmentPrepStatus status = ReplenishmentPrepStatus.INTERNAL_ERROR;

            // Shift and length are ViewConfiguration values shifted right by 16, plus small
            // constants.
            byte b = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 18);
            int i = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 13;
            Object[] objArray = new Object[1];
            decodeString(b, "", i, objArray);
            // Concatenation turns a null exception message into the text null instead of failing.
            String str = ((String) objArray[0]).intern() + cause.getMessage();
            WalletException localObject = new WalletException(status, str);

            byte byte318 = (byte) (125 - KeyEvent.normalizeMetaState(0));
            int priority;
            // Reads the priority for thread id 0 by reflection on android.os.Process. If invoke
            // wraps a failure, the wrapped cause is rethrown instead of the reflection wrapper.
            try {
                Object[] params = {0};
                priority = (Integer) Class.forName("android.os.Process").getMethod("getThreadPriority", int.class)
                        .invoke(null, params);
            } catch (Throwable tr) {
                Throwable nextThrow = tr.getCause();
                if (nextThrow != null) {
                    throw nextThrow;
                }
                throw tr;
            }
            Object[] objArray0 = new Object[1];
            // The length is (priority + 20) >> 6 plus 4; for example, priority 0 gives 20 >> 6 = 0
            // and so a length of 4.
            decodeString(byte318, "", (priority + 20 >> 6) + 4, objArray0);
            String tag = ((String) objArray0[0]).intern();

            byte b1 = (byte) (11 - View.combineMeasuredStates(0, 0));
            int v9 = 14 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] objArray2 = new Object[1];
            decodeString(b1, "", v9, objArray2);
            SecureLogger.debug(tag, ((String) objArray2[0]).intern());

            // If the listener does not implement PrepReplenishmentCallback, the cast fails and the
            // catch below rethrows the ClassCastException.
            PrepReplenishmentCallback callbackCasted = (PrepReplenishmentCallback) listener;
            callbackCasted.onError(localObject);
        }
        catch (Throwable undeclared)
        {
            // Checked exceptions from the reflective call escape unwrapped, even though run cannot
            // declare them.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
