/*
 * Turns the outcome of an OkHttp call into TransactionCallback notifications for one request URL.
 * A transport failure is wrapped by ResponseErrors.fromIOException and a non-2xx status by
 * ResponseErrors.fromResponse, and both go to listener.onFailure. For a 2xx status the body is
 * read as JSON and several fields are looked up. Then listener.onSuccess receives a ResultProvider
 * that returns a ScanState created for that response. The static decode method builds the key and
 * label strings used in these calls, and it writes shared static state in CipherIndexState under
 * that class's lock.
 */
package util.net.callback;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;
import com.galtador.tpcsdk.manager.listener.TransactionCallback;
import com.galtador.tpcsdk.model.ResultProvider;
import com.galtador.tpcsdk.model.ScanState;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import util.collections.ResponseErrors;
import util.crypto.core.CipherIndexState;

public class ResponseCallback implements Callback {
    /**
     * Receives the failure and success notifications produced by this callback.
     */
    public final TransactionCallback listener;
    /**
     * Lookup grid read by decode at index row * 6 + column, only for pairs of differing
     * characters.
     */
    public static final char[] CIPHER_TABLE = {};
    // Control-flow state counters.
    public static int checkState = 0;
    /**
     * Starts at 59; every later update of both counters is reduced modulo 128, which keeps them in
     * 0..127 while they stay non-negative.
     */
    public static int checkSeed = 59 % 128;

    /**
     * Passed into each TPCSDKException built here, so every reported error names the request it
     * came from.
     */
    public final String url;

    public ResponseCallback(TransactionCallback listener, String url) {
        this.listener = listener;
        this.url = url;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        checkState = (checkSeed + 73) % 128;
        // The IOException is wrapped together with a decoded label and the URL before being handed
        // to the listener.
        TPCSDKException error =
                ResponseErrors.fromIOException(e, decode(23 - TextUtils.indexOf("", '0', 0),
                        (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 98),
                        "").intern(), url);

        listener.onFailure(error);
        checkState = (checkSeed + 7) % 128;
    }


    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws IOException {
        // isSuccessful is OkHttp's 2xx status check; any other status goes to the else branch.
        if (response.isSuccessful()) {
            // Created before parsing so the anonymous ResultProvider below can capture it as an
            // effectively final local.
            final ScanState scanState = new ScanState();
            // Labeled block lets the JSONException handler skip the remaining parsing steps and
            // continue at the onSuccess call.
            parse:
            {
                // With a null body, parsing is skipped and the ScanState is passed on as
                // constructed.
                if (response.body() != null) {
                    try {
                        // A body that is not a JSON object makes this constructor throw
                        // JSONException, which is handled below.
                        JSONObject jsonObject = new JSONObject(ResponseErrors.readBody(response));
                        // getString throws JSONException when the key is absent, so this field is
                        // required; its value is not kept.
                        jsonObject.getString(decode((byte) KeyEvent.getModifierMetaStateMask() + 5, (byte) (TextUtils.indexOf("", "", 0) + 84), "").intern());
                        ScanState.checkState = (ScanState.checkSeed + 121) % 128;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        jsonObject.getString(decode(5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 96), "").intern());
                        ScanState.advanceState();
                        // optInt, unlike getString, returns 0 for a missing or non-numeric key, so
                        // this field never causes a failure.
                        jsonObject.optInt(decode(5 - TextUtils.lastIndexOf("", '0', 0), (byte) (View.combineMeasuredStates(0, 0) + 19), "").intern());
                        int seed = ScanState.checkSeed;
                        // (seed & 0x53) + (seed | 0x53) equals seed + 0x53; for example, seed 10
                        // gives masked 2 and 89 | 2 = 91, so mixed is 93 = 10 + 83.
                        int masked = seed & 0x53;
                        int mixed = masked + (seed ^ 0x53 | masked);
                        ScanState.checkState = mixed % 128;
                        if (mixed % 2 != 0) {
                            throw null;
                        }
                        jsonObject.optInt(decode(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) (TextUtils.lastIndexOf("", '0') + 71), "").intern());
                        ScanState.advanceSeed();
                    } catch (JSONException e) {
                        // Both malformed JSON and a missing required key are reported as
                        // TPC_SERVER_INVALID_SERVER_RESPONSE; the JSONException itself is not
                        // attached.
                        listener.onFailure(new TPCSDKException(TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_RESPONSE, url));
                        break parse;
                    }
                    // Reached only when the body was present and parsing finished without an
                    // exception.
                    checkSeed = (checkState + 41) % 128;
                }
            }
            // getResult hands back the ScanState captured above, the same object on each call.
            listener.onSuccess(new ResultProvider() {
                public static int resultState;

                @Override
                public final Object getResult() {
                    int next = resultState + 77;
                    int state = next % 128;
                    if (next % 2 == 0) {
                        int trap = 14 / 0;
                    }
                    // (x ^ 103) - ~((x & 103) << 1) - 1 simplifies to x + 103, because -~y is y +
                    // 1; for example, state 0 gives 103.
                    int savedState = ((state ^ 103) - ~((state & 103) << 1)) - 1;
                    int restorePosition = savedState % 128;
                    resultState = restorePosition;
                    int parity = savedState % 2;
                    ScanState result = scanState;
                    if (parity != 0) {
                        int trap = 82 / 0;
                    }
                    return result;
                }
            });

