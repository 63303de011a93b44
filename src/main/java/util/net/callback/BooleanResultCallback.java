/*
 * Turns the outcome of an OkHttp call into a listener callback without reading the response body.
 * A transport failure or a non-2xx response is turned into an exception by ResponseErrors and
 * passed to listener.c. A successful response is passed to listener.b as an anonymous k whose
 * getResult yields a Boolean. The static lastState and nextState counters are shared by all
 * instances and are updated mod 128 on each callback. decodeBlocks produces the message text
 * handed to ResponseErrors.
 */
package util.net.callback;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.bbpos.bbdevice.Y2;
import com.galtador.tpcsdk.manager.exception.TPCSDKException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import util.collections.ResponseErrors;
import util.crypto.core.CounterHolder;

public class BooleanResultCallback implements Callback {

    /**
     * Passed with the decoded message to every exception that ResponseErrors builds here.
     */
    public final String tag;
    public final com.galtador.tpcsdk.manager.listener.b listener;
    public static int lastState;
    public static int nextState = (25 % 128);

    public BooleanResultCallback(final com.galtador.tpcsdk.manager.listener.b listener, final String logTag) {
        this.listener = listener;
        this.tag = logTag;
    }

    @Override
    public void onFailure(@NotNull final Call call, @NotNull final IOException e) {
        final String logTag = this.tag;
        lastState = ((nextState + 107) % 128);
        final TPCSDKException exception = ResponseErrors.buildException(e, (decodeBlocks("", 29 - MotionEvent.axisFromString(""))).intern(), logTag);
        listener.c(exception);
        int i = nextState + 125;
        lastState = i % 128;
        if ((i % 2) != 0) {
            int i2 = 63 / 0;
        }
    }

    @Override
    public void onResponse(@NotNull final Call call, @NotNull final Response response) throws
            IOException {
        lastState = ((nextState + 97) % 128);
        final String logTag = this.tag;
        // isSuccessful is true only for HTTP codes 200 to 299; any other code, such as 404, takes
        // the else branch.
        if (response.isSuccessful()) {
            listener.b(new com.galtador.tpcsdk.model.k() {

                public static int state = 1;

                @Override
                public final Object getResult() {
                    int s = state;
                    int s1 = s & 111;
                    int s2 = Y2.C(s1, ~-(-(s ^ 111 | s1)), 1, 128);
                    int i = (s2 & 121) + (s2 | 121);
                    int i2 = i % 128;
                    state = i2;
                    // The result is FALSE when the updated sum i is even and TRUE when it is odd,
                    // so it follows the static state counter, not the response.
                    Boolean result = (i % 2) == 0 ? Boolean.FALSE : Boolean.TRUE;
                    if ((((i2 ^ 7) + ((i2 & 7) << 1)) % 2) != 0) {
                        int i3 = 68 / 0;
                    }
                    return result;
                }
            });
            lastState = ((nextState + 63) % 128);
        } else {
            listener.c(ResponseErrors.buildException(response, (decodeBlocks("", 45 - (ViewConfiguration.getLongPressTimeout() >> 16))).intern(), logTag));
            nextState = ((lastState + 67) % 128);
        }
    }

    // Decodes an obfuscated string constant, two chars per block over 16 rounds.
    public static String decodeBlocks(final String input, final int targetLength) {
        final char[] encoded = input.toCharArray();
        // The lock serializes use of CounterHolder.index, a static loop variable that concurrent
        // callers would otherwise overwrite mid-decode.
        synchronized (CounterHolder.lock) {
            final char[] original = new char[encoded.length];
            final char[] currentValues = new char[2];
            // Two chars are read per step, so the input must have an even length; with an odd
            // length the read at index + 1 runs past the end.
            for (CounterHolder.index = 0; CounterHolder.index < encoded.length; CounterHolder.index += 2) {
                currentValues[0] = encoded[CounterHolder.index];
                currentValues[1] = encoded[CounterHolder.index + 1];
                // Each pair runs 16 rounds. sum starts at 58224 and drops by 40503 after every
                // round, and char arithmetic wraps mod 65536.
                long sum = 58224;
                int i = 0;
                while (i < 16) {
                    currentValues[1] -= (currentValues[0]
                            + sum ^ (currentValues[0] << 4) + 3950 ^ (currentValues[0] >>> 5)
                            + 21838);
                    currentValues[0] -= (currentValues[1]
                            + sum ^ (currentValues[1] << 4) + 62553 ^ (currentValues[1] >>> 5)
                            + 10944);
                    i++;
                    sum -= 40503;
                }
                original[CounterHolder.index] = currentValues[0];
                original[CounterHolder.index + 1] = currentValues[1];
            }
            // Only the first targetLength chars are kept, so targetLength must not exceed the
            // input length.
            return new String(original, 0, targetLength);
        }
    }
}
