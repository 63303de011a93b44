/*
 * Reports the outcome of an OkHttp call that carries no result. On success it calls listener.b
 * with null, while transport failures and non-2xx responses are turned into exceptions by
 * ResponseErrors and passed to listener.c. The exception messages come from decode, a pairwise
 * lookup over a 6x6 table guarded by CipherIndexState.lock, whose shared static fields hold the
 * loop index, the current pair and their rows and columns. The static lastState and nextState
 * counters are shared by all instances and step mod 128 on each callback.
 */
package util.net.callback;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import util.collections.ResponseErrors;
import util.crypto.core.CipherIndexState;

public class StatusCallback implements Callback {

    public static int lastState;
    public final String tag;
    public final com.galtador.tpcsdk.manager.listener.b listener;
    public static final char[] emptyTable = {};
    public static int nextState = (45 % 128);

    public StatusCallback(com.galtador.tpcsdk.manager.listener.b listener, String tag) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onFailure(@NotNull Call call, @NotNull IOException e) {
        String tag = this.tag;
        int i = nextState + 75;
        lastState = i % 128;
        // The parity of nextState + 75 chooses which of the two decode calls supplies the message,
        // and the chosen string is interned before use.
        listener.c(ResponseErrors.buildException(e, (((i % 2) != 0) ? decode(74 % Color.green(1), (byte) (Color.green(0) * 112), "") : decode(Color.green(0) + 28, (byte) (109 - Color.green(0)), "")).intern(), tag));
        int i2 = nextState + 109;
        lastState = i2 % 128;
        if ((i2 % 2) != 0) {
            throw null;
        }
    }

    @Override
    public void onResponse(@NotNull Call call, @NotNull Response response) throws
            IOException {
        if (response.isSuccessful()) {
            int i = lastState + 75;
            nextState = i % 128;
            if ((i % 2) == 0) {
                // Both branches call listener.b with null, since a success here has no payload to
                // deliver.
                listener.b(null);
                throw null;
            }
            listener.b(null);
            lastState = ((nextState + 71) % 128);
        } else {
            listener.c(ResponseErrors.buildException(response, (decode(ExpandableListView.getPackedPositionType(0L) + 43, (byte) (TextUtils.getTrimmedLength("") + 2), "")).intern(), tag));
        }
    }

    // Decodes an obfuscated string constant by pairwise lookups in the 6x6 table.
    public static String decode(int n, byte b, String str) {
        char[] charArray = str.toCharArray();
        // The lock is needed because the index, the current pair and the row and column values
        // live in static CipherIndexState fields shared by all callers.
        synchronized (CipherIndexState.lock) {
            char[] table = emptyTable;
            char[] decodedCharArray = new char[n];
            // With an odd n the last char has no partner, so it is decoded alone by subtracting b,
            // and the pair loop covers only the first n - 1 chars. n must not exceed the input
            // length.
            if ((n % 2) != 0) {
                n--;
                decodedCharArray[n] = (char) (charArray[n] - b);
            }
            if (n > 0) {
                for (CipherIndexState.index = 0; CipherIndexState.index < n; CipherIndexState.index += 2) {
                    CipherIndexState.firstChar = charArray[CipherIndexState.index];
                    CipherIndexState.secondChar = charArray[CipherIndexState.index + 1];
                    // A pair of equal chars bypasses the table, and each char just has b
                    // subtracted.
                    if (CipherIndexState.firstChar == CipherIndexState.secondChar) {
                        decodedCharArray[CipherIndexState.index] = (char) (CipherIndexState.firstChar - b);
                        decodedCharArray[CipherIndexState.index + 1] = (char) (CipherIndexState.secondChar - b);
                    } else {
                        // A char value v maps to row v / 6 and column v % 6, so 14 is row 2,
                        // column 2.
                        CipherIndexState.row2 = (CipherIndexState.firstChar / 6);
                        CipherIndexState.col2 = (CipherIndexState.firstChar % 6);
                        CipherIndexState.row1 = (CipherIndexState.secondChar / 6);
                        CipherIndexState.col1 = (CipherIndexState.secondChar % 6);
                        // For the same column, both rows move up one with wrap-around, so 14 and
                        // 20 (rows 2 and 3, column 2) become table[8] and table[14].
                        if (CipherIndexState.col2 == CipherIndexState.col1) {
                            CipherIndexState.row2 = ((CipherIndexState.row2 + 5) % 6);
                            CipherIndexState.row1 = ((CipherIndexState.row1 + 5) % 6);
                            decodedCharArray[CipherIndexState.index] = table[(CipherIndexState.row2 * 6) + CipherIndexState.col2];
                            decodedCharArray[CipherIndexState.index + 1] = table[(CipherIndexState.row1 * 6) + CipherIndexState.col1];
                        } else if (CipherIndexState.row2 == CipherIndexState.row1) {
                            CipherIndexState.col2 = ((CipherIndexState.col2 + 5) % 6);
                            CipherIndexState.col1 = ((CipherIndexState.col1 + 5) % 6);
                            decodedCharArray[CipherIndexState.index] = table[(CipherIndexState.row2 * 6) + CipherIndexState.col2];
                            decodedCharArray[CipherIndexState.index + 1] = table[(CipherIndexState.row1 * 6) + CipherIndexState.col1];
                        } else {
                            decodedCharArray[CipherIndexState.index] = table[
                                    (CipherIndexState.row2 * 6) + CipherIndexState.col1];
                            decodedCharArray[CipherIndexState.index + 1]
                                    = table[(CipherIndexState.row1 * 6) + CipherIndexState.col2];
                        }
                    }
                }
            }
            return new String(decodedCharArray);
        }
    }
}
