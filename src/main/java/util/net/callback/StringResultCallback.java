/*
 * Extracts one string field from the JSON object in a successful OkHttp response. It passes that
 * field to listener.b inside an anonymous k whose getResult returns it. Transport failures and
 * non-2xx responses become exceptions built by ResponseErrors and go to listener.c. The JSON key
 * and the messages come from decryptChars, a keyed generator guarded by CharCounter.lock. The
 * static lastState and nextState counters, shared by all instances, step mod 128.
 */
package util.net.callback;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.galtador.tpcsdk.manager.exception.TPCSDKException;
import com.galtador.tpcsdk.manager.exception.TPCSDKExceptionType;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import util.collections.ResponseErrors;
import util.crypto.core.CharCounter;

public class StringResultCallback implements Callback {

    public final String tag;
    public final com.galtador.tpcsdk.manager.listener.b listener;
    public static int lastState;
    public static int nextState = (107 % 128);

    static {
        if ((107 % 2) == 0) {
            throw null;
        }
    }

    public StringResultCallback(final com.galtador.tpcsdk.manager.listener.b listener, final String logTag) {
        this.listener = listener;
        this.tag = logTag;
    }

    @Override
    public void onFailure(@NotNull final Call call, @NotNull final IOException e) {
        final String logTag = this.tag;
        int i = nextState + 85;
        lastState = i % 128;
        char c;
        if ((i % 2) != 0) {
            Process.getElapsedCpuTime();
            c = (char) 0;
        } else {
            long elapsedCpuTime = Process.getElapsedCpuTime();
            // The signum of the CPU time is -1, 0 or 1, so c becomes 2, 1 or 0; a positive CPU
            // time gives 0.
            c = (char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1)));
        }
        final TPCSDKException exception = ResponseErrors
                .buildException(
                        e,
                        (decryptChars(
                                "",
                                "",
                                c,
                                KeyEvent.getDeadChar(0, 0))).intern(),
                        logTag);
        listener.c(exception);
        nextState = ((lastState + 111) % 128);
        if ((nextState % 2) == 0) {
            throw null;
        }
    }

    @Override
    public void onResponse(@NotNull final Call call, @NotNull final Response response) throws
            IOException {
        nextState = ((lastState + 83) % 128);
        final String logTag = this.tag;
        // A null body or a JSON error leaves this empty, and listener.b is still called with it.
        String methodResult = "";
        if (response.isSuccessful()) {
            nextState = ((lastState + 37) % 128);
            if (response.body() != null) {
                try {
                    methodResult = new JSONObject(ResponseErrors.readBody(response))
                            .getString((decryptChars("", "",
                                    (char) (15856 + ((20 + Process.getThreadPriority(0)) >> 6)), ViewConfiguration.getEdgeSlop() >> 16))
                                    .intern());
                } catch (final JSONException e) {
                    // Execution continues after this call, so listener.b is also invoked, carrying
                    // the empty string.
                    listener.c(new TPCSDKException(
                            TPCSDKExceptionType.TPC_SERVER_INVALID_SERVER_RESPONSE, logTag));
                }
                TextUtils.isEmpty(methodResult);
            }
            // This copies the value into a final local so that the anonymous class can capture it.
            final String result1 = methodResult;
            listener.b(new com.galtador.tpcsdk.model.k() {
                public static int state;

                @Override
                public final Object getResult() {
                    int s = state;
                    // The expression reduces to (s + 3) % 128 + 41, so state 0, its initial value,
                    // becomes 44.
                    int s1 = (-2 - ~(((s | 4) << 1) - (s ^ 4))) % 128 + 41;
                    int s2 = s1 % 128;
                    state = s2;
                    if ((s1 % 2) != 0) {
                        int i3 = 15 / 0;
                    }
                    // i equals s2 + 102. The two checks below depend only on the parity of s2 and
                    // fire only when s2 is odd, so with 44 neither throws.
                    int i = (s2 ^ 102) + ((s2 & 102) << 1);
                    if (((~i) + (i << 1)) % 2 == 0) {
                        throw null;
                    }
                    int i4 = s2 & 81;
                    int i5 = (s2 ^ 81) | i4;
                    if (((i4 & i5) + (i5 | i4)) % 2 == 0) {
                        throw null;
                    }
                    return result1;
                }
            });
            lastState = ((nextState + 21) % 128);
        } else {
            listener.c(ResponseErrors.buildException(response, (decryptChars("", "",
                    (char) (61711 - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getKeyRepeatDelay() >> 16)
                            - 178_594_576)).intern(), logTag));
        }
    }

    // Decodes an obfuscated string constant with a keyed linear generator.
    public static String decryptChars(final String str, final String str2,
                                         char c, int n) {
        final char[] charArray = str2.toCharArray();
        final char[] seed = "".toCharArray();
        final char[] charArray2 = str.toCharArray();
        // The lock covers CharCounter.index and CharCounter.lastChar, static fields shared by
        // every caller.
        synchronized (CharCounter.lock) {
            // Cloning keeps the generator's updates off the arrays built from its inputs.
            final char[] register = charArray2.clone();
            final char[] carry = seed.clone();
            // c keys the first register cell and n offsets carry cell 2, so the same strings
            // decode differently for a different c or n.
            register[0] = (char) (c ^ register[0]);
            carry[2] += (char) n;
            final int length = charArray.length;
            final char[] output = new char[length];
            for (CharCounter.index = 0; CharCounter.index < length; CharCounter.index++) {
                int i = (CharCounter.index + 2) % 4;
                int i2 = (CharCounter.index + 3) % 4;
                // Each step multiplies the register cell at index % 4 by 32718, adds the carry at
                // (index + 2) % 4 and takes the result mod 65535; for example, 3 with zero carry
                // gives 98154 % 65535 = 32619.
                int product = register[CharCounter.index % 4] * 32_718;
                char carried = carry[i];
                char nextChar = (char) ((product + carried) % 65_535);
                CharCounter.lastChar = nextChar;
                // The carry for cell (index + 3) % 4 is that cell's product plus the carry,
                // divided by 65535. The new value then replaces that cell, so later steps build on
                // earlier output.
                carry[i2] = (char) ((register[i2] * 32_718 + carried) / 65_535);
                register[i2] = nextChar;
                // Each output char is the input char XOR the generated value XOR 12975, so the
                // output is exactly as long as str2.
                output[CharCounter.index] = (char) (charArray[CharCounter.index] ^ nextChar
                        ^ 0 ^ 12_975);
            }
            return new String(output);
        }
    }
}