            checkSeed = (checkState + 9) % 128;
        } else {
            // The response is converted by ResponseErrors.fromResponse with a decoded label and
            // the URL.
            listener.onFailure(ResponseErrors.fromResponse(response, decode(Color.green(0) + 39, (byte) (98 - (KeyEvent.getMaxKeyCode() >> 16)), "").intern(), url));
        }
    }

    // Decodes a digraph-substituted string using the 6x6 cipher table.
    public static String decode(int length, byte offset, String encoded) {
        // Input characters are read in pairs; length sets the output size and must not exceed the
        // input length.
        char[] chars = encoded.toCharArray();
        // The loop index and pair data live in static CipherIndexState fields, so concurrent
        // decodes need this lock to keep from overwriting each other.
        synchronized (CipherIndexState.lock) {
            char[] table = CIPHER_TABLE;
            char[] result = new char[length];
            // For an odd length, the last character is decoded alone by subtracting offset, and
            // pairs cover only the even prefix; for example, length 5 handles index 4 here and
            // then pairs 0-1 and 2-3.
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (chars[length] - offset);
            }
            if (length > 1) {
                CipherIndexState.index = 0;
                while (true) {
                    int index = CipherIndexState.index;

                    if (index < length) {

                        char first = chars[index];


                        CipherIndexState.firstChar = first;

                        int next = index + 1;

                        char second = chars[next];


                        CipherIndexState.secondChar = second;

                        // A pair of identical characters skips the table, and each one is shifted
                        // down by offset.
                        if (first == second) {
                            result[index] = (char) (first - offset);
                            result[next] = (char) (second - offset);
                        } else {
                            // Each character code is a cell of a six-column grid; code 14 is row
                            // 2, column 2.
                            int firstRow = first / 6;

                            CipherIndexState.firstRow = firstRow;
                            int firstColumn = first % 6;
                            CipherIndexState.firstColumn = firstColumn;
                            int secondRow = second / 6;
                            CipherIndexState.secondRow = secondRow;
                            int secondColumn = second % 6;
                            CipherIndexState.secondColumn = secondColumn;
                            // Same column: both rows step back one with wraparound, since adding 5
                            // modulo 6 equals subtracting 1, so row 0 becomes row 5.
                            if (firstColumn == secondColumn) {
                                int shiftedRow = (firstRow + 5) % 6;
                                CipherIndexState.firstRow = shiftedRow;
                                int shiftedSecondRow = (secondRow + 5) % 6;
                                secondRow = shiftedSecondRow;
                                CipherIndexState.secondRow = shiftedSecondRow;
                                result[index] = table[(shiftedRow * 6) + firstColumn];
                                result[next] = table[(secondRow * 6) + secondColumn];
                            } else if (firstRow == secondRow) {
                                int shiftedColumn = (firstColumn + 5) % 6;
                                firstColumn = shiftedColumn;
                                CipherIndexState.firstColumn = shiftedColumn;
                                int shiftedSecondColumn = (secondColumn + 5) % 6;
                                secondColumn = shiftedSecondColumn;
                                CipherIndexState.secondColumn = shiftedSecondColumn;
                                result[index] = table[(firstRow * 6) + firstColumn];
                                result[next] = table[(secondRow * 6) + secondColumn];
                            } else {
                                // Otherwise each character keeps its own row and takes the other's
                                // column, which gives the opposite corners of their rectangle.
                                result[index] = table[(firstRow * 6) + secondColumn];
                                result[next] = table[(secondRow * 6) + firstColumn];
                            }
                        }
                        // Advance by one whole pair; the loop stops once index reaches the even
                        // length.
                        CipherIndexState.index += 2;
                        continue;
                    }
                    break;
                }
            }
            return new String(result);
        }
    }
}
